/*
 * Abstract binding for the to-charge screen. It keeps an image, a title, a scroll view, an
 * included empty-state binding and a list, and leaves the view model to a subclass's
 * setViewModel().
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.sarapass.SarapassToChargeViewModel;

public abstract class SarapassToChargeBinding2 extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TitleBinding emptyLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public SarapassToChargeViewModel viewModel;
    public final AppCompatTextView titleText;

    public SarapassToChargeBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView titleText, NestedScrollView scrollView, TitleBinding emptyLayout, RecyclerView recyclerView) {
        // Five local fields may be observed by a subclass; the view model field is not set by this
        // constructor.
        super(bindingComponent, root, 5);
        this.imageView = imageView;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(SarapassToChargeViewModel viewModel);
}
