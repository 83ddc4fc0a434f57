/*
 * Declares an abstract data binding that exposes one scroll view and holds two nullable view
 * models, a header model and an accordion model, which concrete subclasses store through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class AccordionBinding3 extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @Nullable
    public SecondLevelHeaderViewModel headerViewModel;

    @Nullable
    public AccordionViewModel accordionViewModel;

    public AccordionBinding3(DataBindingComponent _bindingComponent, View _root,
            NestedScrollView scrollView) {
        // The zero is the local field count, so the base binding reserves no observed-field slots
        // for this layout.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }

    public abstract void setAccordionViewModel(@Nullable AccordionViewModel accordionViewModel);
    public abstract void setHeaderViewModel(@Nullable SecondLevelHeaderViewModel headerViewModel);

}
