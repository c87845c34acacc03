/*
 * An image view that tints its drawable from a color state list, read from the first attribute of
 * its styleable when inflated or set in code. On each drawable state change, such as press or
 * selection, the color for the new state is applied as a color filter.
 */
package com.pelvevo.converter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TintableImageView extends AppCompatImageView {

    private ColorStateList tint;

    public TintableImageView(Context context) {
        // This constructor skips init, so tint stays null until setColorFilter(ColorStateList) is
        // called.
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyle, 0);
        tint = attributes.getColorStateList(0);
        attributes.recycle();
    }

    /**
     * Updates the tint color from the specified color state list.
     */
    private void updateTintColor() {
        // Falls back to color 0 when no state in the list matches.
        int color = tint.getColorForState(getDrawableState(), 0);
        setColorFilter(color);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (tint != null && tint.isStateful()) {
            updateTintColor();
        }
    }

    public void setColorFilter(ColorStateList tint) {
        // Stored so later state changes keep picking from this list.
        this.tint = tint;
        int color = tint.getColorForState(getDrawableState(), 0);
        super.setColorFilter(color);
    }


}
