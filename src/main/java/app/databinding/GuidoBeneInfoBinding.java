/*
 * Declares the abstract binding holding an image view, a title view, a view model and a
 * GuidoBeneInfo callback, the last two set by a concrete subclass through its abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneInfo;
import it.brirevio.sara.guidobene.GuidoBeneInfoViewModel;

public abstract class GuidoBeneInfoBinding extends ViewDataBinding {
    public GuidoBeneInfoBinding(View root, AppCompatImageView imageView, AppCompatTextView titleView, DataBindingComponent component) {
        // The component comes last in this constructor's parameters but goes first to the
        // superclass, along with 2 observable slots.
        super(component, root, 2);
        this.imageView = imageView;
        this.titleView = titleView;
    }
    public final AppCompatImageView imageView;
    public GuidoBeneInfo callback;
    public final AppCompatTextView titleView;
    public GuidoBeneInfoViewModel viewModel;

    public abstract void setViewModel(GuidoBeneInfoViewModel viewModel);

    public abstract void setCallback(GuidoBeneInfo callback);
}
