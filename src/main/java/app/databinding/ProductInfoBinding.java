/*
 * Base for a product detail binding that holds description, icon and price views and three
 * variables: a title string, a Banner detail item and a LiveEventManager product, each set by a
 * subclass through its abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import app.ui.model.Banner;

public abstract class ProductInfoBinding extends ViewDataBinding {

    public final AppCompatTextView descriptionText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView priceText;

    public String mTitle;

    public Banner mDetailItem;

    public LiveEventManager mProduct;

    /**
     * View arguments come before the binding component, unlike the superclass constructor, which
     * takes the component first; it registers no observable local fields.
     */
    public ProductInfoBinding(View root, AppCompatImageView iconImage,
                              AppCompatTextView descriptionText,
                              AppCompatTextView priceText,
                              DataBindingComponent component) {
        super(component, root, 0);
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.priceText = priceText;
    }

    public abstract void setTitle(String title);

    public abstract void setDetailItem(Banner detailItem);

    public abstract void setProduct(LiveEventManager product);
}
