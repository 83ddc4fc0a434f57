/*
 * Declares the abstract binding for an expandable policy information view. It holds final
 * references to a group, an expand icon, six text views and a divider, plus a view model and a
 * callback field, with a static helper that inflates the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.polizze.CoperturaWrapper;
import it.brirevio.sara.polizze.PolizzaInfoViewModel;

public abstract class PolizzaInfoBinding extends ViewDataBinding {

    /**
     * This is a ConstraintLayout Group, so one visibility change on it shows or hides every view
     * it references together.
     */
    public final Group group;
    public final AppCompatImageView expandIcon;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView typeLabel;
    public final View divider;
    public PolizzaInfoViewModel viewModel;
    public CoperturaWrapper polizzaCallback;

    public PolizzaInfoBinding(DataBindingComponent dataBindingComponent, View view, Group group, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, View view2) {
        // Reserves 3 local observable field slots and stores each view argument unchanged.
        super(dataBindingComponent, view, 3);
        this.group = group;
        this.expandIcon = appCompatImageView;
        this.descriptionText = appCompatTextView;
        this.detailText = appCompatTextView2;
        this.titleText = appCompatTextView3;
        this.subtitleText = appCompatTextView4;
        this.labelText = appCompatTextView5;
        this.typeLabel = appCompatTextView6;
        this.divider = view2;
    }

    /** Inflates layout_policy_expandable_view and returns its binding. */
    public static PolizzaInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class generated for this layout. With attachToRoot
        // true the inflated view is added to root; otherwise root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.layout_policy_expandable_view, root, attachToRoot);
    }
}
