package com.obravia.baseapp.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Subclasses set their own content (getLayoutId) in onCreate and bind
 * their views in initViews or initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context context;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mContext = this;
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initView() {
    }
}
