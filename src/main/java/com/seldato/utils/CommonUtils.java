package com.seldato.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seldato.score.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import pop.footballscoreslive.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one helper for the score server's Retrofit object, dp sizes, request tokens and
 * kick-off times.
 */
public class CommonUtils {

    public static Retrofit retrofit;

    /**
     * Built once against the base URL in the string resource score_server_url. Callbacks run on
     * the main looper, because the screens touch their views in them.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(App.instance.getString(R.string.score_server_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String randomString() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Kick-off time "HH:mm" of an epoch-millisecond value, in the device's time zone.
     */
    public static String kickOffTime(long timeMillis) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(timeMillis));
    }
}
