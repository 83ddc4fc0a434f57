/*
 * Declares the data binding for a policy header: logo and icon images, title and subtitle text, a
 * guideline, a MotionLayout, a divider and a TabLayout, plus a PolizzaHeaderViewModel that a
 * subclass sets. The superclass is given 7 observable field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import it.brirevio.sara.polizze.PolizzaHeaderViewModel;

public abstract class PolizzaHeaderBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView logo;
    public final AppCompatImageView icon;
    public final Guideline guideline;
    public final AppCompatTextView subtitle;
    public final MotionLayout motionLayout;
    public final AppCompatTextView title;
    public final TabLayout tabLayout;
    public PolizzaHeaderViewModel viewModel;

    /**
     * The argument names differ from the field names: categoryIcon becomes logo, categoryIconEntry
     * becomes icon, policyHeaderName becomes title and policyHeaderCode becomes subtitle, while
     * headerDivider and layout fill divider and tabLayout.
     */
    public PolizzaHeaderBinding(DataBindingComponent dataBindingComponent, View root, AppCompatImageView categoryIcon, AppCompatTextView policyHeaderName, Guideline guideline, AppCompatImageView categoryIconEntry, MotionLayout motionLayout, AppCompatTextView policyHeaderCode, View headerDivider, TabLayout layout) {
        super(dataBindingComponent, root, 7);
        this.logo = categoryIcon;
        this.title = policyHeaderName;
        this.guideline = guideline;
        this.icon = categoryIconEntry;
        this.motionLayout = motionLayout;
        this.subtitle = policyHeaderCode;
        this.divider = headerDivider;
        this.tabLayout = layout;
    }

    public abstract void setViewModel(PolizzaHeaderViewModel viewModel);
}
