package f.d.a;

import android.content.Context;

/**
 * Plain stand-in for the analytics SDK, which no registry serves: the app builds and starts it,
 * and it records nothing.
 */
public class b {

    public static class a {

        public boolean a_4;

        public void a(Context context, String apiKey) {
        }
    }
}
