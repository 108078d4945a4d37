/*
 * Shows a grid of image paths and returns the one the user taps. Paths come from the app's photo
 * folder first, then from MediaStore images newest first, merged in a LinkedHashSet so that
 * duplicates drop out while order stays. The list is filled once in onCreate and again if the
 * read-images permission is granted, since without it the MediaStore query may throw
 * SecurityException or return nothing. The tapped path goes back with RESULT_OK together with the
 * type extra the activity was started with.
 */
package com.obravia.photoeditor.collage.editor.fotoprocess.picker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ironsource.sdk.mediation.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import feature.GridAdapter;
import y3.PremiumStatus;

/**
 * Lists the photos of the app's photo folder, then the device's images; a tap returns that photo's
 * path and the type the picker was started with.
 */
public class PhotoPickerActivity extends AppCompatActivity {
    public static final int REQUEST_READ_IMAGES = 1;

    /**
     * The adapter holds this same list; loadPhotos clears and refills it rather than replacing it,
     * so notifyDataSetChanged shows the new contents.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    public GridView gridView;
    public View emptyView;
    public GridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_photo_picker);
        gridView = findViewById(R.id.pickerGrid);
        emptyView = findViewById(R.id.pickerEmpty);
        findViewById(R.id.pickerBack).setOnClickListener(v -> finish());
        adapter = new GridAdapter(this, paths);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> returnPhoto(paths.get(position)));
        // Loads before asking for permission so that the app folder's photos show at once; a grant
        // triggers a second load.
        loadPhotos();
        String permission = readImagesPermission();
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_READ_IMAGES);
        }
    }

    public static String readImagesPermission() {
        // From API 33 reading images needs READ_MEDIA_IMAGES; older versions use the storage
        // permission.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public void loadPhotos() {
        LinkedHashSet<String> found = new LinkedHashSet<>();
        // listFiles returns null for a missing or unreadable folder, and then this part adds
        // nothing; subfolders are skipped.
        File[] files = new File(PremiumStatus.getPhotoDirectory()).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    found.add(file.getAbsolutePath());
                }
            }
        }
        // Newest first; the app's own photos already listed above are not repeated.
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Column 0 is DATA, the file path; rows without one are skipped.
                    String path = cursor.getString(0);
                    if (path != null) {
                        found.add(path);
                    }
                }
            }
        } catch (SecurityException e) {
            // Caught so that a denied permission still leaves the app folder's photos listed.
            e.printStackTrace();
        }
        paths.clear();
        paths.addAll(found);
        adapter.notifyDataSetChanged();
        // With no folder files and no readable images the empty view shows instead of a blank
        // grid.
        emptyView.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void returnPhoto(String path) {
        Intent result = new Intent();
        result.putExtra(PhotoPicker.KEY_SELECTED_PHOTOS, path);
        // Type 0 when the starter passed none.
        result.putExtra(PhotoPicker.KEY_TYPE, getIntent().getIntExtra(PhotoPicker.KEY_TYPE, 0));
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check before
        // index 0.
        if (requestCode == REQUEST_READ_IMAGES && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPhotos();
        }
    }
}
