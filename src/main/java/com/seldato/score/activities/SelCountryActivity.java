/*
 * Shows the competitions of one continent and lets the user switch continents with five region
 * buttons. onCreate binds the views, reads the starting continent from the intent and sets up an
 * empty vertical list. onResume and every region click both go through refreshContinent.
 * refreshContinent moves the selected highlight, shows the spinner, updates the title and enqueues
 * a request for that continent. The continentId and selectedView fields carry the current choice
 * between these calls. The request's callback receives this activity to act on the response.
 */
package com.seldato.score.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldato.utils.CommonUtils;
import app.score.core.api.ScoreApi;
import app.score.core.callback.ContinentCompetitionsCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldato.score.App;
import com.seldato.score.adpter.CountryListAdpter;
import com.seldato.score.model.ContinentEnum;
import com.seldato.score.fragment.team.SpacesItemDecoration;

import java.util.ArrayList;

import pop.footballscoreslive.R;

/**
 * The activity is its own click listener, and onClick tells the five region containers apart by
 * view id.
 */
public class SelCountryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.rcv)
    public RecyclerView rcv;
    @BindView(R.id.nodata_frame)
    public FrameLayout nodata_frame;

    @BindView(R.id.swipeRedreshLayout)
    public SwipeRefreshLayout swipeRedreshLayout;
    @BindView(R.id.content_data)
    public RelativeLayout content_data;

    /**
     * These are the region icons (cb_iv_region_*), which only show the highlight; clicks are
     * registered on the separate R.id.europe, america, africa, a_o and world views.
     */
    @BindView(R.id.cb_iv_region_europe)
    public ImageView europe;
    @BindView(R.id.cb_iv_region_america)
    public ImageView america;
    @BindView(R.id.cb_iv_region_africa)
    public ImageView africa;
    @BindView(R.id.cb_iv_region_ao)
    public ImageView asia;
    @BindView(R.id.cb_iv_region_world)
    public ImageView world;

    /**
     * refreshContinent highlights an icon for 1, 2, 3, 4 and -1; any other value highlights none.
     */
    public int continentId;
    public CountryListAdpter adapter;
    /**
     * The icon highlighted by the last refresh, kept so the next refresh can clear it; it is null
     * until the first refresh.
     */
    public ImageView selectedView;

    /**
     * Hides the content area and shows the no-data placeholder; nothing in this class shows the
     * content again.
     */
    public final void showNoData() {
        nodata_frame.setVisibility(View.VISIBLE);
        content_data.setVisibility(View.GONE);
    }

    public void refreshContinent() {
        // Clearing the old icon first keeps at most one icon selected; on the first call there is
        // nothing to clear.
        if (selectedView != null) selectedView.setSelected(false);
        // There is no default branch, so an unmatched id leaves no icon selected while
        // selectedView still points at the now-cleared icon.
        switch (continentId) {
            case 1:
                europe.setSelected(true);
                selectedView = europe;
                break;
            case 2:
                asia.setSelected(true);
                selectedView = asia;
                break;
            case 3:
                africa.setSelected(true);
                selectedView = africa;
                break;
            case 4:
                america.setSelected(true);
                selectedView = america;
                break;
            case -1:
                world.setSelected(true);
                selectedView = world;
                break;
        }

        // The swipe gesture is disabled in onCreate, so this call only shows the spinner as a
        // loading indicator.
        swipeRedreshLayout.setRefreshing(true);

        // The title is built by concatenation, e.g. "COMPETITIONS-" followed by the continent's
        // local_name.
        title.setText("COMPETITIONS-" + ContinentEnum.getContinentById(continentId).local_name);
        
        // The request runs asynchronously and each refresh enqueues a new one, so several can be
        // in flight after quick clicks.
        CommonUtils.getRetrofit().create(ScoreApi.class).getCompetitionsByContinent(continentId, App.appVersion).enqueue(new ContinentCompetitionsCallback(this));
    }

    @Override
    public void onClick(View view) {
        // EUROPE is preset so a click from any view id not listed below still yields a valid
        // continent.
        ContinentEnum ce = ContinentEnum.EUROPE;
        switch (view.getId()) {
            case R.id.europe:
                ce = ContinentEnum.EUROPE;
                break;
            case R.id.america:
                ce = ContinentEnum.AMERICA;
                break;
            case R.id.africa:
                ce = ContinentEnum.AFRICA;
                break;
            case R.id.a_o:
                ce = ContinentEnum.ASIA;
                break;
            case R.id.world:
                ce = ContinentEnum.ALL;
                break;
        }

        // refreshContinent picks the icon to highlight from this id.
        continentId = ce.id;
        refreshContinent();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_country);

        // Binding must come before the action bar and list setup below, which read bound fields
        // such as swipeRedreshLayout and rcv.
        ButterKnife.bind(this, getWindow().getDecorView());
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("SELECT COUNTRT");
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Turning off the pull gesture means the spinner is only ever shown or hidden from code.
        swipeRedreshLayout.setEnabled(false);


        // Europe is the default when the caller passes no continent.
        continentId = getIntent().getIntExtra("continent_id", ContinentEnum.EUROPE.id);

        // All five clickable areas share one listener, so adding a region needs both a
        // registration here and a case in onClick.
        findViewById(R.id.europe).setOnClickListener(this);
        findViewById(R.id.america).setOnClickListener(this);
        findViewById(R.id.africa).setOnClickListener(this);
        findViewById(R.id.a_o).setOnClickListener(this);
        findViewById(R.id.world).setOnClickListener(this);
        rcv.setHasFixedSize(true);
        // The 10dp spacing is converted to pixels for the current screen before it is given to the
        // decoration.
        SpacesItemDecoration decoration = new SpacesItemDecoration(CommonUtils.dp2px(this, 10.0f));
        rcv.addItemDecoration(decoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        // The list starts empty; the adapter is filled only after the competitions request
        // returns.
        adapter = new CountryListAdpter(this, new ArrayList<>());
        rcv.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow just finishes this activity and returns to the previous
            // screen.
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * The first load happens here rather than in onCreate, and every return to the screen reloads
     * the current continent.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshContinent();
    }
}
