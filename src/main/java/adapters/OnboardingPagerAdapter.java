/*
 * Creates a new OnboardingFragment for each pager position. Each page reaches its fragment through
 * the arguments bundle, not a constructor, so a fragment the framework re-creates from saved state
 * still has its page. putSerializable only compiles because OnboardingPage is Serializable.
 */
package adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obravia.selfie.onb.ui.OnboardingFragment;

import java.util.ArrayList;

import models.OnboardingPage;

/**
 * One OnboardingFragment per page, the page under "key_onboarding" in its arguments.
 */
public class OnboardingPagerAdapter extends FragmentStateAdapter {

    public ArrayList<OnboardingPage> pages;

    public OnboardingPagerAdapter(@NonNull FragmentActivity activity, ArrayList<OnboardingPage> pages) {
        super(activity);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        OnboardingFragment fragment = OnboardingFragment.newInstance();
        Bundle args = new Bundle();
        // The page is stored in the bundle under this key, so the fragment reads its page from its
        // arguments.
        args.putSerializable("key_onboarding", pages.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The pager's page count follows the list size at the time it asks.
        return pages.size();
    }
}
