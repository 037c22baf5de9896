/*
 * Hands a ViewPager2 a fixed list of CompBaseFragment pages that are already built.
 * FragmentStateAdapter asks for each page by position, and this adapter returns the list entry at
 * that index.
 */
package com.seldato.score.adpter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.seldato.score.fragment.base.CompBaseFragment;

import java.util.List;

public class CompFragmentLazyAdapter extends FragmentStateAdapter {
    public List<CompBaseFragment> fragments = null;

    public CompFragmentLazyAdapter(@NonNull FragmentActivity fragmentActivity,List<CompBaseFragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one, so position must lie between 0 and
        // size minus one.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
