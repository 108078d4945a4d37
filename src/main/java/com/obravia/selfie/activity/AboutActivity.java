/*
 * Shows the about screen from its own layout and returns to the previous screen when that layout's
 * back button is tapped; onCreate sets the content and wires the click after the base setup.
 */
package com.obravia.selfie.activity;

import android.os.Bundle;
import android.view.View;

import com.obravia.baseapp.activity.BaseAboutActivity;
import com.ironsource.sdk.mediation.R;

public class AboutActivity extends BaseAboutActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_selfie;
    }

    @Override
    public void initViews() {
        setClickListener(R.id.btnBackAbout,this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btnBackAbout){
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }
}
