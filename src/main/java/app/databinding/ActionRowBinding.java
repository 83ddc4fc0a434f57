/*
 * Abstract base for a data-bound row with an icon, a title and a value view, plus two untyped
 * variables for subclasses. Each constructor passes the root and a count of observable slots to
 * ViewDataBinding, then stores the child views in Object-typed fields, so callers may pass several
 * view types and parameter orders.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding
        extends ViewDataBinding {

    /**
     * Reserves no observable slots.
     */
    public ActionRowBinding(DataBindingComponent bindingComponent, View root,

                               View iconView,

                               TextView titleView,

                               TextView valueView) {
        super(bindingComponent, root, 0);

        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    /**
     * Also reserves no slots but takes the title before the icon; each assignment follows the
     * parameter name, not its position.
     */
    public ActionRowBinding(DataBindingComponent bindingComponent, View root,

                               View titleView,

                               AppCompatImageView iconView,

                               TextView valueView) {
        super(bindingComponent, root, 0);

        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
    }
    /**
     * Reserves one observable slot.
     */
    public ActionRowBinding(DataBindingComponent bindingComponent, View root,

                               ImageView iconView,

                               TextView titleView,

                               TextView valueView) {
        super(bindingComponent, root, 1);

        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    /**
     * Reserves two observable slots; the value view may be any object.
     */
    public ActionRowBinding(DataBindingComponent bindingComponent, View root,

                               AppCompatImageView iconView,

                               View titleView,

                               Object valueView) {
        super(bindingComponent, root, 2);

        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    /**
     * Leaves the view fields null; the caller chooses the slot count.
     */
    public ActionRowBinding(Object bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public Object primaryVariable;
    public Object secondaryVariable;
    public Object iconView;
    public Object titleView;
    public Object valueView;

}
