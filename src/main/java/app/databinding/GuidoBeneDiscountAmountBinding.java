/*
 * Base binding for a discount row with an icon, three text views (title, subtitle, price) and a
 * GuidoBeneDiscountViewModel variable. Subclasses bind the view model through setDiscount, and the
 * superclass is told to track three observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;

public abstract class GuidoBeneDiscountAmountBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public GuidoBeneDiscountViewModel discount;

    /**
     * Callers pass the icon first, then title, subtitle and price, an order that differs from the
     * field declarations.
     */
    public GuidoBeneDiscountAmountBinding(View view, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, 3);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
    }

    public abstract void setDiscount(GuidoBeneDiscountViewModel guidoBeneDiscountViewModel);
}
