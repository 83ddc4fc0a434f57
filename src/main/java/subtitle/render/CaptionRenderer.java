/*
 * Holds the state for drawing one caption and paints it onto a Canvas, either as text laid out in
 * StaticLayouts or as a bitmap scaled into bitmapRect. The constructor sets up the paints, the
 * theme's line spacing, and a stroke and shadow size of 2 dp. The layouts, positions, colors and
 * edge type are public fields that nothing in this class assigns, so they must be set before draw.
 * For text, the paint is reconfigured for the edge effect and the main layout drawn over it. The
 * shadow is then cleared so the next call starts without one.
 */
package subtitle.render;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

@Deprecated
public final class CaptionRenderer {
    public int backgroundColor;
    public Bitmap bitmap;
    public Rect bitmapRect;
    public final Paint bitmapPaint;
    public final Paint backgroundPaint;
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line;
    public int lineType;
    public int lineAnchor;
    public float position;
    public int positionAnchor;
    public float size;
    public float bitmapHeight;
    public int edgeColor;
    public int edgeType;
    public int foregroundColor;
    public int windowColor;
    public float textSizePx;
    public float cueTextSizePx;
    public float bottomPaddingFraction;
    public final float spacingAdd;
    public final float spacingMult;
    public final float strokeWidthPx;
    public final float shadowRadiusPx;
    public final float shadowOffsetPx;
    public StaticLayout layout;
    public int parentLeft;
    public int parentTop;
    public int parentRight;
    public int parentBottom;
    public final TextPaint textPaint;
    public int textTop;
    public int textLeft;
    public StaticLayout edgeLayout;
    public int textPaddingY;

    public CaptionRenderer(Context context) {
        int[] attributes = new int[]{android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        // With a null attribute set and zero styles, the values come from the context's theme;
        // spacing falls back to 0 px extra and a 1x multiplier.
        TypedArray styledAttributes = context.obtainStyledAttributes(null, attributes, 0, 0);
        this.spacingAdd = styledAttributes.getDimensionPixelSize(0, 0);
        this.spacingMult = styledAttributes.getFloat(1, 1f);
        // The TypedArray is released here; its values were already copied into fields.
        styledAttributes.recycle();
        // Converts 2 dp to whole pixels: densityDpi 320 gives 320 * 2 / 160 = 4 px, and 480 gives
        // 6 px.
        this.strokeWidthPx = Math.round(context.getResources().getDisplayMetrics().densityDpi * 2.0f / 160f);
        this.shadowRadiusPx = this.strokeWidthPx;
        // Shadow radius and shadow offset both reuse the stroke width.
        this.shadowOffsetPx = this.shadowRadiusPx;
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
    }

    // Draws the text layouts when drawText is set, otherwise the bitmap.
    public final void draw(Canvas canvas, boolean drawText) {
        if (drawText) {
            Layout layout = this.layout;
            Layout layout2 = this.edgeLayout;
            // Text is drawn only when both layout and edgeLayout are set; if either is null the
            // call draws nothing.
            if (layout != null) {
                if (layout2 != null) {
                    // The save and restoreToCount pair keeps the translation to textLeft and
                    // textTop from affecting later drawing on the canvas.
                    int saveCount = canvas.save();
                    canvas.translate(((float) this.textLeft), ((float) this.textTop));
                    if (Color.alpha(this.backgroundColor) > 0) {
                        this.backgroundPaint.setColor(this.backgroundColor);
                        // The background spans the layout's height and its width widened by
                        // textPaddingY on each side. It is skipped when fully transparent.
                        canvas.drawRect(-(((float) this.textPaddingY)), 0.0f, ((float) layout.getWidth() + ((float) this.textPaddingY)), ((float) layout.getHeight()), this.backgroundPaint);
                    }
                    int edgeType = this.edgeType;
                    TextPaint paint = this.textPaint;
                    // Type 1 strokes edgeLayout in edgeColor with round joins, giving an outline
                    // that the fill below covers from the inside.
                    if (edgeType == 1) {
                        paint.setStrokeJoin(Paint.Join.ROUND);
                        paint.setStrokeWidth(this.strokeWidthPx);
                        paint.setColor(this.edgeColor);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        layout2.draw(canvas);
                    } else if (edgeType == 2) {
                        // Type 2 only sets a shadow, which the main layout draw below picks up.
                        paint.setShadowLayer(this.shadowRadiusPx, this.shadowOffsetPx, this.shadowOffsetPx, this.edgeColor);
                    } else if (edgeType == 3 || edgeType == 4) {
                        // Types 3 and 4 draw edgeLayout with a shadow up and to the left, then
                        // leave the opposite shadow, down and to the right, for the main layout.
                        // Type 3 puts white above and edgeColor below; type 4 does the reverse.
                        // With shadowRadiusPx 4, the offsets are -2 and +2.
                        boolean raised = edgeType == 3;
                        int upperColor = raised ? Color.WHITE : this.edgeColor;
                        int lowerColor = raised ? this.edgeColor : Color.WHITE;
                        float offset = this.shadowRadiusPx / 2.0f;
                        paint.setColor(this.foregroundColor);
                        paint.setStyle(Paint.Style.FILL);
                        float negativeOffset = -offset;
                        paint.setShadowLayer(this.shadowRadiusPx, negativeOffset, negativeOffset, upperColor);
                        layout2.draw(canvas);
                        paint.setShadowLayer(this.shadowRadiusPx, offset, offset, lowerColor);
                    }

                    // Any other edgeType skips the edge step. In every case, fill style and
                    // foreground color are restored here before the main draw, because the edge
                    // step may have left a stroke style or the edge color on the paint.
                    paint.setColor(this.foregroundColor);
                    paint.setStyle(Paint.Style.FILL);
                    layout.draw(canvas);
                    // Clearing the shadow keeps it from carrying into the next draw through the
                    // shared textPaint.
                    paint.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                    canvas.restoreToCount(saveCount);
                    return;
                }

                return;
            }

            return;
        }

        // A null source rectangle draws the whole bitmap, scaled to fit bitmapRect.
        canvas.drawBitmap(this.bitmap, null, this.bitmapRect, this.bitmapPaint);
    }
}
