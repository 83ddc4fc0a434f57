/*
 * Abstract holder for a discount-info layout: it keeps the icon, title, divider and description
 * views handed in by a subclass, and declares the setter a subclass implements to bind the view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel;

public abstract class GuidoBeneDiscountInfoBinding extends ViewDataBinding {

    /**
     * Bindable model field, meant to be filled through the abstract setter below.
     */
    @Bindable
    public GuidoBeneDiscountInfoViewModel mGuidoBeneDiscountInfoViewModel;


    public final AppCompatImageView icon;


    public final AppCompatTextView title;


    public final View divider;


    public final AppCompatTextView description;

    public GuidoBeneDiscountInfoBinding(View root
            , View divider
            , AppCompatImageView icon
            , AppCompatTextView title
            , AppCompatTextView description
            , DataBindingComponent bindingComponent
    ) {
        // root comes first and bindingComponent last here, the reverse of the superclass call; the
        // 1 reserves one observable slot for the subclass.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.description = description;
    }

    public abstract void setGuidoBeneDiscountInfoViewModel(@Nullable
                                                                   GuidoBeneDiscountInfoViewModel GuidoBeneDiscountInfoViewModel);

}
