/*
 * Hands a ViewPager2 a list of BaseFragment pages. Each page's id comes from its fragment's hash
 * code rather than its position, so FragmentStateAdapter can tell pages apart when the list
 * changes.
 */
package com.seldato.score.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.seldato.score.fragment.base.BaseFragment;

import java.util.List;

public class FragmentLazyAdapter extends FragmentStateAdapter {
    public List<BaseFragment> fragments = null;

    public FragmentLazyAdapter(@NonNull FragmentActivity fragmentActivity,List<BaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {



        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /**
     * A page is known by its fragment, so a list refilled with new fragments shows the new ones.
     */
    @Override
    public long getItemId(int position) {
        // hashCode() is an int widened to long, so every id stays within the int range.
        return fragments.get(position).hashCode();
    }

    /**
     * Must agree with getItemId: FragmentStateAdapter asks whether an id it holds still belongs to
     * the list, and drops that page's saved fragment when the answer is false. The check scans
     * every page, so its cost grows with the list.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (BaseFragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
