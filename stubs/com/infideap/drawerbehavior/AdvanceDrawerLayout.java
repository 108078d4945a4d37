package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the drawer-behavior library's AdvanceDrawerLayout (no registry serves it): a
 * DrawerLayout that, for each drawer side given a behaviour, scales, raises and rotates the content
 * by the set amounts in step with that drawer's slide.
 */
public class AdvanceDrawerLayout extends DrawerLayout {

    // What the content does at a fully open drawer of one side.
    public static class Setting {
        public float scale = 1f;
        public float elevation = 0f;
        public float rotation = 0f;
    }

    public final Map<Integer, Setting> settings = new HashMap<>();

    public AdvanceDrawerLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public AdvanceDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AdvanceDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                applySlide(drawerView, slideOffset);
            }
        });
    }

    public void setViewScale(int gravity, float scale) {
        setting(gravity).scale = scale;
    }

    public void setViewElevation(int gravity, float elevation) {
        setting(gravity).elevation = elevation;
    }

    public void setViewRotation(int gravity, float rotation) {
        setting(gravity).rotation = rotation;
    }

    // Gives the side a behaviour; until an amount is set it leaves the content as it is.
    public void useCustomBehavior(int gravity) {
        setting(gravity);
    }

    public Setting setting(int gravity) {
        return settings.computeIfAbsent(absolute(gravity), g -> new Setting());
    }

    public int absolute(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this)) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public void applySlide(View drawerView, float offset) {
        Setting setting = settings.get(absolute(((LayoutParams) drawerView.getLayoutParams()).gravity));
        View content = content();
        if (setting == null || content == null) {
            return;
        }
        float scale = 1f - (1f - setting.scale) * offset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        ViewCompat.setElevation(content, setting.elevation * offset);
        content.setRotationY(setting.rotation * offset);
    }

    // The child that is not a drawer.
    public View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                return child;
            }
        }
        return null;
    }
}
