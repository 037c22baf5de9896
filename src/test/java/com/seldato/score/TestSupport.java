package com.seldato.score;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldato.utils.CommonUtils;

import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import pop.footballscoreslive.R;
import scoreserver.ScoreServer;

/**
 * Starts the score server's replacement where the app's setting points, with data the test gives,
 * and waits for the app's replies on the main looper.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static ScoreServer startServer(String json) throws Exception {
        URI uri = URI.create(RuntimeEnvironment.getApplication().getString(R.string.score_server_url));
        return ScoreServer.start(uri.getPort(), json);
    }

    /** Single quotes stand for double quotes, so test data reads easily in Java strings. */
    public static ScoreServer startServerQuoted(String json) throws Exception {
        return startServer(json.replace('\'', '"'));
    }

    /** Waits until no request of the app's is in flight, then runs the replies they posted. */
    public static void waitForReplies() {
        Dispatcher dispatcher = ((OkHttpClient) CommonUtils.getRetrofit().callFactory()).dispatcher();
        waitUntil(() -> dispatcher.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
