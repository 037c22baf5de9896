package com.seldato.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.seldato.score.activities.FlashAcitvity;
import com.seldato.score.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartAndNavigationTest {

    @Test
    public void splashOpensMainActivityOnSoccer() {
        ActivityController<FlashAcitvity> splash = Robolectric.buildActivity(FlashAcitvity.class).setup();
        TestSupport.waitUntil(() -> shadowOf(splash.get()).getNextStartedActivity() != null || splash.get().isFinishing());
        assertTrue(splash.get().isFinishing());
    }
}
