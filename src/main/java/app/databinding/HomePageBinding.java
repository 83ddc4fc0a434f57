/*
 * Holds final references to the home page layout's views and to the bindings of its included
 * layouts, plus public variable fields that the layout reads. The six variable setters are
 * abstract, so only a concrete subclass can be created, and that subclass supplies the dirty-flag
 * and rebinding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.radio.AciRadioCardViewModel;
import it.brirevio.sara.ui.AdvertisingCardViewModel;
import it.brirevio.sara.ui.ComunicazioniCardViewModel;
import it.brirevio.sara.ui.TipViewModel;
import app.livedata.LiveEventManager;

public abstract class HomePageBinding extends ViewDataBinding {

    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through these fields.
     */
    public final HomeHeaderUnloggedBinding headerView;

    public final ConstraintLayout rootLayout;

    public final Guideline guideline;

    public final View topDivider;

    public final HomeHeaderLoggedFixedBinding bannerContainer;

    public final View separator;

    public final View placeholder;

    public final MotionLayout motionLayout;

    public final HomePageBinding2 cardsContainer;

    public final AppCompatTextView titleText;

    public final RecyclerBinding tipContainer;

    public final View bottomDivider;

    public HomePageViewModel homePageViewModel;
    public TipViewModel tipViewModel;
    public AdvertisingCardViewModel advertisingCardViewModel;
    /**
     * These fields are public and mutable, and nothing in this class calls requestRebind, so
     * assigning one directly schedules no rebind.
     */
    public LiveEventManager navigationCallback;

    /** Values and callbacks the home page fragment hands to its layout. */
    public Boolean loggedIn;
    public kotlin.Pair<String, String> toggleMessage;
    public it.brirevio.sara.network.model.response.StatoCarroattrezziDTO carroattrezziStatus;
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onVisitUrl;
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> onMenuItemSelected;

    /**
     * Each argument is stored unchanged in its matching final field, and the view argument becomes
     * the binding's root.
     */
    public HomePageBinding(DataBindingComponent dataBindingComponent, View view, HomeHeaderUnloggedBinding homePageBinding5, ConstraintLayout constraintLayout, Guideline guideline, View view2, HomeHeaderLoggedFixedBinding homePageBinding3, View view3, View view4, MotionLayout motionLayout, HomePageBinding2 homePageBinding2, AppCompatTextView appCompatTextView, RecyclerBinding carouselListBinding, View view5) {
        // The 8 passed to ViewDataBinding is the number of local observable field slots reserved
        // for calls such as updateLiveDataRegistration.
        super(dataBindingComponent, view, 8);
        this.headerView = homePageBinding5;
        this.rootLayout = constraintLayout;
        this.guideline = guideline;
        this.topDivider = view2;
        this.bannerContainer = homePageBinding3;
        this.separator = view3;
        this.placeholder = view4;
        this.motionLayout = motionLayout;
        this.cardsContainer = homePageBinding2;
        this.titleText = appCompatTextView;
        this.tipContainer = carouselListBinding;
        this.bottomDivider = view5;
    }

    /**
     * Each setter takes the variable the layout declares under that type; how it is stored and
     * when it rebinds is left to the subclass.
     */
    public abstract void setAdvertisingCardViewModel(AdvertisingCardViewModel advertisingCardViewModel);

    public abstract void setAciRadioCardViewModel(AciRadioCardViewModel aciRadioCardViewModel);

    public abstract void setComunicazioniCardViewModel(ComunicazioniCardViewModel comunicazioniCardViewModel);

    public abstract void setHomePageViewModel(HomePageViewModel homePageViewModel);

    public abstract void setNavigationCallback(LiveEventManager liveEventManager);

    public abstract void setTipViewModel(TipViewModel tipViewModel);
}
