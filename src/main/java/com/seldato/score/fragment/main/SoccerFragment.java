/*
 * Builds a pager of twelve day tabs, each a SoccerMatchListFragment for one date, arranged so that
 * index 6 is the chosen day. tabTitles and fragments are parallel lists filled by buildDateTabs;
 * the pager adapter shares the fragment list, and TabLayoutMediator reads titles at the same
 * index. On view creation the tabs are built around today, and a date picker rebuilds them around
 * any picked day and reselects index 6. Pull-to-refresh is turned off here because each day page
 * loads its own data.
 */
package com.seldato.score.fragment.main;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.seldato.score.adpter.FragmentLazyAdapter;
import com.seldato.score.fragment.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import pop.footballscoreslive.R;

/**
 * Soccer fixture
 */
public class SoccerFragment extends BaseFragment {

    public ViewPager2 viewPager;
    public List<String> tabTitles = new ArrayList<>();
    public View rootView;
    public FragmentLazyAdapter pagerAdapter;
    /**
     * Shared with pagerAdapter by reference; buildDateTabs clears and refills it in place.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //设置不可下拉刷新
        swipeRefreshLayout.setEnabled(false);

        //获取日期
        Date date = new Date();
        // Runs before the adapter exists, so buildDateTabs only fills the lists and skips its
        // notify branch; the adapter below is then created over the already filled list.
        buildDateTabs(date);

        TabLayout tabLayout = rootView.findViewById(R.id.tabs);
        viewPager = rootView.findViewById(R.id.viewPager);

        pagerAdapter = new FragmentLazyAdapter(activity, fragments);
        viewPager.setAdapter(pagerAdapter);

        // Titles come from tabTitles at the pager position, so the two lists must stay the same
        // length and order.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(tabTitles.get(position)));
        pagerAdapter.notifyDataSetChanged();
        tabLayoutMediator.attach();

        //定位到今天
        viewPager.setCurrentItem(6);

        //选择日期
        activity.findViewById(R.id.calendar).setOnClickListener(v -> {
            // The picker opens on the current date, not on the day currently shown.
            Calendar current = Calendar.getInstance();
            new DatePickerDialog(activity, (datePicker, year, month, dayOfMonth) -> {
                Calendar selected = Calendar.getInstance();
                selected.set(year, month, dayOfMonth);
                // Rebuilding replaces all twelve tabs around the picked day, and index 6 then
                // reselects that day.
                buildDateTabs(selected.getTime());
                viewPager.setCurrentItem(6);
            }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)).show();
        });
}

    @Override
    public int getLayoutId() {
        return R.layout.fragment_soccer;
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void onLazyLoad(boolean isFirstVisible) {
        // Each time this fragment becomes visible, the pager jumps back to the centre tab.
        viewPager.setCurrentItem(6);
    }

    @Override
    public void onRefresh() {

    }

    /**
     * 日期格式化
     */
    public final String formatTabTitle(Calendar calendar) {

        // Today is detected when the day number, US month abbreviation and year all match; any
        // other day renders as its short weekday in the device locale, its day number, then the US
        // month abbreviation, separated by spaces.
        Calendar today = Calendar.getInstance();today.setTime(new Date());
        String tabMonth = String.format(Locale.US, "%tb", calendar.getTime());
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String thisMonth = String.format(Locale.US, "%tb", today.getTime());
        if (day.equalsIgnoreCase(String.valueOf(today.get(Calendar.DAY_OF_MONTH))) && tabMonth.equalsIgnoreCase(thisMonth)
                && calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return activity.getString(R.string.today);
        } else {
            return calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) + " " + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + " " + String.format(Locale.US, "%tb", calendar.getTime());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        rootView = null;
        pagerAdapter = null;
        viewPager = null;
        // A fresh list rather than clear(), so the detached adapter keeps its own list while the
        // next view's buildDateTabs fills a new one.
        fragments = new ArrayList<>();
    }

    /**
     * 创建Fragment
     */
    public final void buildDateTabs(Date startDate) {
        tabTitles.clear();
        fragments.clear();

        Calendar calendar = Calendar.getInstance();
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        calendar.setTime(startDate);

        Calendar mCalendar4Pre = GregorianCalendar.getInstance();
        mCalendar4Pre.setTime(startDate);
        // Start is six days before startDate and end is six days after it; the loop stops before
        // end, so the tabs cover days -6 through +5, twelve passes in all, with startDate at index
        // 6.
        mCalendar4Pre.add(Calendar.DAY_OF_YEAR, -6);
        Date pre = mCalendar4Pre.getTime();
        mCalendar4Pre.add(Calendar.DAY_OF_YEAR, 12);
        Date end = mCalendar4Pre.getTime();

        startCalendar.setTime(pre);
        endCalendar.setTime(end);

        // Both calendars carry startDate's time of day, so before() excludes the end day itself.
        while (startCalendar.before(endCalendar)) {
            //日期格式化
            String tabTitle = formatTabTitle(startCalendar);
            tabTitles.add(tabTitle);

            //list
            Date date = startCalendar.getTime();
            Bundle bundle = new Bundle();
            // SoccerMatchListFragment reads this Date back under the same "date" key in its
            // onCreateView.
            bundle.putSerializable("date", date);
            SoccerMatchListFragment fragment = new SoccerMatchListFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);

            startCalendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Non-null only after the first view setup; on a picker rebuild the adapter is pointed at
        // the refilled list and told to redraw every page.
        if (pagerAdapter != null) {
            pagerAdapter.fragments = this.fragments;
            pagerAdapter.notifyDataSetChanged();
        }


    }

}
