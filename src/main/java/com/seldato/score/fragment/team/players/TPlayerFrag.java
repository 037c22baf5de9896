/*
 * Shows a team's squad as a sectioned list of players fetched from the score API. A lazy load
 * calls onRefresh, which clears any rows already shown, starts the spinner and enqueues the
 * request for teamId. The callback stops the spinner, then either shows the error view or stores
 * the new model and puts a fresh TeamPlayersSectionAdapter on the recycler. The recycler field is
 * set between onCreateView and onDestroyView, so a response that arrives after the view is gone is
 * dropped.
 */
package com.seldato.score.fragment.team.players;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.score.core.api.ScoreApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldato.score.App;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.fragment.team.SpacesItemDecoration;
import com.seldato.score.model.team.players.TeamPlayersModel;

import com.seldato.utils.CommonUtils;

import pop.footballscoreslive.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TPlayerFrag extends BaseFragment {


    @BindView(R.id.recycler_ream_players)
    public RecyclerView recycler;
    /**
     * Latest successful response; it is set in the same step as adapter, so whenever adapter is
     * non-null, model is too.
     */
    public TeamPlayersModel model;
    /**
     * Sent to the API as its decimal string, so the no-argument constructor's 0 requests team "0".
     */
    public int teamId;
    public TeamPlayersSectionAdapter adapter;
    public Unbinder unbinder;

    /**
     * For the fragment manager, which recreates a restored page with this constructor.
     */
    public TPlayerFrag() {
        this(null, 0);
    }

    public TPlayerFrag(String title, int teamId) {
        super();
        this.title = title;
        this.teamId = teamId;
    }

    @Override
    public void onLazyLoad(boolean isVisibleToUser) {
        // Each lazy load fetches again; nothing is cached between loads.
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which inflates getLayoutId(). The unbinder is
        // kept so onDestroyView can clear the recycler field.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the recycler field is null, which the response callback checks before
        // touching the list.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.team_fg_players;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is switched off. swipeRefreshLayout serves only as the loading spinner around
        // the request below.
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onRefresh() {
        // adapter is set only after a successful response, so the first refresh skips this; later
        // refreshes empty the squad list and redraw, so old players are not left up while loading.
        if (adapter != null) {
            model.getSquads().clear();
            adapter.notifyDataSetChanged();
        }
        swipeRefreshLayout.setRefreshing(true);

        // On Android, Retrofit runs both callbacks on the main thread, so they can touch views
        // directly; the team id goes as a string together with the app version.
        CommonUtils.getRetrofit().create(ScoreApi.class).getTeamPlayers(teamId + "", App.appVersion)
                .enqueue(new Callback<TeamPlayersModel>() {
                    @Override
                    public void onFailure(
                            @NonNull Call<TeamPlayersModel> call,
                            Throwable throwable) {

                        // Stops the spinner first so it does not stay on after a failed request.
                        swipeRefreshLayout.setRefreshing(false);
                        showEmptyView();
                    }

                    @Override
                    public void onResponse(
                            @NonNull Call<TeamPlayersModel> call,
                            @NonNull Response<TeamPlayersModel> response) {

                        // hideEmptyView runs before the checks below; the null-body branch shows
                        // the error view again.
                        swipeRefreshLayout.setRefreshing(false);
                        hideEmptyView();
                        // The view may be gone by now: unbinding cleared recycler.
                        if (recycler == null) {
                            return;
                        }
                        // An error status has no body: the error view shows, as on a failure.
                        if (response.body() == null) {
                            showEmptyView();
                            return;
                        }

                        model = response.body();
                        LinearLayoutManager manager = new LinearLayoutManager(activity);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        adapter = new TeamPlayersSectionAdapter(activity, model);
                        // Item decorations stack, so without this check each refresh would add
                        // another gap; dp2px turns the 10dp into pixels for the activity's
                        // density.
                        if (recycler.getItemDecorationCount() == 0) {
                            recycler.addItemDecoration(
                                    new SpacesItemDecoration(CommonUtils
                                            .dp2px(activity, 10.0f)));
                        }
                        recycler.setAdapter(adapter);
                        recycler.setLayoutManager(manager);

                    }
                });

    }

}
