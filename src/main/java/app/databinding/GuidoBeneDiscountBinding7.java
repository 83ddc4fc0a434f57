/*
 * Declares a discount widget made of a linear layout, a progress bar and an icon, with a
 * view-model variable for concrete subclasses. The binding's root view and the LinearLayout
 * container are passed separately.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;

public abstract class GuidoBeneDiscountBinding7
        extends ViewDataBinding {

    public GuidoBeneDiscountViewModel discountViewModel;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView iconView;

    public GuidoBeneDiscountBinding7(DataBindingComponent
            _bindingComponent, @NonNull View rootView, @NonNull LinearLayout root
            , @NonNull AppCompatImageView icon
            , @NonNull ProgressBar progressBar) {
        // Three observable slots are reserved for registrations made by the subclass.
        super(_bindingComponent, rootView, 3);
        // The parameter named root is the LinearLayout, stored as container; rootView is the
        // binding root.
        this.container = root;
        this.progressBar = progressBar;
        this.iconView = icon;
    }

    public abstract void setDiscountViewModel(@Nullable GuidoBeneDiscountViewModel discountViewModel);

}
