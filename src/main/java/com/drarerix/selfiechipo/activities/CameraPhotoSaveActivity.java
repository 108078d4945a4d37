/*
 * Shows the image saved by the camera at the URI string passed in the intent.
 * BaseActivity.onCreate neither sets content nor binds views, so onCreate does both itself, and
 * initView has Glide load the parsed URI.
 */
package com.drarerix.selfiechipo.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.drarerix.selfiechipo.R;
import com.obravia.baseapp.activity.BaseActivity;

/**
 * Shows the photo the camera has just saved (its address under KEY_IMAGE_URI).
 */
public class CameraPhotoSaveActivity extends BaseActivity {
    public static final String KEY_IMAGE_URI = "KEY_IMAGE_URI";

    @Override
    public int getLayoutId() {
        return R.layout.camera_photo_save_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    @Override
    public void initView() {
        ImageView photo = findViewById(R.id.camera_saved_photo);
        String uri = getIntent().getStringExtra(KEY_IMAGE_URI);
        // With no extra, the ImageView stays empty.
        if (uri != null) {
            Glide.with(this).load(Uri.parse(uri)).into(photo);
        }
    }
}
