/*
 * Abstract binding base for a renewal-unavailable screen, holding five views and a view model
 * variable that a subclass fills through setRenewalViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.polizze.PolizzaRenewalNoAvailableViewModel;

public abstract class PolizzaRenewalNotAvailableBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView messageText;
    public final AppCompatTextView detailText;
    public PolizzaRenewalNoAvailableViewModel mRenewalViewModel;
    public final AppCompatTextView titleText;

    public abstract void setRenewalViewModel(PolizzaRenewalNoAvailableViewModel val);

    /**
     * The binding component comes fifth rather than first and the button comes last, so callers
     * must follow this order; the superclass gets one local observer slot.
     */
    public PolizzaRenewalNotAvailableBinding(View root, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView detailText, DataBindingComponent bindingComponent, MaterialButton actionButton) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.messageText = messageText;
        this.detailText = detailText;
    }
}
