/*
 * Declares the home screen's binding surface. There are nine view handles: eight included
 * sub-bindings (header, tips, advert, banner, three promo sections, footer) and the scroll view.
 * There are also four bindable inputs: the home, tip and advertising view models and a presenter.
 * A subclass implements the four setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.ui.AdvertisingCardViewModel;
import it.brirevio.sara.ui.TipViewModel;
import app.livedata.LiveEventManager;

public abstract class HomePageBinding2 extends ViewDataBinding {
  /**
   * The header and the advert share the ImageTextBinding2 type, and the three sections share
   * PromoListItemBinding, so only the field that holds each one tells them apart.
   */
  @NonNull
  public final ImageTextBinding2 includeHeader;

  @NonNull
  public final OptionSelectionBinding includeTips;

  @NonNull
  public final ImageTextBinding2 includeAdvert;

  @NonNull
  public final TextAndActionBinding includeBanner;

  @NonNull
  public final PromoListItemBinding includeSection1;

  @NonNull
  public final PromoListItemBinding includeSection2;

  @NonNull
  public final PromoListItemBinding includeSection3;

  @NonNull
  public final TipBinding includeFooter;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public HomePageViewModel mHomePageViewModel;

  @Bindable
  public TipViewModel mTipViewModel;

  @Bindable
  public AdvertisingCardViewModel mAdvertisingViewModel;

  @Bindable
  public LiveEventManager mPresenter;

  /**
   * scrollView is passed before includeFooter, the reverse of the field order. Swapping two of the
   * same-typed section arguments would still compile.
   */
  public HomePageBinding2(DataBindingComponent _bindingComponent, View _root,
      ImageTextBinding2 includeHeader, OptionSelectionBinding includeTips,
      ImageTextBinding2 includeAdvert, TextAndActionBinding includeBanner,
      PromoListItemBinding includeSection1, PromoListItemBinding includeSection2,
      PromoListItemBinding includeSection3, NestedScrollView scrollView, TipBinding includeFooter) {
    // Reserves 23 local observable slots for the subclass's LiveData and observable registrations.
    super(_bindingComponent, _root, 23);
    this.includeHeader = includeHeader;
    this.includeTips = includeTips;
    this.includeAdvert = includeAdvert;
    this.includeBanner = includeBanner;
    this.includeSection1 = includeSection1;
    this.includeSection2 = includeSection2;
    this.includeSection3 = includeSection3;
    this.scrollView = scrollView;
    this.includeFooter = includeFooter;
  }

  public abstract void setHomePageViewModel(
      @Nullable HomePageViewModel homePageViewModel);

  public abstract void setTipViewModel(@Nullable TipViewModel tipViewModel);

  public abstract void setAdvertisingViewModel(
      @Nullable AdvertisingCardViewModel advertisingViewModel);

  public abstract void setPresenter(@Nullable LiveEventManager presenter);
}
