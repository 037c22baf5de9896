/*
 * Lists the popular leagues through PopularListFragment and adds one fixed row per continent under
 * them, using its own layout. The continent rows come from ContinentEnum, not from the server.
 * They are built once when the view is created. A tap on a row starts SelCountryActivity with that
 * continent's id.
 */
package com.seldato.score.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.App;
import com.seldato.score.activities.SelCountryActivity;
import com.seldato.score.adpter.CompsPopAdpter;
import com.seldato.score.model.ContinentEnum;
import com.seldato.score.model.pop.Leagues;
import com.seldato.utils.CommonUtils;

import java.util.List;

import app.score.core.api.ScoreApi;
import pop.footballscoreslive.R;
import retrofit2.Call;

/**
 * Competitions: the popular leagues, then an entry per continent that opens its countries.
 */
public class CompsFragment extends PopularListFragment<Leagues> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comps;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Calling super first lets the base class find the recycler and set up the list before the
        // continent rows are added.
        super.onViewCreated(view, savedInstanceState);
        LinearLayout continents = (LinearLayout) findView(R.id.continent_list);
        int space = CommonUtils.dp2px(activity, 10.0F);
        // One row per enum constant, in declaration order.
        for (ContinentEnum continent : ContinentEnum.values()) {
            // Inflating against the container without attaching gives the row LinearLayout params,
            // so the margin cast below works. The margins are 10dp left, right and bottom.
            View row = getLayoutInflater().inflate(R.layout.comps_pop_item, continents, false);
            // The league-row layout is reused, so its icon is hidden because continents have none.
            row.findViewById(R.id.l_icon).setVisibility(View.GONE);
            ((TextView) row.findViewById(R.id.l_name_tv)).setText(continent.local_name);
            ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).setMargins(space, 0, space, space);
            row.setOnClickListener(v -> {
                Intent intent = new Intent(activity, SelCountryActivity.class);
                // The continent's id travels under the key "continent_id".
                intent.putExtra("continent_id", continent.id);
                activity.startActivity(intent);
            });
            continents.addView(row);
        }
    }

    @Override
    public Call<List<Leagues>> request(ScoreApi api) {
        return api.getPopularLeagues(App.appVersion);
    }

    @Override
    public RecyclerView.Adapter<?> createAdapter(List<Leagues> leagues) {
        return new CompsPopAdpter(activity, leagues);
    }
}
