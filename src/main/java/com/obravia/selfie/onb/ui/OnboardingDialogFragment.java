/*
 * Shows a non-cancelable, three-page onboarding dialog with a swipeable pager, a horizontal row of
 * indicator dots, a banner view, and title and button texts that follow the current page.
 * onViewCreated binds the views before building the pages and wiring the pager, because setupPager
 * and its callbacks use the bound fields. The shown index lives in currentPage, which the
 * page-change callback, the dot clicks and the next button all write. The close button and the
 * next button on the last page both notify the optional DismissListener and then dismiss.
 */
package com.obravia.selfie.onb.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ironsource.sdk.mediation.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrezo.richads.networking.ads.FlexibleBannerOnboard2;
import com.obravia.baseapp.fragment.BaseDialogFragmentNav;

import transformers.PagerTransformer;

import java.util.ArrayList;

import adapters.IndicatorAdapter;
import adapters.OnboardingPagerAdapter;
import models.IndicatorItem;
import models.OnboardingPage;

public class OnboardingDialogFragment extends BaseDialogFragmentNav {

    public interface DismissListener {
        void onDismiss();
    }

    public TextView primaryText;
    public TextView closeButton;
    public TextView titleText;
    public View nextButton;
    public RecyclerView indicatorList;
    public ViewPager2 pager;
    public FlexibleBannerOnboard2 bannerAd;
    public LinearLayout bannerContainer;
    public DismissListener dismissListener;
    public IndicatorAdapter indicatorAdapter;

    public ArrayList<OnboardingPage> pages = new ArrayList<>();
    public ArrayList<IndicatorItem> indicatorItems = new ArrayList<>();
    /**
     * Index of the shown page, kept in step with the pager; goNext compares it with pages.size() -
     * 1 to choose between advancing and finishing.
     */
    public int currentPage = 0;

    /**
     * A fragment built through the empty constructor has a null listener, and close and goNext
     * then dismiss without a callback.
     */
    public OnboardingDialogFragment(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public OnboardingDialogFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.onboarding_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turning cancelation off means back presses and outside touches leave the dialog open, so
        // close and goNext are the only exits.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupPager();
    }

    private void setupPager() {
        // Pages and indicator items must exist before either adapter is built, because both
        // adapters take these lists.
        buildPages();

        // Tapping a dot moves the pager there; when the position changes, onPageSelected then
        // refreshes the texts, banner and selected dot.
        indicatorAdapter = new IndicatorAdapter(requireContext(), indicatorItems, "TYPE_ON_BOARDING", new IndicatorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                OnboardingDialogFragment.this.currentPage = position;
                pager.setCurrentItem(position);
            }
        });
        indicatorList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        indicatorList.setAdapter(indicatorAdapter);

        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(requireActivity(), pages);
        pager.setAdapter(adapter);
        pager.setOffscreenPageLimit(1);
        pager.setPageTransformer(new PagerTransformer());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                if (position < pages.size() - 1) {
                    if (position == 0)
                        titleText.setText(getResources().getString(R.string.onboarding_title_1));
                    else if (position == 1)
                        titleText.setText(getResources().getString(R.string.onboarding_title_2));
                    primaryText.setText(getResources().getString(R.string.onboarding_next));
                } else {
                    titleText.setText(getResources().getString(R.string.onboarding_title_3));
                    primaryText.setText(getResources().getString(R.string.onboarding_start));
                }
                if(position == 1) bannerAd.setVisibility(View.GONE);
                else bannerAd.setVisibility(View.VISIBLE);
                // Scrolls the dot row so the current dot is on screen and hands the position to
                // the indicator adapter.
                indicatorList.scrollToPosition(position);
                indicatorAdapter.setSelectedPosition(position);
            }
        });
    }

    private void bindViews(View view) {
        primaryText = view.findViewById(R.id.onboarding_primary_text);
        closeButton = view.findViewById(R.id.onboarding_close);
        titleText = view.findViewById(R.id.title);
        nextButton = view.findViewById(R.id.onboarding_next_button);
        indicatorList = view.findViewById(R.id.onboarding_indicators);
        pager = view.findViewById(R.id.onboarding_pager);
        bannerAd = view.findViewById(R.id.onboarding_banner);
        bannerContainer = view.findViewById(R.id.onboarding_banner_container);
        closeButton.setOnClickListener(this::close);
        nextButton.setOnClickListener(this::goNext);
    }

    private void close(View view) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        // Allows dismissal even after the host has saved its state, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
    }

    private void goNext(View view) {
        // Example with three pages: from page 0 or 1 it advances by one, and setCurrentItem
        // triggers onPageSelected; at currentPage 2 the check 2 < 2 fails, so the listener is
        // notified and the dialog closes.
        if (currentPage < pages.size() - 1) {
            currentPage++;
            pager.setCurrentItem(currentPage);
            indicatorList.scrollToPosition(currentPage);
        } else {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            dismissAllowingStateLoss();
        }
    }

    /**
     * Clearing both lists first keeps repeated calls from adding pages twice, and one indicator
     * item is added per page, so the dot count matches the page count.
     */
    public final void buildPages() {
        pages.clear();
        pages.add(new OnboardingPage(R.drawable.onboarding_image_1, requireContext().getResources().getString(R.string.onboarding_title_1), ""));
        pages.add(new OnboardingPage(R.drawable.onboarding_image_2, requireContext().getResources().getString(R.string.onboarding_title_2), ""));
        pages.add(new OnboardingPage(R.drawable.onboarding_image_3, requireContext().getResources().getString(R.string.onboarding_title_3), ""));

        indicatorItems.clear();
        for (int i = 0; i < pages.size(); i++) {
            indicatorItems.add(new IndicatorItem(R.drawable.onboarding_dot_active, R.drawable.onboarding_dot_inactive));
        }
    }

    @Override
    public void setupStatusBar() {
        // Returns early while the dialog or its window does not exist, so an early call does
        // nothing.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Drops the dimming behind the dialog and makes the window background transparent, so only
        // the layout's own content is drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.onboarding_status_bar));
        View view = window.getDecorView();
        // Light status bar icons, content drawn behind the bars, navigation hidden
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
