package com.obravia.baseapp.language;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ironsource.sdk.mediation.R;
import com.obravia.baseapp.fragment.BaseDialogFragmentNav;

import java.util.ArrayList;

import a8.LanguageCode;
import m9.LanguageManager;

/**
 * The language choice: lists the languages of LanguageCode with the given one checked. Done saves
 * and applies the checked language, then tells the listener; cancel or back only tells it.
 */
public class LanguageDialogFragmentBase extends BaseDialogFragmentNav {

    public interface Listener {
        void onCancel();

        void onDone();
    }

    // The dialog's look; the material one is the only one there is.
    public enum DialogType {
        TYPE_MATERIAL
    }

    public Listener listener;
    public int selectedIndex;
    public int dialogType;
    public ListView languageList;

    // For the fragment manager, which recreates fragments through this constructor.
    public LanguageDialogFragmentBase() {
    }

    public LanguageDialogFragmentBase(Listener listener, int selectedIndex, int dialogType) {
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        this.dialogType = dialogType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_dialog_language, container, false);
        ArrayList<String> names = new ArrayList<>();
        for (LanguageCode language : LanguageCode.values()) {
            names.add(language.getDisplayName());
        }
        languageList = view.findViewById(R.id.languageList);
        languageList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        languageList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, names));
        languageList.setItemChecked(selectedIndex, true);
        view.findViewById(R.id.languageDone).setOnClickListener(v -> done());
        // Cancelling the dialog closes it and reaches onCancel, as back does.
        view.findViewById(R.id.languageCancel).setOnClickListener(v -> getDialog().cancel());
        return view;
    }

    @Override
    public void setupStatusBar() {
        getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.secondary));
    }

    public void done() {
        LanguageCode language = LanguageCode.values()[languageList.getCheckedItemPosition()];
        // Closed first: applying the language may recreate the screen under the dialog.
        dismiss();
        LanguageManager.setLanguage(language.name());
        if (listener != null) {
            listener.onDone();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }
}
