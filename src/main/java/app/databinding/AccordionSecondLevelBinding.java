/*
 * Abstract binding that holds a second-level header view model, an accordion view model and a
 * scroll view, and leaves both setters to a subclass. The static inflate builds the binding from a
 * layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class AccordionSecondLevelBinding extends ViewDataBinding {
    public SecondLevelHeaderViewModel mHeaderViewModel;
    public AccordionViewModel mAccordionViewModel;
    public final NestedScrollView scrollView;

    public AccordionSecondLevelBinding(DataBindingComponent _bindingComponent, View _root, NestedScrollView scrollView) {
        // Passes 0 as the local observable field count, so this base reserves no LiveData or
        // observable slots of its own.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }

    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel);

    public abstract void setAccordionViewModel(AccordionViewModel accordionViewModel);

    /** Inflates fragment_distrazioneguida_faq and returns its binding. */
    public static AccordionSecondLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_distrazioneguida_faq, root, attachToRoot);
    }
}
