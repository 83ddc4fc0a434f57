/*
 * Base binding for a policy claim row. It holds an icon, nine text views, four Groups and eight
 * plain views, plus a claims view model and a SinistroDTO claim variable. It declares no setters;
 * subclasses assign mViewModel and mClaim and push them into these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.SinistroDTO;
import it.brirevio.sara.polizze.PolizzaSinistriViewModel;

public abstract class PolicyClaimBinding extends ViewDataBinding  {

    public PolizzaSinistriViewModel mViewModel;

    public SinistroDTO mClaim;

    public final AppCompatImageView icon;
    public final AppCompatTextView firstText;
    /**
     * A Group shows or hides its referenced views together, so one visibility change covers a
     * whole block of the row.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    /**
     * Declared as plain View, so only View methods such as visibility are available without a
     * cast.
     */
    public final View firstView;
    public final AppCompatTextView secondText;
    public final Group fourthGroup;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final AppCompatTextView sixthText;
    public final AppCompatTextView seventhText;
    public final AppCompatTextView eighthText;
    public final AppCompatTextView ninthText;

    /**
     * Takes every view already mapped from the layout, in a fixed positional order that subclasses
     * must match exactly. Swapping two arguments of the same type compiles but binds the wrong
     * view.
     */
    public PolicyClaimBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon,
                              AppCompatTextView firstText, Group firstGroup, Group secondGroup, Group thirdGroup,
                              View firstView, AppCompatTextView secondText, Group fourthGroup, View secondView,
                              View thirdView, View fourthView, View fifthView, View sixthView, View seventhView,
                              View eighthView, AppCompatTextView thirdText, AppCompatTextView fourthText,
                              AppCompatTextView fifthText, AppCompatTextView sixthText,
                              AppCompatTextView seventhText, AppCompatTextView eighthText,
                              AppCompatTextView ninthText) {
        // Reserves two observable local field slots for the subclass, letting it rebind when an
        // observed value changes.
        super(bindingComponent, root, 2);
        this.icon = icon;
        this.firstText = firstText;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.firstView = firstView;
        this.secondText = secondText;
        this.fourthGroup = fourthGroup;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }
}
