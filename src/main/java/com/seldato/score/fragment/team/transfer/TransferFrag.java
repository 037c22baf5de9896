/*
 * Shows a team's transfers in date sections, fetched from the score API when the page is first
 * visible and on each refresh. A non-empty reply is handed to the shared TransferMg instance,
 * whose reset groups it, and a copy of the resulting groups feeds a new TransferSectionAdapter. A
 * missing body, an empty list or a failed call clears the list and shows the empty view instead.
 */
package com.seldato.score.fragment.team.transfer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.score.core.api.ScoreApi;

import com.seldato.score.App;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.fragment.team.SpacesItemDecoration;
import com.seldato.score.model.team.transfer.TransferMg;
import com.seldato.score.model.team.transfer.Transfers;
import com.seldato.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import pop.footballscoreslive.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A team's transfers, newest first, grouped by date through TransferMg. Loaded when first shown
 * and on pull-to-refresh.
 */
public class TransferFrag extends BaseFragment {

    /**
     * Sent to the request as a decimal string; 0 for a page built by the no-argument constructor.
     */
    public int teamId;
    public RecyclerView recycler;

    /**
     * For the fragment manager, which recreates a restored page with this constructor.
     */
    public TransferFrag() {
        this(null, 0);
    }

    public TransferFrag(String title, int teamId) {
        this.title = title;
        this.teamId = teamId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fg_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler = (RecyclerView) findView(R.id.team_list_rv);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(new SpacesItemDecoration(CommonUtils.dp2px(activity, 10.0f)));
    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        // Loads only on the first showing; later showings keep the list already loaded.
        if (isFirstVisible) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Stopped again on every outcome, either in the success branch or in showNoTransfers.
        swipeRefreshLayout.setRefreshing(true);
        CommonUtils.getRetrofit().create(ScoreApi.class).getTeamTransfers(teamId + "", App.appVersion)
                .enqueue(new Callback<List<Transfers>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<Transfers>> call, @NonNull Response<List<Transfers>> response) {
                        List<Transfers> list = response.body();
                        // A missing body and an empty list both mean no transfers.
                        if (list == null || list.isEmpty()) {
                            showNoTransfers();
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        hideEmptyView();
                        // The adapter below reads the singleton's data immediately after this
                        // reset, so it gets the groups built from this reply.
                        TransferMg.getInstance().reset(list);
                        // A copy, since the shared groups change with the next team's reset.
                        recycler.setAdapter(new TransferSectionAdapter(activity, imageLoader,
                                new ArrayList<>(TransferMg.getInstance().data)));
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<Transfers>> call, @NonNull Throwable t) {
                        showNoTransfers();
                    }
                });
    }

    public void showNoTransfers() {
        swipeRefreshLayout.setRefreshing(false);
        // Removing the adapter clears rows from an earlier load, so they are not left beside the
        // empty view.
        recycler.setAdapter(null);
        showEmptyView();
    }
}
