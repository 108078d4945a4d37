/*
 * Full-screen dialog about the camera permission. Allow asks the system through the host activity
 * with REQUEST_CODE, so the result reaches the activity and not this fragment. The activity must
 * then call setPermissionGranted to update the button. Continue closes the dialog and calls onDone
 * whether or not the permission was granted.
 */
package com.obravia.baseapp.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ironsource.sdk.mediation.R;
import com.obravia.baseapp.fragment.BaseDialogFragmentNav;

/**
 * Asks for the camera permission. Allow requests it from the activity with REQUEST_CODE; the
 * activity reports a grant back through setPermissionGranted. Continue closes the dialog and calls
 * onDone, granted or not.
 */
public class PermissionDialogFragment extends BaseDialogFragmentNav {

    /**
     * The activity matches this code in its permission result to know the answer is for this
     * request.
     */
    public static final int REQUEST_CODE = 3000;

    public interface Listener {
        void onDone();
    }

    public Listener listener;
    public boolean permissionGranted = false;
    public TextView allowButton;

    public PermissionDialogFragment(Listener listener) {
        this.listener = listener;
    }

    /**
     * Without arguments the listener is null, and Continue then only closes the dialog.
     */
    public PermissionDialogFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.start_dialog_permission, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        allowButton = view.findViewById(R.id.start_permission_allow);
        allowButton.setOnClickListener(v -> ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CODE));
        view.findViewById(R.id.start_permission_continue).setOnClickListener(v -> {
            // dismissAllowingStateLoss still closes the dialog when the activity has already saved
            // its state.
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onDone();
            }
        });
        // The current grant is read each time the view is built, so a permission granted earlier
        // shows as granted at once.
        setPermissionGranted(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    public void setPermissionGranted(boolean granted) {
        permissionGranted = granted;
        // A call made before the view exists only stores the flag, and onViewCreated checks the
        // system again later.
        if (allowButton == null) {
            return;
        }
        // The button is disabled once granted, so the request cannot be sent twice.
        allowButton.setEnabled(!granted);
        allowButton.setText(granted ? R.string.start_permission_granted : R.string.start_permission_allow);
        allowButton.setBackgroundResource(granted ? R.color.start_granted : R.color.start_accent);
    }
}
