/*
 * Builds an info window background from two resource drawables. The background is drawn first and
 * recolored with tintColor, and the arrow is then drawn over it without tinting. Bounds go to both
 * layers, padding comes from the background alone, and alpha and color filters are refused.
 */
package app.map.infowindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A Drawable that draws a background tinted with {@link #tintColor} and an arrow on top of it.
 */
public class BubbleDrawable extends Drawable {
    // Background.
    public final Drawable backgroundDrawable;

    // Arrow.
    public final Drawable arrowDrawable;
    // Color.
    public int tintColor = Color.WHITE;

    public BubbleDrawable(Context context) {
        // Background and arrow drawable resources.
        backgroundDrawable = ContextCompat.getDrawable(context, 2131230814);
        arrowDrawable = ContextCompat.getDrawable(context, 2131230815);
    }

    @Override public final void draw(Canvas canvas) {
        backgroundDrawable.draw(canvas);

        // Tints only what has been drawn so far, i.e. the background.
        canvas.drawColor(tintColor, PorterDuff.Mode.SRC_IN);

        arrowDrawable.draw(canvas);
    }

    /**
     * Alpha is not supported, and any call throws UnsupportedOperationException.
     */
    @Override public final void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    /**
     * Always reports translucent, since the tint keeps whatever transparency the background has.
     */
    @Override public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Only the background's insets are reported, so the arrow adds no padding.
     */
    @Override public final boolean getPadding(Rect rect) {
        return backgroundDrawable.getPadding(rect);
    }

    /**
     * Both setBounds overloads give the two layers the same rectangle, which keeps them aligned.
     */
    @Override public final void setBounds(int left, int top, int right, int bottom) {
        backgroundDrawable.setBounds(left, top, right, bottom);
        arrowDrawable.setBounds(left, top, right, bottom);
    }

    @Override public final void setBounds(Rect bounds) {
        backgroundDrawable.setBounds(bounds);
        arrowDrawable.setBounds(bounds);
    }
}
