/*
 * Declares the view handles and bindable inputs for a screen built from an included header form, a
 * title, an included list, an included footer and a scroll view. Subclasses implement the three
 * setters and the rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.beni.BeneDetailViewModel;
import app.livedata.LiveEventManager;

public abstract class BenePolizzeServiziBinding extends ViewDataBinding {
  @NonNull
  public final FormBinding includeHeader;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ItemLabelBinding includeList;

  @NonNull
  public final BeneDetailBinding11 includeFooter;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The m-prefixed fields hold null until a setter assigns them.
   */
  @Bindable
  public BeneDetailViewModel mBeneDetailViewModel;

  @Bindable
  public LiveEventManager mPresenter;

  @Bindable
  public String mBenefitTitle;

  public BenePolizzeServiziBinding(DataBindingComponent _bindingComponent, View _root, FormBinding includeHeader,
      AppCompatTextView titleText, ItemLabelBinding includeList,
      BeneDetailBinding11 includeFooter, NestedScrollView scrollView) {
    // Reserves 12 local observable slots in ViewDataBinding, the ids a subclass uses with LiveData
    // registration and onFieldChange.
    super(_bindingComponent, _root, 12);
    this.includeHeader = includeHeader;
    this.titleText = titleText;
    this.includeList = includeList;
    this.includeFooter = includeFooter;
    this.scrollView = scrollView;
  }

  public abstract void setBeneDetailViewModel(
      @Nullable BeneDetailViewModel beneDetailViewModel);

  public abstract void setPresenter(@Nullable LiveEventManager presenter);

  public abstract void setBenefitTitle(@Nullable String benefitTitle);
}
