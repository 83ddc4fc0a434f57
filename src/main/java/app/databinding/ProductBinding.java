/*
 * Abstract binding for a product layout with an image and name, price, discount and description
 * texts, bound to a ProductDTO and a LiveEventManager through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.network.model.response.ProductDTO;
import app.livedata.LiveEventManager;

public abstract class ProductBinding extends ViewDataBinding {
  public ProductDTO mProduct;

  public LiveEventManager mProductViewModel;

  public final AppCompatTextView nameText;

  public final AppCompatImageView imageView;

  public final AppCompatTextView priceText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView descriptionText;

  /**
   * Parameter order differs from field order, with imageView before nameText and bindingComponent
   * last; the four text views share one type, so passing two of them swapped would still compile.
   */
  public ProductBinding(View root, AppCompatImageView imageView, AppCompatTextView nameText,
      AppCompatTextView priceText, AppCompatTextView discountText,
      AppCompatTextView descriptionText, DataBindingComponent bindingComponent) {
    super(bindingComponent, root, 0);
    this.nameText = nameText;
    this.imageView = imageView;
    this.priceText = priceText;
    this.discountText = discountText;
    this.descriptionText = descriptionText;
  }

  public abstract void setProductViewModel(LiveEventManager productViewModel);

  public abstract void setProduct(ProductDTO product);
}
