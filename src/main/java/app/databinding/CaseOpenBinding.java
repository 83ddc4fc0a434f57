/*
 * Abstract binding that only exposes the FragmentContainerView a screen uses to host its child
 * fragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class CaseOpenBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public CaseOpenBinding(DataBindingComponent component,
                                     View view,
                                     FragmentContainerView fragmentContainer) {
        // Zero observable local fields, because this binding watches no data.
        super(component, view, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
