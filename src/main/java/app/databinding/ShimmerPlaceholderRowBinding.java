package app.databinding;

import android.view.View;

/** View binding of a plain placeholder row that skeleton layouts include; it holds only its root. */
public final class ShimmerPlaceholderRowBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;

    private ShimmerPlaceholderRowBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ShimmerPlaceholderRowBinding bind(View view) {
        return new ShimmerPlaceholderRowBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
