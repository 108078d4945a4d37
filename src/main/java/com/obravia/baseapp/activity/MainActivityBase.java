package com.obravia.baseapp.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ironsource.sdk.mediation.R;

/**
 * Base of the main screen: onCreate styles the window (initWindow), sets the layout and binds the
 * views (initViews) before the subclass goes on. Also opens the store page and shares text.
 */
public abstract class MainActivityBase extends BaseActivity {

    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initWindow();
        setContentView(getLayoutId());
        initViews();
    }

    public void initWindow() {
    }

    // The app's page in the store app.
    public void rateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, getString(R.string.main_share_title)));
    }
}
