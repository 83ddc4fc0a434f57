/*
 * Abstract holder exposing only the discount view model, which a concrete subclass binds through
 * setDiscountViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;

public abstract class GuidoBeneDiscountDetailsBinding extends ViewDataBinding {
    public GuidoBeneDiscountViewModel discountViewModel;

    /**
     * n is the count of observable local fields passed to the base class.
     */
    public GuidoBeneDiscountDetailsBinding(Object object, View view, int n) {
        super(object, view, n);
    }

    public abstract void setDiscountViewModel(GuidoBeneDiscountViewModel viewModel);
}
