package com.seldato.score.fragment.team.transfer;

import com.seldato.score.fragment.base.BaseFragment;

// SKELETON: to be written
public class TransferFrag extends BaseFragment {
    public int teamId;

    public TransferFrag(String title, int teamId) {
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
