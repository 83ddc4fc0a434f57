/*
 * Abstract base for an icon layout binding. It holds the bound image view and the icon, enabled,
 * tint, text colour and count variables, and leaves applying each variable to a subclass through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconStateBinding extends ViewDataBinding {

    // variables
    public Integer startIconRes;
    public Boolean enabled;
    public Integer endIconRes;
    public Integer mTint;
    // views
    public final AppCompatImageView mIcon;

    public IconStateBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon) {
        // A local field count of 0 means this base registers no LiveData or observable fields of
        // its own.
        super(bindingComponent, root, 0);
        this.mIcon = icon;
    }

    public abstract void setStartIconRes(Integer startIconRes);

    public abstract void setEndIconRes(Integer endIconRes);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTint(Integer tint);

    // bene: the layout_badge variables the badge binding also takes (text colour and count)
    public Integer textColor;
    public Integer count;

    public abstract void setTextColor(Integer textColor);

    public abstract void setCount(Integer count);
}
