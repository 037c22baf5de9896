package com.seldato.score.fragment.main.live_adpter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.seldato.score.model.Leag;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.List;

// SKELETON: to be written
public class Live3SectionAdapter extends SectionedRecyclerViewAdapter {

    public Live3SectionAdapter(Activity activity, List<Leag> leagues) {
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public int a(int section) {
        return 0;
    }

    @Override
    public boolean f(int section) {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder n(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder l(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder m(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void k(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    public void i(RecyclerView.ViewHolder holder, int section, int relativePosition) {
    }

    @Override
    public void j(RecyclerView.ViewHolder holder, int section) {
    }
}
