/*
 * Abstract binding base for a layout with an icon, a title, a scrollable area and a body text
 * view, plus three nullable variables, header, subDetail and tip, that concrete subclasses must
 * set through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.beni.BeneSubDetailViewModel;
import it.brirevio.sara.ui.TipViewModel;

public abstract class BeneExpirationsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @Nullable
    public BeneHeaderViewModel header;

    @NonNull
    public final AppCompatTextView titleView;

    @Nullable
    public BeneSubDetailViewModel subDetail;

    @Nullable
    public TipViewModel tip;
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView bodyView;

    public BeneExpirationsBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView icon, AppCompatTextView treatmentHeading, NestedScrollView scrollView, AppCompatTextView treatmentComposition) {
        // The third argument reserves two local field slots for observables a subclass may
        // register.
        super(bindingComponent, view, 2);

        // The constructor parameters are stored in order as iconView, titleView, scrollView and
        // bodyView, so a subclass must pass the mapped views in that order.
        this.iconView = (AppCompatImageView) icon;
        this.titleView = (AppCompatTextView) treatmentHeading;
        this.scrollView = (NestedScrollView) scrollView;
        this.bodyView = (AppCompatTextView) treatmentComposition;
    }
    public abstract void setHeader(@Nullable BeneHeaderViewModel beneHeaderViewModel);
    public abstract void setTip(@Nullable TipViewModel tipViewModel);
    public abstract void setSubDetail(@Nullable BeneSubDetailViewModel beneSubDetailViewModel);

}
