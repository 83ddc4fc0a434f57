/*
 * Declares the views and view-model variable of a detail row for concrete bindings to fill: an
 * icon, a key text, a value text and a divider. A subclass implements setDetailViewModel and
 * stores the model in detailViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneDetailViewModel;

public abstract class BeneDetailBinding11
        extends ViewDataBinding {

    public BeneDetailViewModel detailViewModel;

    public final AppCompatTextView key;
    @NonNull
    public final AppCompatTextView value;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final View divider;

    /**
     * The parameters arrive in a different order from the fields, and each view is stored under
     * the field of the same name.
     */
    public BeneDetailBinding11(View root,
               View divider,
               AppCompatImageView icon,
               AppCompatTextView key,
               AppCompatTextView value,
               DataBindingComponent bindingComponent) {
        // The 2 reserves two observable slots for registrations made by the subclass.
        super(bindingComponent, root, 2);
        this.key = key;
        this.value = value;
        this.icon = icon;
        this.divider = divider;
    }

    public abstract void setDetailViewModel(@Nullable BeneDetailViewModel detailViewModel);

}
