package com.pelvevo.converter.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView set in Roboto, loaded once from assets/fonts/Roboto-Regular.ttf.
 */
public class RobotoTextView extends AppCompatTextView {

    private static Typeface roboto;

    public RobotoTextView(Context context) {
        this(context, null);
    }

    public RobotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (roboto == null) {
            roboto = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        }
        // Keeps a bold or italic style given in the layout.
        setTypeface(roboto, getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
    }
}
