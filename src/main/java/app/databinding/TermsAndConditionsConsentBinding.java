/*
 * Abstract base for the consent screen's binding. It captures a text view, a SwitchMaterial and a
 * NestedScrollView, and holds two view-model variables set through setSh and setTcvm. A static
 * inflate builds the binding from the fragment_termsandconditions_consent layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import it.brirevio.sara.more.TermsAndConditionsConsentViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class TermsAndConditionsConsentBinding extends ViewDataBinding {
    public final AppCompatTextView consentText;
    public final SwitchMaterial consentSwitch;

    public SecondLevelHeaderViewModel headerViewModel;
    public final NestedScrollView scrollView;

    public TermsAndConditionsConsentViewModel consentViewModel;

    public abstract void setSh(SecondLevelHeaderViewModel secondLevelHeaderViewModel);

    public abstract void setTcvm(TermsAndConditionsConsentViewModel termsAndConditionsConsentViewModel);

    public TermsAndConditionsConsentBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, SwitchMaterial switchMaterial, NestedScrollView nestedScrollView) {
        // Reserves two local observable slots for the subclass.
        super(bindingComponent, view, 2);
        this.consentText = appCompatTextView;
        this.consentSwitch = switchMaterial;
        this.scrollView = nestedScrollView;
    }

    /** Inflates fragment_termsandconditions_consent and returns its binding. */
    public static TermsAndConditionsConsentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic type inferred from this method's return type.
        // The layout's binding must therefore be a subclass of this class, or the implicit cast
        // throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_termsandconditions_consent, root, attachToRoot);
    }
}
