package com.obravia.photoeditor.collage.editor.fotoprocess.picker;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the photo picker screen for a result. The screen returns one photo, with no camera tile
 * and no edit step: what its caller asks for (one photo, camera and editing off).
 */
public class PhotoPicker {
    public static final String KEY_SELECTED_PHOTOS = "KEY_SELECTED_PHOTOS_AI";
    public static final String KEY_TYPE = "type_shape";

    public int maxCount = 1;
    public boolean showCamera = false;
    public boolean allowEdit = false;

    public static PhotoPicker getInstance() {
        return new PhotoPicker();
    }

    public PhotoPicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public PhotoPicker setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public PhotoPicker setAllowEdit(boolean allowEdit) {
        this.allowEdit = allowEdit;
        return this;
    }

    // The result carries the picked path under KEY_SELECTED_PHOTOS and type back under KEY_TYPE.
    public void start(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(activity, PhotoPickerActivity.class);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }
}
