package app.common.util.text;

import android.widget.TextView;

// SKELETON: to be written
public class ViewTextHelper {

    public static void setTextAndColor(TextView textView, String text, String color) {
    }
}
