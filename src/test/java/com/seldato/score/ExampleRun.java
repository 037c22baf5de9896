/*
 * Drives the whole app once against sample data. The server runs for the whole method and is
 * stopped in finally, even when a step throws. The splash must finish first, because MainActivity
 * is built from the intent it started. After that, each section is selected, settled, dumped as
 * text and drawn to a bitmap.
 */
package com.seldato.score;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldato.score.activities.FlashAcitvity;
import com.seldato.score.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import pop.footballscoreslive.R;
import scoreserver.ScoreServer;

/**
 * The README's start command: starts the score server's replacement with its sample data, launches
 * the app, and for each of the five sections prints what the screen shows and saves a PNG of it
 * under target/. Not a test of its own (its name keeps it out of the default test run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExampleRun {

    @Test
    public void run() throws Exception {
        // The path is relative to the working directory, so the run has to start from the project
        // root.
        String data = new String(Files.readAllBytes(Paths.get("stubs/score-server/sample-data.json")), StandardCharsets.UTF_8);
        ScoreServer server = TestSupport.startServer(data);
        try {
            ActivityController<FlashAcitvity> splash = Robolectric.buildActivity(FlashAcitvity.class).setup();
            TestSupport.waitUntil(() -> splash.get().isFinishing());
            // Building MainActivity from the splash's next intent gives it the same extras that a
            // real start would.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash.get()).getNextStartedActivity()).setup().get();
            int[] sections = {R.id.socer_side, R.id.live_side, R.id.comps_side, R.id.teams_side, R.id.players_side};
            for (int section : sections) {
                // The title read below follows the selection, and it names both the printed block
                // and the PNG.
                main.bottomNavigationView.setSelectedItemId(section);
                settle();
                View screen = main.getWindow().getDecorView();
                StringBuilder shown = new StringBuilder();
                collectTexts(screen, shown);
                System.out.println("== " + main.getTitle() + "\n" + shown);
                // The bitmap takes the decor view's laid-out size, set by the qualifiers to 360 by
                // 640 dp; a zero size would make createBitmap throw.
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                // The title gives the file name, so Soccer becomes target/example-soccer.png. The
                // target folder must already exist, or FileOutputStream throws.
                try (OutputStream out = new FileOutputStream("target/example-" + main.getTitle().toString().toLowerCase() + ".png")) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Lets the requests answer and the lists lay out. */
    private static void settle() throws InterruptedException {
        // Forty rounds of running main-looper work and sleeping 25 ms give the replies about one
        // second to arrive and be posted.
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Walks the tree depth-first and skips any view that is not VISIBLE, together with its
     * children. Each non-empty text is appended followed by a bar separator.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
