/*
 * Home screen with a navigation drawer, a bottom bar and a MoPub banner. switchFragment puts one
 * of five lazily created fragments in the frame, sets the title and checks the matching item in
 * both menus so they agree. Drawer picks call switchFragment directly, while bottom-bar picks go
 * to MainBottomNavigationListener, which holds this activity. The checked drawer item is saved in
 * onSaveInstanceState and restored as the start tab in onCreate.
 */
package com.seldato.score.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldato.score.App;
import com.seldato.score.fragment.main.AllPlayerFragment;
import com.seldato.score.fragment.main.AllTeamsFragment;
import com.seldato.score.fragment.main.CompsFragment;
import com.seldato.score.fragment.main.Live3Fragment;
import com.seldato.score.fragment.main.SoccerFragment;
import com.seldato.score.listener.MainBannerAdListener;
import com.seldato.score.listener.MainBottomNavigationListener;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mopub.mobileads.MoPubView;

import pop.footballscoreslive.R;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener {


    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;


    /**
     * Each fragment is created on first use and reused after that, so replace puts the same
     * instance back in the frame.
     */
    public SoccerFragment soccerFragment;
    public Live3Fragment liveFragment;
    public CompsFragment compsFragment;
    public AllTeamsFragment allTeamsFragment;
    public AllPlayerFragment allPlayerFragment;


    /**
     * The start tab is soccer unless saved state supplies another id.
     */
    public int currentMenuId = R.id.socer_side;


    public void switchFragment(int menuId) {

        // Hidden on every switch and shown again only in the soccer case, so the calendar is
        // hidden on every other tab.
        findViewById(R.id.calendar).setVisibility(View.GONE);//全部要没有，后续需要的时候再添加出来


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction f_transaction = fragmentManager.beginTransaction();
        // An id that matches no case commits nothing, so the current fragment stays and the
        // calendar stays hidden.
        switch (menuId) {
            case R.id.socer_side:
                String menu_socer = getString(R.string.menu_soccer);
                setTitle(menu_socer);


                if (soccerFragment == null) {
                    soccerFragment = new SoccerFragment();
                }
                // The tag is the localized title. commitAllowingStateLoss lets a switch after the
                // state is saved go ahead without an exception, though that change may be lost on
                // restore.
                f_transaction.replace(R.id.frameLayout, soccerFragment, menu_socer);
                f_transaction.commitAllowingStateLoss();


                findViewById(R.id.calendar).setVisibility(View.VISIBLE);
                navigationView.setCheckedItem(R.id.socer_side);
                // Bottom-menu positions are fixed here as soccer 0, live 1, comps 2, teams 3 and
                // players 4; reordering that menu means changing these indexes.
                bottomNavigationView.getMenu().getItem(0).setChecked(true);


                break;
            case R.id.live_side:
                String menu_live = getString(R.string.menu_live);
                setTitle(menu_live);


                if (liveFragment == null) {
                    liveFragment = new Live3Fragment();
                }
                f_transaction.replace(R.id.frameLayout, liveFragment, menu_live);
                f_transaction.commitAllowingStateLoss();


                navigationView.setCheckedItem(R.id.live_side);
                bottomNavigationView.getMenu().getItem(1).setChecked(true);

                break;
            case R.id.comps_side:
                String menu_comps = getString(R.string.menu_comps);
                setTitle(menu_comps);

                if (compsFragment == null) {
                    compsFragment = new CompsFragment();
                }
                f_transaction.replace(R.id.frameLayout, compsFragment, menu_comps);
                f_transaction.commitAllowingStateLoss();


                navigationView.setCheckedItem(R.id.comps_side);
                bottomNavigationView.getMenu().getItem(2).setChecked(true);

                break;
            case R.id.teams_side:
                String menu_team = getString(R.string.menu_team);
                setTitle(menu_team);


                if (allTeamsFragment == null) {
                    allTeamsFragment = new AllTeamsFragment();
                }
                f_transaction.replace(R.id.frameLayout, allTeamsFragment, menu_team);
                f_transaction.commitAllowingStateLoss();


                navigationView.setCheckedItem(R.id.teams_side);
                bottomNavigationView.getMenu().getItem(3).setChecked(true);
                break;
            case R.id.players_side:
                String menu_player = getString(R.string.menu_player);
                setTitle(menu_player);


                if (allPlayerFragment == null) {
                    allPlayerFragment = new AllPlayerFragment();
                }
                f_transaction.replace(R.id.frameLayout, allPlayerFragment, menu_player);
                f_transaction.commitAllowingStateLoss();


                navigationView.setCheckedItem(R.id.players_side);
                bottomNavigationView.getMenu().getItem(4).setChecked(true);
                break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        if (savedInstanceState != null) {
            // -1 marks a missing key, so the default tab is kept.
            int id = savedInstanceState.getInt("CurMenuId", -1);
            if (id != -1) {
                currentMenuId = id;
            }
        }


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.nav_view);
        FrameLayout header = (FrameLayout) navigationView.getHeaderView(0);

        // createFromAsset throws if this font file is missing from assets.
        Typeface myriadPro = Typeface.createFromAsset(getAssets(), "fonts/MYRIADPRO.OTF");
        TextView app_name = header.findViewById(R.id.title);
        app_name.setTypeface(myriadPro);


        TextView version = header.findViewById(R.id.version);
        // Shows, for example, "version:1.2.0", or just "version:" when the lookup in App failed.
        version.setText("version:" + App.appVersion);


        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Makes the toggle icon match the drawer's current open or closed state.
        toggle.syncState();


        navigationView.setNavigationItemSelectedListener(this);


        bottomNavigationView = findViewById(R.id.navigation);


        // Takes the bar's first child as its menu view and zeroes the padding of every item's
        // large label, the label shown for the selected item.
        BottomNavigationMenuView mbottomMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);

        for (int i = 0; i < mbottomMenuView.getChildCount(); i++) {
            final BottomNavigationItemView item = (BottomNavigationItemView) mbottomMenuView.getChildAt(i);
            View large = item.findViewById(R.id.largeLabel);
            if (large instanceof TextView) {
                large.setPadding(0, 0, 0, 0);
            }
        }


        // Must come after navigationView and bottomNavigationView are assigned, since
        // switchFragment uses both.
        switchFragment(currentMenuId);


        bottomNavigationView.setOnNavigationItemSelectedListener(new MainBottomNavigationListener(this));


        MoPubView adView = findViewById(R.id.adViewMoPubView);
        adView.setAdUnitId("YOUR_MOPUB_AD_UNIT_ID");

        adView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

        adView.setBannerAdListener(new MainBannerAdListener(this));

    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        int id = item.getItemId();


        // Any drawer item id is passed straight through; ids outside the five cases only hide the
        // calendar.
        switchFragment(id);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Returning true marks the drawer item as selected.
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the checked drawer item, which switchFragment keeps matched to the fragment on
        // screen.
        outState.putInt("CurMenuId", navigationView.getCheckedItem().getItemId());
    }
}
