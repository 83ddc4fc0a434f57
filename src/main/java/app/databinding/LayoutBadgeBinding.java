package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_badge binding (BadgeItemBinding): an icon with a count label. The four
 * variables are textColor, enabled, tint and count; the 0 passed to super declares no observed fields.
 */
public abstract class LayoutBadgeBinding extends ViewDataBinding {

    // variables
    public Integer textColor;
    public Boolean enabled;
    public Integer tint;
    public Integer count;
    // views
    public final AppCompatImageView icon;

    public LayoutBadgeBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }

    public abstract void setTextColor(Integer textColor);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTint(Integer tint);

    public abstract void setCount(Integer count);
}
