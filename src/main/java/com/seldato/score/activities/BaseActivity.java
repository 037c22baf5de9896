package com.seldato.score.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import f.b.a.b;
import f.b.a.g_2;

/**
 * Base for screens that load images through requestManager, which is created once for each
 * activity.
 */
public class BaseActivity extends AppCompatActivity {

    public g_2 requestManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // H2HActivity loads its team logos through this field, so it must be set before
        // bindFixtureViews runs.
        requestManager = b.b(this).g.d(this);
    }
}
