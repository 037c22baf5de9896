package com.seldato.score.fragment.main;

import com.seldato.score.fragment.base.BaseFragment;

// SKELETON: to be written
public class AllTeamsFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh() {
    }
}
