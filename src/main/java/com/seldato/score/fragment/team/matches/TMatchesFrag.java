package com.seldato.score.fragment.team.matches;

import com.seldato.score.fragment.base.BaseFragment;

// SKELETON: to be written
public class TMatchesFrag extends BaseFragment {
    public int teamId;

    public TMatchesFrag(String title, int teamId) {
        this.title = title;
        this.teamId = teamId;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh() {
    }
}
