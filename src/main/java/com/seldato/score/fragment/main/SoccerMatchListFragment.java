/*
 * Shows one day's fixtures. The Date passed in the fragment arguments is formatted as a yyyy-MM-dd
 * string and sent, with a random string and the app version, to the match-list endpoint. A
 * non-empty league list becomes a RecyclerView of section rows with MoPub native banner ads mixed
 * in. A failed request, a null or empty list, or any exception while handling the response shows
 * the empty view instead. Loading starts on each lazy load and on pull-to-refresh; onCreateView
 * must have read the date, and onViewCreated must have bound the RecyclerView, before either runs.
 */
package com.seldato.score.fragment.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.logger.LogUtils;
import com.seldato.score.App;
import app.score.core.api.ScoreApi;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.fragment.main.homelist_adpter.HomeSectionAdapter;
import com.seldato.score.model.HomeListModel;
import com.seldato.score.model.Leag;
import com.seldato.score.view.decoration.LiveSpacesItemDecoration;
import com.seldato.utils.CommonUtils;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import pop.footballscoreslive.R;

/**
 * 赛程matchlist  每个赛程日期的都会展示 单独是实体类一个页面
 */

public class SoccerMatchListFragment extends BaseFragment {

    /**
     * Bound in onViewCreated; showMatches and onDestroyView dereference it.
     */
    public RecyclerView matchRecycler;
    /**
     * Read from the arguments in onCreateView; onRefresh formats it, so it must be set before any
     * load.
     */
    public Date date;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        matchRecycler = (RecyclerView) findView(R.id.fixturerecycle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View createView = super.onCreateView(inflater, container, savedInstanceState);

        Bundle args = getArguments();
        // Expects arguments holding a Date under "date", as SoccerFragment.buildDateTabs supplies;
        // if no arguments were set, getArguments returns null and no date can be read.
        date = (Date) args.getSerializable("date");
        return createView;
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);

        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        // Only the calendar day is sent, as a four-digit year, two-digit month and two-digit day
        // joined by dashes, in the default time zone.
        String day = simpleDate.format(date.getTime());


        // A new random string is generated for each request and passed to getMatchList alongside
        // the day and the app version.
        String random = CommonUtils.randomString();
        CommonUtils.getRetrofit().create(ScoreApi.class)
                .getMatchList(day, random, App.appVersion)
                .enqueue(new Callback<HomeListModel>() {
                    @Override
                    public void onFailure(@NonNull Call<HomeListModel> call, Throwable throwable) {
                        swipeRefreshLayout.setRefreshing(false);
                        showEmptyView();
                    }

                    @Override
                    public void onResponse(@NonNull Call<HomeListModel> call, @NonNull Response<HomeListModel> response) {
                        // Unlike the live screen, each outcome here stops the spinner itself,
                        // since no fallback ad request follows.
                        swipeRefreshLayout.setRefreshing(false);
                        hideEmptyView();

                        // A null body throws from getLeagues and lands in the catch, which gives
                        // the same empty view as an empty list.
                        try {
                            List<Leag> datalist = response.body().getLeagues();
                            Log.e("football_LOG","datalist "+datalist);
                            if (datalist != null && datalist.size() > 0) {
                                showMatches(response.body());
                            } else {
                                showEmptyView();
                            }
                        } catch (Throwable e) {
                            showEmptyView();
                            LogUtils.log(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });


    }


    public final void showMatches(HomeListModel response) {

        // 需要哪一类资源
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.MAIN_IMAGE);

        RequestParameters mRequestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();

        //设置native AD 位置
        MoPubNativeAdPositioning.MoPubClientPositioning positioning = MoPubNativeAdPositioning.clientPositioning();
        // The first ad goes at adapter position 5 and then every 12 positions after it (5, 17, 29,
        // ...), counted in the combined list of matches and ads.
        positioning.addFixedPosition(5); // 广告位置
        positioning.enableRepeatingPositions(12); // 重复广告间隔

        // fixture列表条目内容
        HomeSectionAdapter matchAdpter = new HomeSectionAdapter(activity, response.getLeagues());
        // Here the section adapter goes straight into the MoPub adapter, with no wrapper between
        // them.
        MoPubRecyclerAdapter adapterList = new MoPubRecyclerAdapter(activity, matchAdpter, positioning);
        // 广告ViewBinder
        // 与XML相关联
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_banner_ad_layout)
                .mainImageId(R.id.native_main_image)
                .build();
        // 注册widget type
        adapterList.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));

        //list
        // The chain it replaces is destroyed first, releasing its ad placer and loaded ads.
        if (matchRecycler.getAdapter() instanceof MoPubRecyclerAdapter) {
            ((MoPubRecyclerAdapter) matchRecycler.getAdapter()).destroy();
        }
        // Installing the MoPub adapter lets it translate between list positions and the section
        // adapter's positions as ads arrive.
        matchRecycler.setAdapter(adapterList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        matchRecycler.setLayoutManager(layoutManager);

        //设置分割线
        if (matchRecycler.getItemDecorationCount() == 0) {
            // Every refresh reuses this RecyclerView, so the decoration is added only once to keep
            // the 10dp spacing from growing.
            matchRecycler.addItemDecoration(new LiveSpacesItemDecoration(CommonUtils.dp2px(activity, 10.0F)));
        }

        // 加载广告
        adapterList.loadAds("YOUR_BANNER_AD_UNIT_ID", mRequestParameters);

    }

    @Override
    public int getLayoutId() {
        return R.layout.in_soccer_fragment_tournament_list;
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        // isFirstVisible is ignored, so the day's matches are refetched on every lazy load.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // The last chain's ads go with the view; the next view loads its own.
        if (matchRecycler.getAdapter() instanceof MoPubRecyclerAdapter) {
            ((MoPubRecyclerAdapter) matchRecycler.getAdapter()).destroy();
        }
        // The ad adapter is destroyed before the base class's own teardown runs.
        super.onDestroyView();
    }
}
