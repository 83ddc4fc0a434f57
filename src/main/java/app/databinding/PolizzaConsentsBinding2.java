/*
 * Abstract binding for a consents layout with two icons, a button and two texts, plus a view model
 * field that a subclass's setViewModel assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.polizze.PolizzaConsentsViewModel;

public abstract class PolizzaConsentsBinding2 extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialButton consentButton;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public PolizzaConsentsViewModel viewModel;

    public PolizzaConsentsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon, MaterialButton consentButton, AppCompatImageView secondIcon,
                                   AppCompatTextView firstText,
                                   AppCompatTextView secondText) {
        // 8 local field slots are reserved for the subclass's observed fields; the five views are
        // stored as given.
        super(bindingComponent, root, 8);
        this.icon = icon;
        this.consentButton = consentButton;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public abstract void setViewModel(PolizzaConsentsViewModel vm);
}
