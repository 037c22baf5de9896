/*
 * Base for main sections that fetch one list from ScoreApi and show it in a RecyclerView.
 * Subclasses supply the request and the adapter, and may replace the list setup. After the view is
 * created, setupList configures the recycler. Each lazy load then calls onRefresh, which enqueues
 * the request and installs a new adapter from the reply.
 */
package com.seldato.score.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.fragment.team.SpacesItemDecoration;
import com.seldato.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.score.core.api.ScoreApi;
import pop.footballscoreslive.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A main section that lists what the server calls popular. The list is fetched again each time the
 * section is shown; a failure or an empty list shows the empty view.
 */
public abstract class PopularListFragment<T> extends BaseFragment {

    /**
     * Found in onViewCreated, so it is only set once the view exists.
     */
    public RecyclerView recycler;

    /**
     * Builds the call for this section; it is made on every refresh.
     */
    public abstract Call<List<T>> request(ScoreApi api);

    /**
     * Called on each reply, even an empty one, to build a new adapter.
     */
    public abstract RecyclerView.Adapter<?> createAdapter(List<T> items);

    /**
     * A spaced vertical list unless the section lays it out otherwise.
     */
    public void setupList() {
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(new SpacesItemDecoration(CommonUtils.dp2px(activity, 10.0F)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_popular;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recycler = (RecyclerView) findView(R.id.popular_recycler);
        // Runs after the recycler is found, so overrides can use it.
        setupList();
    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        // The list is refetched on every lazy load, whatever isFirstVisible says.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // The Retrofit instance comes from CommonUtils, and the API interface is created on each
        // refresh.
        request(CommonUtils.getRetrofit().create(ScoreApi.class)).enqueue(new Callback<List<T>>() {
            @Override
            public void onFailure(@NonNull Call<List<T>> call, @NonNull Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                showEmptyView();
            }

            @Override
            public void onResponse(@NonNull Call<List<T>> call, @NonNull Response<List<T>> response) {
                swipeRefreshLayout.setRefreshing(false);
                // A null body is treated as an empty list, so the adapter never receives null.
                List<T> items = response.body() == null ? new ArrayList<>() : response.body();
                // The adapter is replaced even when the list is empty, which clears rows left from
                // an earlier load.
                recycler.setAdapter(createAdapter(items));
                if (items.isEmpty()) {
                    showEmptyView();
                } else {
                    hideEmptyView();
                }
            }
        });
    }
}
