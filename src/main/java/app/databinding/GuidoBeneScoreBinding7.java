/*
 * Declares the abstract binding for a Guido Bene score layout. It holds an info container, a
 * scroll view, a title text and an included policy layout binding, plus the view model variable
 * set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;

public abstract class GuidoBeneScoreBinding7 extends ViewDataBinding {

    public GuidoBeneScoreViewModel mViewModel;
    public final LinearLayout infoContainer;
    /**
     * This is the binding of an included layout, not a plain view.
     */
    public final TextActionBinding policyLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;

    public GuidoBeneScoreBinding7(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            LinearLayout infoContainer, TextActionBinding policyLayout,
            NestedScrollView scrollView, AppCompatTextView titleText) {
        // Reserves ten observable local fields for a subclass to register.
        super(_bindingComponent, _root, 10);
        this.infoContainer = infoContainer;
        this.policyLayout = policyLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(GuidoBeneScoreViewModel viewModel);
}
