/*
 * Shows one photo slide with a title, description and image, plus a select button that reports the
 * slide's feature type to a listener. The slide comes from the KEY_PHOTO argument, read once the
 * view is created; the listener comes from the constructor or, failing that, from the host
 * activity during onAttach.
 */
package com.obravia.selfie.slide;

import android.content.Context;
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

import feature.FeatureType;
import slides.PhotoSlide;

public class PhotoSlideFragment extends BaseFragmentNav {

    public interface OnPhotoSelectedListener {
        void onSelected(FeatureType type);
    }

    public TextView titleText;
    public TextView descriptionText;
    public PhotoSlide photo;
    public OnPhotoSelectedListener listener;
    public ImageView imageView;
    public PhotoSlideFragment() {
    }

    /**
     * The listener is set through this constructor. A fragment recreated through the empty one
     * takes its host activity as the listener in onAttach.
     */
    public PhotoSlideFragment(OnPhotoSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener given through the constructor is kept; the context is used only when none was
        // set, and only if it implements the interface.
        if (listener == null && context instanceof OnPhotoSelectedListener) {
            listener = (OnPhotoSelectedListener) context;
        }
    }

    public static PhotoSlideFragment newInstance(OnPhotoSelectedListener listener) {
        return new PhotoSlideFragment(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_item_photo_slide, container, false);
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
        // This read assumes the arguments hold a PhotoSlide under KEY_PHOTO, as PhotoSlideAdapter
        // sets before the fragment is shown.
        photo = (PhotoSlide) getArguments().get("KEY_PHOTO");
        // The title is rendered from HTML in compact mode; the description stays plain text.
        Spanned spanned = Html.fromHtml(photo.getTitle(), Html.FROM_HTML_MODE_COMPACT);
        titleText.setText(spanned);
        descriptionText.setText(photo.getDescription());
        imageView.setImageResource(photo.getImageRes());
        view.findViewById(R.id.main_slide_select).setOnClickListener(this::onSelectClicked);
    }

    private void onSelectClicked(View view) {
        // A tap does nothing when no listener was found.
        if(listener != null) listener.onSelected(photo.getFeatureType());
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
