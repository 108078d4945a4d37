/*
 * Shows the current language on the settings row and lets the user change it in a dialog.
 * currentLanguage maps the code from LanguageManager to a LanguageCode. The dialog gets that
 * language's ordinal as its preselection; on done the row is refreshed by reading the language
 * again, and cancel leaves it as it is.
 */
package com.obravia.selfie.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.sdk.mediation.R;
import com.obravia.baseapp.language.LanguageDialogFragmentBase;

import a8.LanguageCode;
import f8.LanguageUtils;
import m9.LanguageManager;

/**
 * Settings: a back button and the language row, which shows the current language and opens the
 * language choice.
 */
public class SettingActivity extends AppCompatActivity {
    public TextView languageValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting);
        languageValue = findViewById(R.id.settingLanguageValue);
        findViewById(R.id.settingBack).setOnClickListener(v -> finish());
        findViewById(R.id.settingLanguage).setOnClickListener(v -> showLanguageDialog());
        languageValue.setText(currentLanguage().getDisplayName());
    }

    // English when the current language is not one the app offers.
    public LanguageCode currentLanguage() {
        String code = LanguageManager.getCurrentLanguage();
        // isSupported comes first because valueOf throws for a name that is no constant; it
        // returns false for null, since equals(null) is false.
        return LanguageUtils.isSupported(code) ? LanguageCode.valueOf(code) : LanguageCode.en;
    }

    public void showLanguageDialog() {
        LanguageDialogFragmentBase dialog = new LanguageDialogFragmentBase(new LanguageDialogFragmentBase.Listener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDone() {
                languageValue.setText(currentLanguage().getDisplayName());
            }
        }, currentLanguage().ordinal(), LanguageDialogFragmentBase.DialogType.TYPE_MATERIAL.ordinal());
        dialog.showDialog(getSupportFragmentManager(), "language");
    }
}
