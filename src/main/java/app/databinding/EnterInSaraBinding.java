/*
 * Declares an abstract data binding for a screen with a scroll view, two material buttons and two
 * nested image-text bindings, plus three nullable variables: an event manager, a header model and
 * a screen model. Concrete subclasses implement the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.login.EnterInSaraViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import app.livedata.LiveEventManager;

public abstract class EnterInSaraBinding extends ViewDataBinding {

    /**
     * The header and submit entries are nested bindings, not views, so their own views are reached
     * through each binding's root.
     */
    @NonNull
    public final ImageTextBinding2 headerButton;

    @NonNull
    public final ImageTextBinding2 submitButton;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final NestedScrollView scrollView;

    @Nullable
    public LiveEventManager dataModel;

    @Nullable
    public SecondLevelHeaderViewModel headerViewModel;

    @Nullable
    public EnterInSaraViewModel enterInSaraViewModel;

    public EnterInSaraBinding(DataBindingComponent _bindingComponent, View _root,
            ImageTextBinding2 headerButton, ImageTextBinding2 submitButton,
            MaterialButton primaryButton, MaterialButton secondaryButton, NestedScrollView scrollView) {
        // Four is the local field count: the base binding reserves four slots for the observable
        // fields a subclass registers.
        super(_bindingComponent, _root, 4);
        this.headerButton = headerButton;
        this.submitButton = submitButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.scrollView = scrollView;
    }

    public abstract void setDataModel(@Nullable LiveEventManager dataModel);
    public abstract void setHeaderViewModel(@Nullable SecondLevelHeaderViewModel headerViewModel);
    public abstract void setEnterInSaraViewModel(@Nullable EnterInSaraViewModel enterInSaraViewModel);

}
