/*
 * Declares the shape of a binding for a layout with one image view and one text view. It holds
 * three bound variables as public fields: styled text, a resource id and a visibility flag.
 * Subclasses supply the setters.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends ViewDataBinding {

    public Spanned spannedText;

    public Integer resourceId;

    public Boolean visible;

    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;

    public IconTextBinding4(View _root, AppCompatImageView iconView, AppCompatTextView labelView, DataBindingComponent _bindingComponent) {
        // Zero local field slots, so this base observes no LiveData or observable fields of its
        // own.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setResourceId(Integer resourceId);

    public abstract void setSpannedText(Spanned spannedText);

}
