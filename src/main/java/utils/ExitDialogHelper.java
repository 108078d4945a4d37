package utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ironsource.sdk.mediation.R;

/**
 * Asks whether to leave the app; yes finishes the activity, no keeps it.
 */
public class ExitDialogHelper {

    public static void showExitDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.main_exit_title)
                .setMessage(R.string.main_exit_message)
                .setPositiveButton(R.string.main_exit_yes, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.main_exit_no, null)
                .show();
    }
}
