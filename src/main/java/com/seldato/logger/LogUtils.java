package com.seldato.logger;

import android.util.Log;

/**
 * The app's error log.
 */
public class LogUtils {

    public static void log(String message) {
        Log.e("football_LOG", String.valueOf(message));
    }
}
