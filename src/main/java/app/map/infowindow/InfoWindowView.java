/*
 * Inflates an info window layout, finds its text view inside the RotationLayout child, and sets a
 * BubbleDrawable as the root background, starting out white.
 */
package app.map.infowindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

public class InfoWindowView {
    public final Context context;


    // Bubble.
    public final BubbleDrawable bubble;
    public final ViewGroup rootView;

    public final TextView contentView;

    public InfoWindowView(Context context) {
        this.context = context;
        this.bubble = new BubbleDrawable(context);

        // The inflated layout's first child is a RotationLayout holding the text view.
        this.rootView = (ViewGroup) LayoutInflater.from(context).inflate(2131558431, null);
        RotationLayout mapsRotationLayout = (RotationLayout) rootView.getChildAt(0);

        contentView = (TextView) mapsRotationLayout.findViewById(2131361932);

        // The bubble is set and its padding applied before the text appearance is styled.
        setBubbleColor(Color.WHITE);

        // contentView is null when the layout has no view with that id; styling is then skipped.
        if (contentView != null) {
            contentView.setTextAppearance(context, 2131952984);
        }
    }

    /**
     * Every color change sets the background again and copies the bubble's padding onto the root,
     * replacing any padding the layout declared.
     */
    public final void setBubbleColor(int color) {
        bubble.tintColor = color;
        rootView.setBackgroundDrawable(bubble);
        if (bubble != null) {
            Rect padding = new Rect();
            bubble.getPadding(padding);
            rootView.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        } else {
            rootView.setPadding(0, 0, 0, 0);
        }
    }
}
