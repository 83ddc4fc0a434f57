/*
 * Base binding for the discount screen. It holds the toolbar's nested binding, the discount text
 * and the scroll view, and leaves setViewModel to a subclass that binds them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;

public abstract class GuidoBeneDiscountBinding extends ViewDataBinding {
    
    public GuidoBeneDiscountViewModel viewModel;
    public final TextActionBinding toolbar;
    public final AppCompatTextView discountText;
    public final NestedScrollView scrollView;
    
    public GuidoBeneDiscountBinding(final DataBindingComponent bindingComponent,
            final View root, final TextActionBinding toolbar,
            final AppCompatTextView discountText, final NestedScrollView scrollView) {
        // The 8 tells ViewDataBinding how many observable-field slots to reserve for change
        // tracking in this layout.
        super(bindingComponent, root, 8);
        this.toolbar = toolbar;
        this.discountText = discountText;
        this.scrollView = scrollView;
    }
    
    public abstract void setViewModel(GuidoBeneDiscountViewModel viewModel);
}
