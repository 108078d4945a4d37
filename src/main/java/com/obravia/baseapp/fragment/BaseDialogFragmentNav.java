package com.obravia.baseapp.fragment;

import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's full-screen dialogs. Once the dialog has its window, it fills the screen and
 * setupStatusBar styles the bars.
 */
public class BaseDialogFragmentNav extends DialogFragment {

    public void showDialog(FragmentManager manager, String tag) {
        if (!isAdded()) {
            show(manager, tag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setupStatusBar();
        }
    }

    public void setupStatusBar() {
    }
}
