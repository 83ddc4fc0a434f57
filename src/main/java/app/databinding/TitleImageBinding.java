/*
 * Declares a binding for a title and an image with string title and subtitle variables and a
 * no-argument action callback, all set through abstract setters. It passes 0 to the superclass, so
 * it has no observable field slots and new values arrive only through those setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TitleImageBinding extends ViewDataBinding {
    public String mSubtitle;
    public String mTitle;
    public final AppCompatTextView titleView;
    public final ShapeableImageView icon;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onActionCallback;

    public TitleImageBinding(DataBindingComponent dataBindingComponent, View root, AppCompatTextView title, ShapeableImageView image) {
        super(dataBindingComponent, root, 0);
        this.titleView = title;
        this.icon = image;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setOnActionCallback(kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    public abstract void setTitle(String title);

}
