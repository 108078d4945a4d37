/*
 * Builds the tab strip that mirrors a ViewPager of sticker categories. The tab count comes from
 * the pager's adapter. Each tab position is read as a StickerCategory ordinal and labeled with
 * that category's string. The selected tab gets the theme color and the selected state, and every
 * other tab is white. Tapping a tab stores its category in SweetCameraActivity's static
 * currentCategory and then moves the pager to the same position, so the tab index, page index and
 * enum ordinal must all line up.
 */
package com.drarerix.selfiechipo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import sticker.StickerCategory;

import com.drarerix.selfiechipo.R;
import com.drarerix.selfiechipo.activities.SweetCameraActivity;

public class LiveStickerTabAdapter extends RecyclerLiveStickerTabLayout.Adapter {
    public Context context;
    /**
     * Read once when the instance is built, after super(viewPager) has run. getItemCount keeps
     * using this adapter even if the pager is given another adapter later.
     */
    public PagerAdapter pagerAdapter = viewPager.getAdapter();

    public LiveStickerTabAdapter(ViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One tab per pager page. Because updateTab and onItemClick index StickerCategory.values()
        // by position, the pager must not have more pages than the enum has constants, or those
        // calls throw ArrayIndexOutOfBoundsException.
        return pagerAdapter.getCount();
    }

    public void updateTab(TabViewHolder tabViewHolder, int position) {
        // The position is used as the enum ordinal, so tab 0 gets the first declared constant.
        // Reordering the enum reorders the tab labels.
        switch (StickerCategory.values()[position]) {
            case HEADBAND:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_headband));
                break;
            case MASK:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_mask));
                break;
            case HAT:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_hat));
                break;
            case EAR:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_ear));
                break;
            case NOSE:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_nose));
                break;
            case DOG:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_dog));
                break;
            case OTHER:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_other));
                break;
            case CROWN:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_crown));
                break;
            case CAT:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_cat));
                break;
            case ANIMAL:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_animal));
                break;
            case CROWN2:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_crown2));
                break;
            case EYE:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_eye));
                break;
            case GLASS:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_glass));
                break;
            case HAIR:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_hair));
                break;
            case HORN:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_horn));
                break;
            case CHEEK:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_cheek));
                break;
            case TONGLE:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_tongle));
                break;
            case WINGS:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_wings));
                break;
            case FLOWER:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_flower));
                break;
            case TYPO:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_typo));
                break;
            case JEWELRY:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_jewelry));
                break;
            case WHEATHER:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_weather));
                break;
            case TIE:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_tie));
                break;
            case LOVE:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_love));
                break;
            case SPACE:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_space));
                break;
            case HEART1:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_heart));
                break;
            case HEART2:
                tabViewHolder.label.setText(context.getString(R.string.tag_camera_heart2));
                break;
        }
        // The selected tab is compared against the superclass's selected position on each bind, so
        // a tab's color only changes when it is rebound.
        if (position == getSelectedPosition()) {
            tabViewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.main_color_selected_theme));
        } else {
            tabViewHolder.label.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // Sets the view's selected state as well as its color, so any state-based drawables in the
        // tab layout follow the same choice.
        tabViewHolder.label.setSelected(position == getSelectedPosition());
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes attachToRoot false because the RecyclerView attaches the item view itself.
        return new TabViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.top_tab_live_sticker_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a TabViewHolder.
        updateTab((TabViewHolder) holder, position);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public TabViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text_top_tap_live_sticker);
            // The click listener is set once per holder and reads the holder's current position on
            // each click, so it stays correct when the view is recycled for another tab.
            itemView.setOnClickListener((v) -> {
                onItemClick(v);
            });
        }

        private void onItemClick(View v) {
            int position = getBindingAdapterPosition();
            // FaceGraphic reads this static field when it draws, to decide where the sticker sits
            // relative to the face, so it is set before the page changes.
            SweetCameraActivity.currentCategory = StickerCategory.values()[position];
            getViewPager().setCurrentItem(position);
        }
    }
}
