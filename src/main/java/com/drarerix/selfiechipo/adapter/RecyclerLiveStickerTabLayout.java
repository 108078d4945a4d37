package com.drarerix.selfiechipo.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal strip of tabs bound to a ViewPager. The adapter's tabs change the page; a page
 * change selects its tab. While the user drags the pager, the next tab is selected once the drag
 * has passed the position threshold (a fraction of a page).
 */
public class RecyclerLiveStickerTabLayout extends RecyclerView {
    protected Adapter adapter;
    protected float positionThreshold = 0.5f;

    public RecyclerLiveStickerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.getViewPager().addOnPageChangeListener(new PageListener());
        setAdapter(adapter);
        selectTab(adapter.getViewPager().getCurrentItem());
    }

    public void setPositionThreshold(float positionThreshold) {
        this.positionThreshold = positionThreshold;
    }

    protected void selectTab(int position) {
        if (adapter.getSelectedPosition() != position) {
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();
        }
        smoothScrollToPosition(position);
    }

    protected class PageListener extends ViewPager.SimpleOnPageChangeListener {
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only a drag moves the selection early; a settling scroll already named its page.
            if (scrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                selectTab(positionOffset > positionThreshold ? position + 1 : position);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }

    /** The tabs of a strip: one a pager page. */
    public abstract static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        protected ViewPager viewPager;
        protected int selectedPosition;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }
    }
}
