/*
 * Abstract binding base that keeps five views, handed in by a subclass constructor, as public
 * final fields. It passes zero as the local field count, so this base reserves no slots for
 * observed LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ClaimBindingBase extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;

    public ClaimBindingBase(DataBindingComponent component, android.view.View root_, android.view.View firstGroup,android.view.View secondGroup,android.view.View thirdGroup,android.view.View fourthGroup,android.view.View fifthGroup) {
        super(component, root_, 0);
        this.firstView = firstGroup;
        this.secondView = secondGroup;
        this.thirdView = thirdGroup;
        this.fourthView = fourthGroup;
        this.fifthView = fifthGroup;
    }
}
