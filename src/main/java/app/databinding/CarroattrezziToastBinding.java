/*
 * Base binding for the tow-truck banner. It holds the four text views and the view model, and
 * subclasses decide through setViewModel how the model's data reaches these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.carroattrezzi.CarroattrezziToastViewModel;

/** Base of the tow-truck banner binding: close, action, title and message views, and the view model. */
public abstract class CarroattrezziToastBinding extends ViewDataBinding {
    public final AppCompatTextView toastClose;
    public final AppCompatTextView toastAction;
    public final AppCompatTextView toastTitle;
    public final AppCompatTextView toastMessage;
    /**
     * Only stored here. The subclass's setViewModel is expected to assign it and mark the bindings
     * dirty.
     */
    public CarroattrezziToastViewModel carroattrezziToastViewModel;

    public CarroattrezziToastBinding(DataBindingComponent component, View root, AppCompatTextView toastClose,
            AppCompatTextView toastAction, AppCompatTextView toastTitle, AppCompatTextView toastMessage) {
        // Three observable slots, so a subclass can register up to three observable sources, with
        // local field ids 0 to 2.
        super(component, root, 3);
        this.toastClose = toastClose;
        this.toastAction = toastAction;
        this.toastTitle = toastTitle;
        this.toastMessage = toastMessage;
    }

    public abstract void setViewModel(CarroattrezziToastViewModel viewModel);
}
