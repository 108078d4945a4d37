package com.obravia.baseapp.activity;

import android.view.View;

/**
 * Base of the about screen: the subclass sets its layout and wires its views to its own onClick.
 */
public abstract class BaseAboutActivity extends BaseActivity implements View.OnClickListener {

    public void setClickListener(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }
}
