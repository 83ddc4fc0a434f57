/*
 * Abstract base binding for a layout with one image view and two text views; it holds a title, a
 * subtitle, an image drawable and a click callback, which concrete subclasses set and apply.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an image with title and subtitle. The four value fields are plain values set through the
 * concrete setters, not observed.
 */
public abstract class ImageTextBinding3 extends ViewDataBinding {
    public String title;
    public String subtitle;
    public Drawable image;
    /**
     * A Function0 returning Unit is a Kotlin lambda that takes no arguments and returns no result.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> clickHandler;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public ImageTextBinding3(DataBindingComponent bindingComponent, View root
            , ImageView imageView
            , TextView titleView
            , TextView subtitleView
            ) {
        // With 0 local fields, this binding registers no observable sources.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setImage(@Nullable Drawable Image);

    public abstract void setClickHandler(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> ClickHandler);

    public abstract void setSubtitle(@Nullable String Subtitle);
}
