package app.common.util.text;

import android.graphics.Color;
import android.widget.TextView;

/**
 * Text helpers for views.
 */
public class ViewTextHelper {

    /**
     * Sets the text and its colour, given as "#RRGGBB" or "#AARRGGBB".
     */
    public static void setTextAndColor(TextView textView, String text, String color) {
        textView.setText(text);
        textView.setTextColor(Color.parseColor(color));
    }
}
