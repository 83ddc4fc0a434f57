/*
 * Abstract binding for a services screen built from an app bar, a RecyclerView, an empty-message
 * text and several included bindings: an advertising card, a carousel, an option selection, four
 * title sections, two image-text rows and a card item. Its three variables, advertisingViewModel,
 * handler and servicesViewModel, are assigned by a concrete subclass through the abstract setters.
 * The constructor passes 16 as the local field count, so the subclass can track up to sixteen
 * observables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.livedata.LiveEventManager;
import it.brirevio.sara.services.ServicesViewModel;
import it.brirevio.sara.ui.AdvertisingCardViewModel;

public abstract class ServicesBinding5 extends ViewDataBinding {
   public final AdvertisingCardBinding bannerView;
   public final AppBarLayout appBar;
   public final AppCompatTextView emptyMessageView;
   public final CarouselBinding promoView;
   public final TitleSectionBinding fourthCardView;
   public final TitleSectionBinding firstCardView;
   public final TitleSectionBinding secondCardView;
   public final TitleSectionBinding thirdCardView;
   /**
    * Both rows share the ImageTextBinding2 type; the constructor takes shortcutsView as its fifth
    * argument and helpView as its seventh.
    */
   public final ImageTextBinding2 helpView, shortcutsView;
   public AdvertisingCardViewModel advertisingViewModel;
   public final OptionSelectionBinding searchView;
   public final CardItemBinding4 tabsView;
   public LiveEventManager handler;
   public final RecyclerView recyclerView;
   public ServicesViewModel servicesViewModel;

   public abstract void setAdvertisingViewModel(AdvertisingCardViewModel advertisingCardViewModel);

   public abstract void setHandler(LiveEventManager liveEventManager);

   public abstract void setServicesViewModel(ServicesViewModel servicesViewModel);

   /**
    * The parameter order differs from the field order, so arguments must follow this order.
    */
   public ServicesBinding5(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBar, AdvertisingCardBinding bannerView, ImageTextBinding2 shortcutsView, OptionSelectionBinding searchView, ImageTextBinding2 helpView, CarouselBinding promoView, CardItemBinding4 tabsView, TitleSectionBinding firstCardView, TitleSectionBinding secondCardView, TitleSectionBinding thirdCardView, TitleSectionBinding fourthCardView, RecyclerView recyclerView, AppCompatTextView emptyMessageView) {
      super(_bindingComponent, _root, 16);
      this.appBar = appBar;
      this.bannerView = bannerView;
      this.shortcutsView = shortcutsView;
      this.searchView = searchView;
      this.helpView = helpView;
      this.promoView = promoView;
      this.tabsView = tabsView;
      this.firstCardView = firstCardView;
      this.secondCardView = secondCardView;
      this.thirdCardView = thirdCardView;
      this.fourthCardView = fourthCardView;
      this.recyclerView = recyclerView;
      this.emptyMessageView = emptyMessageView;
   }
}
