package com.seldato.score.fragment.h2h;

import com.seldato.score.fragment.base.CompBaseFragment;
import com.seldato.score.model.FixtureDetailModel;

// SKELETON: to be written
public class RoundFragment3 extends CompBaseFragment {

    public RoundFragment3(String title, int seasonId) {
        super(title, seasonId);
    }

    public RoundFragment3(String title, FixtureDetailModel fixture) {
        super(title, fixture.getS_id());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh() {
    }
}
