/*
 * Base binding for a paged pre-login flow with previous and next buttons around a ViewPager2. It
 * also holds a pre-login view model and a progress-step view model, each set through an abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.prelogin.PreLoginViewModel;
import it.brirevio.sara.ui.ProgressStepViewModel;

public abstract class PreLoginProgressBinding extends ViewDataBinding {
    public final MaterialButton nextButton;
    public final ViewPager2 pager;
    public final MaterialButton previousButton;

    public PreLoginViewModel preLoginViewModel;
    public ProgressStepViewModel progressStepViewModel;

    public PreLoginProgressBinding(DataBindingComponent bindingComponent, View view, MaterialButton previousButton, MaterialButton nextButton, ViewPager2 pager) {
        // Two observed fields are reserved. The constructor takes previous, next and pager in that
        // order, which differs from the field declarations.
        super(bindingComponent, view, 2);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.pager = pager;
    }

    public abstract void setProgressStepViewModel(ProgressStepViewModel viewModel);

    public abstract void setPreLoginViewModel(PreLoginViewModel viewModel);
}
