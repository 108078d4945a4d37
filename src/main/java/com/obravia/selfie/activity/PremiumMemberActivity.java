/*
 * Binds the premium layout's price, trial and plan views to fields of the base class, then sends
 * every click through one onClick. Plan buttons call the base class's selectSubscription with the
 * chosen type; continue buys, restore restores and close leaves through BillingHelper. The plan
 * that appears chosen at start follows PurchaseSettings.selectedProductId, shown by the level of
 * each plan's background drawable.
 */
package com.obravia.selfie.activity;

import android.view.View;

import com.ironsource.sdk.mediation.R;
import com.obravia.baseapp.activity.PremiumMemberActivityNewBase;

import billing.BillingHelper;
import config.PurchaseSettings;

/**
 * The premium screen: the plans with their prices and trials, the plan choice, continue to buy the
 * chosen plan, restore and close.
 */
public class PremiumMemberActivity extends PremiumMemberActivityNewBase implements View.OnClickListener {
    private View weeklyPlan;
    private View monthlyPlan;
    private View yearlyPlan;

    @Override
    public int getLayoutId() {
        return R.layout.premium_activity;
    }

    @Override
    public void initViews() {
        // These price and trial fields are inherited from the base class; this method only assigns
        // them from the layout.
        trialBadgeView = findViewById(R.id.premium_trial_badge);
        yearlyPriceText = findViewById(R.id.premium_yearly_price);
        yearlyWeeklyPriceText = findViewById(R.id.premium_yearly_weekly_price);
        monthlyPriceText = findViewById(R.id.premium_monthly_price);
        weeklyPriceText = findViewById(R.id.premium_weekly_price);
        foreverPriceText = findViewById(R.id.premium_forever_price);
        removeAdsPriceText = findViewById(R.id.premium_remove_ads_price);
        yearlyTrialText = findViewById(R.id.premium_yearly_trial);
        monthlyTrialText = findViewById(R.id.premium_monthly_trial);
        weeklyTrialText = findViewById(R.id.premium_weekly_trial);
        weeklyPlan = findViewById(R.id.premium_weekly_plan);
        monthlyPlan = findViewById(R.id.premium_monthly_plan);
        yearlyPlan = findViewById(R.id.premium_yearly_plan);

        // Each of these eight ids must be present in premium_activity, or findViewById returns
        // null and setOnClickListener throws.
        int[] clickable = {R.id.premium_weekly_plan, R.id.premium_monthly_plan, R.id.premium_yearly_plan,
                R.id.premium_forever_plan, R.id.premium_remove_ads_plan, R.id.premium_continue,
                R.id.premium_restore, R.id.premium_close};
        for (int id : clickable) {
            findViewById(id).setOnClickListener(this);
        }

        // The plan that continue buys shows as chosen from the start.
        String selected = PurchaseSettings.selectedProductId;
        // Level 1 on a plan's background marks it chosen and level 0 not, which needs a
        // level-aware drawable. With the default yearly id, yearly gets 1 and the other two get 0;
        // an id matching none of the three literals leaves all three at 0.
        weeklyPlan.getBackground().setLevel(selected.equals("com.photo.photocreateselfie4.iab.subs_7day") ? 1 : 0);
        monthlyPlan.getBackground().setLevel(selected.equals("com.photo.photocreateselfie4.iab.subs_1month") ? 1 : 0);
        yearlyPlan.getBackground().setLevel(selected.equals("com.photo.photocreateselfie4.iab.subs_1year") ? 1 : 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.premium_weekly_plan) {
            // Forever and remove-ads have no plan view here, so every type is passed the same
            // three plan views and the remove-ads price text.
            selectSubscription(SubscriptionType.WEEKLY, weeklyPlan, monthlyPlan, yearlyPlan, removeAdsPriceText);
        } else if (id == R.id.premium_monthly_plan) {
            selectSubscription(SubscriptionType.MONTHLY, weeklyPlan, monthlyPlan, yearlyPlan, removeAdsPriceText);
        } else if (id == R.id.premium_yearly_plan) {
            selectSubscription(SubscriptionType.YEARLY, weeklyPlan, monthlyPlan, yearlyPlan, removeAdsPriceText);
        } else if (id == R.id.premium_forever_plan) {
            selectSubscription(SubscriptionType.FOREVER, weeklyPlan, monthlyPlan, yearlyPlan, removeAdsPriceText);
        } else if (id == R.id.premium_remove_ads_plan) {
            selectSubscription(SubscriptionType.ADS, weeklyPlan, monthlyPlan, yearlyPlan, removeAdsPriceText);
        } else if (id == R.id.premium_continue) {
            launchPurchase();
        } else if (id == R.id.premium_restore) {
            restorePurchases();
        } else if (id == R.id.premium_close) {
            BillingHelper.leavePremiumScreen(this, null);
        }
    }
}
