/*
 * Full-screen rating dialog with five star views and a submit button that stays disabled until a
 * star is tapped. A rating of at least HIGH_RATING opens the app's store listing, and any lower
 * rating shows a thank-you toast. Submit, later and cancel each close the dialog and call onClosed
 * once, because dismissing does not go through onCancel.
 */
package com.obravia.baseapp.rate;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;
import com.obravia.baseapp.fragment.BaseDialogFragmentNav;

/**
 * Asks for a star rating. Rating HIGH_RATING or more opens the app's store page, a lower one
 * thanks the user. Either way, and on later or back, the listener runs once the dialog closes.
 */
public class RatingDialogFragment extends BaseDialogFragmentNav {

    public static final int HIGH_RATING = 4;

    public interface Listener {
        void onClosed();
    }

    /**
     * Order matters: the star at index i stands for rating i + 1.
     */
    private static final int[] STAR_IDS = {R.id.start_star_1, R.id.start_star_2, R.id.start_star_3, R.id.start_star_4, R.id.start_star_5};

    public Listener listener;
    public int rating = 0;
    public ImageView[] stars = new ImageView[STAR_IDS.length];
    public View rateButton;

    public RatingDialogFragment(Listener listener) {
        this.listener = listener;
    }

    /**
     * Without arguments the listener is null, and closing then only dismisses.
     */
    public RatingDialogFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.start_dialog_rating, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (int i = 0; i < STAR_IDS.length; i++) {
            // Each pass gets its own value for the lambda, so the third star, at index 2, sets a
            // rating of 3.
            int value = i + 1;
            stars[i] = view.findViewById(STAR_IDS[i]);
            stars[i].setOnClickListener(v -> setRating(value));
        }
        rateButton = view.findViewById(R.id.start_rate_submit);
        rateButton.setOnClickListener(v -> submit());
        view.findViewById(R.id.start_rate_later).setOnClickListener(v -> close());
        // Starting at zero turns every star off and disables submit.
        setRating(0);
    }

    private void setRating(int value) {
        rating = value;
        for (int i = 0; i < stars.length; i++) {
            // A rating of 3 lights indices 0 to 2 and turns off 3 and 4.
            stars[i].setImageResource(i < value ? R.drawable.start_star_on : R.drawable.start_star_off);
        }
        rateButton.setEnabled(value > 0);
    }

    private void submit() {
        // With HIGH_RATING at 4, ratings 4 and 5 open the store, and 1 to 3 show the toast.
        if (rating >= HIGH_RATING) {
            String packageName = requireContext().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // With no app for the market scheme, the same listing opens as a web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        } else {
            Toast.makeText(requireContext(), R.string.start_rate_thanks, Toast.LENGTH_SHORT).show();
        }
        close();
    }

    private void close() {
        // Dismissing with state loss lets a close after the activity has saved its state still go
        // through.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back or a tap outside cancels the dialog, and that path tells the listener too.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onClosed();
        }
    }
}
