/*
 * Shows the image file named by the path extra and, on the share button, sends it to an app the
 * user picks. The file becomes a content URI through FileProvider, and read permission goes with
 * the intent so that the receiving app can open it.
 */
package com.obravia.photoeditor.collage.main.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.obravia.baseapp.activity.BaseActivity;
import com.obravia.photoeditor.collage.R;

import java.io.File;

/**
 * Shows the saved picture at the "path" extra and shares it with other apps through the app's
 * file provider.
 */
public class SaveAndShareActivity extends BaseActivity {
    // AiFileProvider's authority in the manifest is the package name and this.
    private static final String AUTHORITY_SUFFIX = ".ai.fileprovider";

    private File file;

    @Override
    public int getLayoutId() {
        return R.layout.ai_save_share;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    @Override
    public void initViews() {
        // The path extra is required; a missing one makes new File throw.
        file = new File(getIntent().getStringExtra("path"));
        ((ImageView) findViewById(R.id.ai_share_image)).setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        findViewById(R.id.ai_share).setOnClickListener(v -> share());
    }

    private void share() {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider declares.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + AUTHORITY_SUFFIX, file);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.ai_share)));
    }
}
