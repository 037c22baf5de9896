/*
 * Gives each subclass a Glide RequestManager tied to its lifecycle. It is created in onCreate, so
 * a subclass must call super.onCreate before it loads any image.
 */
package com.seldato.score.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class BaseActivity extends AppCompatActivity {

    public RequestManager requestManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestManager = Glide.with(this);
    }
}
