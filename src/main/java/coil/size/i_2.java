/*
 * Works out an image size from an Android View, resolving each axis on its own: first from the
 * layout parameter, then from the measured size, each reduced by padding when the resolver asks
 * for it. The interface adds a method b returning its View type T to h_2.
 */
package coil.size;

import android.view.View;
import android.view.ViewGroup;

public interface i_2<T extends View> extends h_2 {

    T b();

    final class a_2 {
        /**
         * Example with padding 20: a param of 300 gives Pixels(280); MATCH_PARENT (-1) gives -21,
         * so a measured size of 500 is used and gives 480; a measured size of 0 would also fail,
         * returning null.
         */
        public static Dimension getDimension(int paramSize, int viewSize, int paddingSize) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
            if (paramSize == -2) {
                return Dimension.Undefined.INSTANCE;
            }
            int insetParamSize = paramSize - paddingSize;
            if (insetParamSize > 0) {
                return new Dimension.Pixels(insetParamSize);
            }
            int insetViewSize = viewSize - paddingSize;
            if (insetViewSize > 0) {
                return new Dimension.Pixels(insetViewSize);
            }
            return null;
        }

        public static Size getSize(RealViewSizeResolver<?> target) {
            View view = target.getView();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int heightParam = -1;
            // Without layout params both axes start at -1, which is never positive after padding,
            // so the measured size decides.
            int widthParam = layoutParams == null ? -1 : layoutParams.width;
            int width = view.getWidth();
            boolean subtractPadding = target.getSubtractPadding();
            int horizontalPadding = !subtractPadding ? 0 : view.getPaddingRight() + view.getPaddingLeft();
            Dimension resolvedWidth = getDimension(widthParam, width, horizontalPadding);
            // A null axis makes the whole size null; the width is checked first, so the height is
            // not read when the width has already failed.
            if (resolvedWidth == null) {
                return null;
            }
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            if (layoutParams2 != null) {
                heightParam = layoutParams2.height;
            }
            int height = view.getHeight();
            Dimension resolvedHeight = getDimension(heightParam, height, !subtractPadding ? 0 : view.getPaddingBottom() + view.getPaddingTop());
            if (resolvedHeight == null) {
                return null;
            }
            return new Size(resolvedWidth, resolvedHeight);
        }
    }
}
