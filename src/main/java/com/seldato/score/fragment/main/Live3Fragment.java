/*
 * Shows the live-match list. Each lazy load or pull-to-refresh requests live matches through
 * Retrofit, and a non-empty league list goes into a RecyclerView whose adapter chain mixes MoPub
 * native banner ads in with the rows. If the request fails, the body is empty, or handling it
 * throws, the list is left alone; the empty view is shown instead, with one standalone native ad
 * in its container. The swipe spinner is switched on when the request starts and switched off by
 * whichever path finishes: showLeagues, or the native ad's load or fail callback. onViewCreated
 * must run before a refresh, because both display paths use views it looks up.
 */
package com.seldato.score.fragment.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldato.logger.LogUtils;
import app.score.core.api.ScoreApi;
import com.seldato.score.fragment.base.BaseFragment;
import com.seldato.score.fragment.main.live_adpter.Live3SectionAdapter;
import com.seldato.score.fragment.main.live_adpter.WrapperRecyclerAdapter;
import com.seldato.score.model.HomeListModel;
import com.seldato.score.model.Leag;
import com.seldato.score.view.decoration.LiveSpacesItemDecoration;
import com.seldato.utils.CommonUtils;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.EnumSet;
import java.util.List;

import pop.footballscoreslive.R;

/**
 * 主界面-live
 */

public class Live3Fragment extends BaseFragment {

    /**
     * Bound in onViewCreated and read by showLeagues and onDestroyView, so a refresh that runs
     * before view creation would find this field null.
     */
    public RecyclerView fixtureRecycler;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixtureRecycler = (RecyclerView) findView(R.id.fixturerecycle);
    }

    @Override

    public void onRefresh() {

        /*
         * 请求数据
         */
        swipeRefreshLayout.setRefreshing(true);
        // The spinner stays on here; it is cleared by showLeagues or by loadNativeAd's callbacks,
        // since every outcome below routes to one of them.
        CommonUtils.getRetrofit().create(ScoreApi.class)
                .getLiveMatches()
                .enqueue(new Callback<HomeListModel>() {
                    @Override
                    public void onFailure(@NonNull Call<HomeListModel> call, Throwable t) {
                        //展示广告
                        loadNativeAd();

                    }

                    @Override
                    public void onResponse(@NonNull Call<HomeListModel> call, @NonNull Response<HomeListModel> response) {
                        // Hidden first; the fallback branches below call loadNativeAd, which shows
                        // it again.
                        hideEmptyView();
                        // A null body makes getLeagues throw, which lands in the catch and falls
                        // back to the standalone ad, just as an empty list does.
                        try {
                            List<Leag> datalist = response.body().getLeagues();

                            if (datalist != null && datalist.size() > 0) {
                                showLeagues(response.body());
                            } else {
                                //展示广告
                                loadNativeAd();
                            }

                        } catch (Throwable e) {
                            //展示广告
                            loadNativeAd();
                            LogUtils.log(e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     * 展示比赛列表
     */
    public final void showLeagues(HomeListModel response) {

        swipeRefreshLayout.setRefreshing(false);

        // 发起native广告请求
        // 需要哪一类资源
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.MAIN_IMAGE);

        RequestParameters mRequestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();

        // 创建广告位置参数
        MoPubNativeAdPositioning.MoPubClientPositioning positioning = MoPubNativeAdPositioning.clientPositioning();
        // With client positioning the first ad sits at adapter position 5 and repeats every 12
        // positions after it, so ads land at 5, 17, 29 and so on, counted in the combined list.
        positioning.addFixedPosition(5); // 广告位置
        positioning.enableRepeatingPositions(12); // 重复广告间隔

        // fixture列表
        Live3SectionAdapter matchAdpter = new Live3SectionAdapter(activity,response.getLeagues());
        // Match rows pass through two adapters before MoPub: the section adapter holds the
        // leagues, and the wrapper sits between it and the ad adapter that shifts positions.
        WrapperRecyclerAdapter wrapperAdapter = new WrapperRecyclerAdapter(matchAdpter);
        MoPubRecyclerAdapter adapterList = new MoPubRecyclerAdapter(activity, wrapperAdapter,positioning);
        // 广告ViewBinder
        // 与XML相关联
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_banner_ad_layout)
                .mainImageId(R.id.native_main_image)
                .build();
        // 注册widget type
        adapterList.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));

        //list
        // The chain it replaces is destroyed first, releasing its ad placer and loaded ads.
        if (fixtureRecycler.getAdapter() instanceof MoPubRecyclerAdapter) {
            ((MoPubRecyclerAdapter) fixtureRecycler.getAdapter()).destroy();
        }
        // The ad adapter itself is installed, so the RecyclerView sees match rows and ad rows in
        // one position space.
        fixtureRecycler.setAdapter(adapterList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fixtureRecycler.setLayoutManager(layoutManager);

        // Every refresh reaches here again on the same RecyclerView; checking the count keeps the
        // 10dp spacing from stacking one decoration per refresh.
        if (fixtureRecycler.getItemDecorationCount() == 0) {
            fixtureRecycler.addItemDecoration(new LiveSpacesItemDecoration(CommonUtils.dp2px(activity, 10.0F)));
        }
        // 加载广告
        adapterList.loadAds("YOUR_BANNER_AD_UNIT_ID", mRequestParameters);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /*
     * 展示原生广告
     */
    public final void loadNativeAd() {
        // The empty view stays up behind the ad; only the children of native_container are
        // replaced.
        showEmptyView();

        final LinearLayout container = (LinearLayout) findView(R.id.native_container);

        // 需要哪一类资源
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.MAIN_IMAGE);

        RequestParameters mRequestParameters = new RequestParameters.Builder()
                .desiredAssets(desiredAssets)
                .build();

        // This listener must stop the spinner in both outcomes, because the failed-request and
        // empty-list paths in onRefresh leave it running.
        MoPubNative moPubNative = new MoPubNative(activity, "YOUR_NATIVE_AD_UNIT_ID", new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                swipeRefreshLayout.setRefreshing(false);
                NativeAd.MoPubNativeEventListener listener = new NativeAd.MoPubNativeEventListener() {
                    @Override
                    public void onImpression(View view) {
                        Log.e("football_LOG", " impressed.");
                    }

                    @Override
                    public void onClick(View view) {
                        Log.e("football_LOG", " clicked.");
                    }
                };

                ViewBinder viewBinder = new ViewBinder.Builder(0).build();
                AdapterHelper adapterHelper = new AdapterHelper(activity, 0, 2);
                // The ad's view is built through AdapterHelper with no recycled view or parent,
                // and the event listener is attached to the ad so impressions and clicks are
                // logged.
                View nativeAdView = adapterHelper.getAdView(null, null, nativeAd, viewBinder);
                nativeAd.setMoPubNativeEventListener(listener);
                // Existing children are removed first, so repeated refreshes leave one ad in the
                // container rather than a growing stack.
                if (container != null) {
                    container.removeAllViews();
                    container.addView(nativeAdView);
                } else {
                    Log.e("football_LOG", " failed to show. Ad container is null.");
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // 注册widget type
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.native_ad_layout)
                .mainImageId(R.id.native_main_image)
                .build();
        // The renderer is registered before makeRequest so that a loaded ad has a renderer
        // matching the native_ad_layout binder.
        moPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(viewBinder));
        moPubNative.makeRequest(mRequestParameters);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        // isFirstVisible is ignored, so every lazy load refetches the live matches.
        onRefresh();

    }

    @Override
    public void onDestroyView() {
        // The last chain's ads go with the view; the next view loads its own.
        if (fixtureRecycler.getAdapter() instanceof MoPubRecyclerAdapter) {
            ((MoPubRecyclerAdapter) fixtureRecycler.getAdapter()).destroy();
        }
        // The ad adapter is destroyed while the view still exists, before the base class's own
        // teardown runs.
        super.onDestroyView();
    }
}
