/*
 * Shows one onboarding page: once the view exists, it reads the page passed in its arguments and
 * fills the title, description and image from it.
 */
package com.obravia.selfie.onb.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ironsource.sdk.mediation.R;

import com.obravia.baseapp.fragment.BaseFragmentNav;

import models.OnboardingPage;

public class OnboardingFragment extends BaseFragmentNav {

    public TextView titleText;
    public TextView descriptionText;
    public ImageView imageView;
    public OnboardingPage page;

    public OnboardingFragment() {
    }

    /**
     * Sets no arguments; the caller must add a bundle holding an OnboardingPage under
     * key_onboarding before the view is created, as bindViews reads it.
     */
    public static OnboardingFragment newInstance() {
        return new OnboardingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.onboarding_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View view) {
        titleText = view.findViewById(R.id.title);
        descriptionText = view.findViewById(R.id.description);
        imageView = view.findViewById(R.id.image);
        page = (OnboardingPage) getArguments().get("key_onboarding");
        // The title is parsed as HTML in compact mode, so markup in the string shows as styling,
        // while the description is set as plain text.
        Spanned spanned = Html.fromHtml( page.getTitle(), Html.FROM_HTML_MODE_COMPACT);
        titleText.setText(spanned);
        descriptionText.setText(page.getDescription());
        imageView.setImageResource(page.getImageRes());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
