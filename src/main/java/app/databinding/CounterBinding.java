/*
 * Abstract binding for a counter item with an icon, a label and a nested header binding. A
 * subclass implements setters for badge count, color and label and reads these variables when it
 * binds.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
    // views
    public final IconStateBinding header;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    // variables
    public Integer badgeCount;
    public Integer color;
    public String label;


    public CounterBinding(final DataBindingComponent bindingComponent, final View root_
        , final IconStateBinding header
        , final AppCompatImageView iconView
        , final AppCompatTextView labelView
    ) {
        super(bindingComponent, root_, 1);
        this.header = header;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    // setters
    public abstract void setBadgeCount(Integer badgeCount_);
    public abstract void setColor(Integer color_);
    public abstract void setLabel(String label_);
}
