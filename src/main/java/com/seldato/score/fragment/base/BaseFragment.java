/*
 * onCreateView builds each page's view tree: the shared fragment_base shell, whose content frame
 * takes the subclass's layout. It also stores the host activity and a Glide loader tied to this
 * fragment in fields that subclasses and helpers read. onResume turns every resume into the two
 * hooks and passes whether it is the first resume since the view was made.
 */
package com.seldato.score.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import pop.footballscoreslive.R;

/**
 * Base of every page: wraps the page's own layout (getLayoutId) in a swipe-refresh layout with an
 * empty view, and calls onFirstVisible and onLazyLoad each time the page becomes visible (resumed,
 * which for a ViewPager2 page means it is the current one).
 */
public abstract class BaseFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The tab title of this page.
     */
    public String title;
    public FragmentActivity activity;
    public RequestManager imageLoader;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View contentView;
    public View emptyView;
    /**
     * Reset in onCreateView, so a page whose view is recreated gets onFirstVisible again.
     */
    public boolean shownOnce = false;

    public abstract int getLayoutId();

    public void onFirstVisible() {
    }

    public void onLazyLoad(boolean isFirstVisible) {
    }

    public String getTabTitle() {
        return title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        // Glide.with(this) ties image loads to this fragment's lifecycle, so they pause and clear
        // with it.
        imageLoader = Glide.with(this);
        View root = inflater.inflate(R.layout.fragment_base, container, false);
        swipeRefreshLayout = root.findViewById(R.id.base_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        emptyView = root.findViewById(R.id.base_empty_view);
        FrameLayout content = root.findViewById(R.id.base_content);
        // Inflated with the frame as parent so it gets the frame's layout params, but not
        // attached, then added by hand so that contentView is the page's own root.
        contentView = inflater.inflate(getLayoutId(), content, false);
        content.addView(contentView);
        shownOnce = false;
        return root;
    }

    public View findView(int id) {
        // Searches only the page's own layout, not the shell's refresh layout or empty view, and
        // needs onCreateView to have run first.
        return contentView.findViewById(id);
    }

    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume onFirstVisible runs before onLazyLoad(true); later resumes call only
        // onLazyLoad(false).
        boolean first = !shownOnce;
        shownOnce = true;
        if (first) {
            onFirstVisible();
        }
        onLazyLoad(first);
    }
}
