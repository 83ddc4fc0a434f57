/*
 * Declares the views of a detail card (two dividers, a title text, a value text and an icon) and
 * the BeneDetailViewModel they show. A concrete subclass receives the views from the inflated
 * layout and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneDetailViewModel;

public abstract class BeneDetailCardScadenzeGuidoBeneBinding extends ViewDataBinding {
    public final View topDivider;
    public final View bottomDivider;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatImageView icon;

    public BeneDetailViewModel viewModel;

    public BeneDetailCardScadenzeGuidoBeneBinding(DataBindingComponent bindingComponent, View root, View topDivider, View bottomDivider, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatImageView icon) {
        // The 3 is the number of observable local fields a subclass may register through
        // ViewDataBinding.
        super(bindingComponent, root, 3);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.valueText = valueText;
        this.icon = icon;
    }

    public abstract void setViewModel(BeneDetailViewModel viewModel);
}
