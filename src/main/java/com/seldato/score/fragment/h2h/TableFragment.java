package com.seldato.score.fragment.h2h;

import com.seldato.score.fragment.base.CompBaseFragment;

// SKELETON: to be written
public class TableFragment extends CompBaseFragment {

    public TableFragment(String title, int seasonId) {
        super(title, seasonId);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh() {
    }
}
