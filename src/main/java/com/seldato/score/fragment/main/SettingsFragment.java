/*
 * Shows a static screen: it inflates the fragment_comingsoon layout without attaching it to the
 * container and adds no behaviour.
 */
package com.seldato.score.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import pop.footballscoreslive.R;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_comingsoon, container, false);

        return rootView;
    }
}
