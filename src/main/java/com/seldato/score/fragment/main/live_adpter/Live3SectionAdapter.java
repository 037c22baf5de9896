package com.seldato.score.fragment.main.live_adpter;

import android.app.Activity;

import com.seldato.score.fragment.main.homelist_adpter.HomeSectionAdapter;
import com.seldato.score.model.Leag;

import java.util.List;

/**
 * The live matches by league, shown like a day's matches.
 */
public class Live3SectionAdapter extends HomeSectionAdapter {

    public Live3SectionAdapter(Activity activity, List<Leag> leagues) {
        super(activity, leagues);
    }
}
