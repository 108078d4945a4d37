/*
 * Feeds a ViewPager2 with one PhotoSlideFragment per PhotoSlide, handing each fragment its slide
 * in the arguments and routing its selection back to one listener.
 */
package com.obravia.selfie.slide;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import feature.FeatureType;
import slides.PhotoSlide;

public class PhotoSlideAdapter extends FragmentStateAdapter {

    public interface OnPhotoClickListener{
        void onPhotoSelected(FeatureType type);
    }

    public ArrayList<PhotoSlide> photos = new ArrayList<>();
    public OnPhotoClickListener listener;
    public PhotoSlideAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<PhotoSlide> photos,
                             OnPhotoClickListener listener) {
        super(fragmentActivity);
        // Holds the caller's list rather than a copy; the item count and the slides come from it.
        this.photos = photos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_PHOTO", photos.get(position));
        // The fragment's listener forwards the feature type to the adapter's listener and does
        // nothing when that listener is null.
        PhotoSlideFragment fragment = PhotoSlideFragment.newInstance(new PhotoSlideFragment.OnPhotoSelectedListener() {
            @Override
            public void onSelected(FeatureType type) {
                if(listener != null) listener.onPhotoSelected(type);

            }
        });
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
