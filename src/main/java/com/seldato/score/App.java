/*
 * Records the app's version name in a static field when the process starts, then sets up MultiDex
 * and Flurry analytics. The activities shown read App.appVersion and pass it as the version
 * argument of each ScoreApi request they make.
 */
package com.seldato.score;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.flurry.android.FlurryAgent;

public class App extends Application {

    /**
     * Stays an empty string when the package lookup fails, so requests then carry "" as the
     * version.
     */
    public static String appVersion;

    public static App instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first Application object is kept; a later onCreate does not replace it.
        if (instance == null) {
            instance = this;
        }

        String pName = getPackageName();
        String verName = "";

        try {
            PackageInfo packInfo = getApplicationContext().getPackageManager().getPackageInfo(pName, 0);
            verName = packInfo.versionName;
            Log.e("football_LOG", "本软件的版本名：" + verName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        appVersion = verName;


        MultiDex.install(this);

        // Catching Throwable means an analytics setup failure is only printed and never stops the
        // app from starting.
        try {
            FlurryAgent.Builder builder = new FlurryAgent.Builder();
            builder.withLogEnabled(true);
            builder.build(getApplicationContext(), "YOUR_ANALYTICS_API_KEY");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
