/*
 * Groups the views and the view model reference for a FAQ accident screen, while a concrete
 * subclass does the binding. The constructor only stores each view and nested binding it is given.
 * The four passed to the base declares how many observable local fields that subclass may
 * register.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroFAQAccidentViewModel;

/**
 * Base for the FAQ accident layout. It holds three ImageTextBinding4 instances, one for each included
 * FAQ item, and the subclass implements setViewModel.
 */
public abstract class SinistroFAQAccidentBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    /**
     * The subclass setter's parameter is named viewModel, but this is the field it targets by
     * type.
     */
    public SinistroFAQAccidentViewModel sinistroViewModel;
    public final MaterialButton button;
    public final ImageTextBinding4 firstInclude;
    public final ImageTextBinding4 secondInclude;
    public final ImageTextBinding4 thirdInclude;
    public final AppCompatTextView title;

    public SinistroFAQAccidentBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView icon, MaterialButton button, ImageTextBinding4 firstInclude,
            ImageTextBinding4 secondInclude, ImageTextBinding4 thirdInclude,
            AppCompatTextView title) {
        // Four local field slots, so subclass registrations use ids 0 to 3.
        super(_bindingComponent, _root, 4);
        this.icon = icon;
        this.button = button;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.thirdInclude = thirdInclude;
        this.title = title;
    }

    public abstract void setViewModel(SinistroFAQAccidentViewModel viewModel);

}
