/*
 * Lists the files in the app's photo folder as a grid and shows a tapped one full size in an image
 * view over the grid. Back works in two steps: while the full image shows it hides it and drops
 * the bitmap, otherwise the activity closes. The on-screen back button goes through the same
 * onBackPressed.
 */
package com.obravia.photoeditor.collage.main.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.sdk.mediation.R;

import java.io.File;
import java.util.ArrayList;

import feature.GridAdapter;
import y3.PremiumStatus;

/**
 * The album: a grid of the photos saved in the app's photo folder. A tap shows that photo full
 * size over the grid; back closes it, then the album.
 */
public class Dalrezo_PhotoAlbumActivity extends AppCompatActivity {
    public final ArrayList<String> paths = new ArrayList<>();
    public GridView gridView;
    public View emptyView;
    public ImageView fullImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_photo_album);
        gridView = findViewById(R.id.albumGrid);
        emptyView = findViewById(R.id.albumEmpty);
        fullImage = findViewById(R.id.albumFullImage);
        findViewById(R.id.albumBack).setOnClickListener(v -> onBackPressed());
        // Only plain files, in listFiles order, which is unsorted; a missing folder gives null and
        // so an empty album.
        File[] files = new File(PremiumStatus.getPhotoDirectory()).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        emptyView.setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        gridView.setAdapter(new GridAdapter(this, paths));
        gridView.setOnItemClickListener((parent, view, position, id) -> showPhoto(paths.get(position)));
    }

    public void showPhoto(String path) {
        // decodeFile returns null for a file it can't decode, which leaves the view blank.
        fullImage.setImageBitmap(BitmapFactory.decodeFile(path));
        fullImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (fullImage.getVisibility() == View.VISIBLE) {
            fullImage.setVisibility(View.GONE);
            // Dropping the drawable releases the full-size bitmap while the grid is back.
            fullImage.setImageDrawable(null);
        } else {
            super.onBackPressed();
        }
    }
}
