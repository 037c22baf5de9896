package com.seldato.score.fragment.h2h;

import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.model.FixtureDetailModel;

// SKELETON: to be written
public class PreviewFragment extends BaseFragment {
    public final FixtureDetailModel fixture;

    public PreviewFragment(String title, FixtureDetailModel fixture) {
        this.title = title;
        this.fixture = fixture;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh() {
    }
}
