package com.seldato.score.fragment.base;

/**
 * A page of one season, such as its rounds or its table.
 */
public abstract class CompBaseFragment extends BaseFragment {

    public int seasonId;

    public CompBaseFragment(String title, int seasonId) {
        this.title = title;
        this.seasonId = seasonId;
    }
}
