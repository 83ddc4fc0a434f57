/*
 * Binds the services screen layout to a services view model, an advertising card model and an
 * event handler, and drives thirteen included child bindings from them. Setters and LiveData
 * callbacks only record bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, reads the model's LiveData values, and derives visibilities, link text and click
 * actions. It pushes these into the children and views, then runs each child's own bindings.
 * invalidateAll sets one bit that every mask in executeBindings includes, forcing a full pass that
 * also applies the fixed resources, while the enter link and three cached action objects turn taps
 * into navigation through the model's navigation event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import app.livedata.SingleLiveEvent;
import app.ui.model.Banner;
import app.home.combine.AppUtilsKt;

import it.brirevio.sara.network.model.response.PromoDTO;
import it.brirevio.sara.services.ServicesViewModel;
import it.brirevio.sara.ui.AdvertisingCardViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Every read-modify-write of mDirtyFlags happens inside synchronized(this), so a bit set by a
 * setter or LiveData callback while executeBindings is running is kept for the next pass instead
 * of being overwritten.
 */
public class ServicesFragmentBinding extends ServicesBinding5 implements ClickListener.ClickHandler {
    /**
     * Describes the 20 binding slots that hold included layouts: which included layout sits inside
     * which parent slot and which slot it fills, as set in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Maps two view ids to slots 18 and 19 so mapBindings can place views that carry ids but no
     * binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The three action objects are created lazily on the first rebind that has a model and are
     * then reused; only their value field is repointed to the current model, so children keep
     * receiving the same instance across rebinds.
     */
    public OpenPromoListAction mModelOpenPromoListAndroidViewViewOnClickListener;
    public ReloadServicesAction mModelReloadServicesAndroidViewViewOnClickListener;
    public OpenAllProductsAction mModelOpenAllProductsAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-rebind bit 0x80000.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout mboundView0;
    public final ServicesHeaderLoggedBinding mboundView5;
    public final ServicesHeaderUnloggedBinding mboundView6;
    /**
     * Included binding from slot 17; it gets a fixed icon and text on full rebinds and the
     * all-products action whenever the model changes.
     */
    public final ValueBinding banner;
    /**
     * Click callback with source id 1, attached to enterLink on full rebinds; onClick receives
     * that id.
     */
    public final ClickListener mCallback0;
    // The bound advertising card model (id 4) and services model (id 173), and the base's
    // included bindings and views under this layout's names.
    public AdvertisingCardViewModel mAdvRadioAttrs;
    public ServicesViewModel mModel;
    /**
     * Instance initializers run right after the super constructor returns, so these aliases read
     * base fields already filled from the bindings array, and the setContainedBinding calls in the
     * constructor body can rely on them.
     */
    public final AdvertisingCardBinding search = bannerView;
    public final OptionSelectionBinding helpBanner = searchView;
    public final ImageTextBinding2 shortcutBanner = shortcutsView;
    public final ImageTextBinding2 smallBanner = helpView;
    public final CarouselBinding promo = promoView;
    public final CardItemBinding4 first = tabsView;
    public final TitleSectionBinding bottomTitle = firstCardView;
    public final TitleSectionBinding promoTitle = secondCardView;
    public final TitleSectionBinding otherTitle = thirdCardView;
    public final TitleSectionBinding listTitle = fourthCardView;
    public final AppCompatTextView enterLink = emptyMessageView;

    static {
        // Inside the view in slot 1 (the app bar), the logged and unlogged header layouts fill
        // slots 5 and 6.
        sIncludes.setIncludes(1, new String[]{"layout_services_header_logged", "layout_services_header_unlogged"}, new int[]{5, 6},
                new int[]{2131559019, 2131559020});
        // Inside slot 2 (a LinearLayout), nine included layouts fill slots 7-9 and 12-17; the same
        // title-section layout appears four times, in slots 8, 9, 14 and 16.
        sIncludes.setIncludes(2, new String[]{"layout_page_action_blue", "layout_title_section_link", "layout_title_section_link",
                "layout_card_banner_white", "layout_card_advertising", "layout_title_section_link", "layout_carousel",
                "layout_title_section_link", "layout_page_action"}, new int[]{7, 8, 9, 12, 13, 14, 15, 16, 17},
                new int[]{2131558990, 2131559033, 2131559033, 2131558913, 2131558907, 2131559033, 2131558935,
                2131559033, 2131558989});
        // Inside slot 4 (a ConstraintLayout), the same small banner layout is included twice,
        // filling slots 10 and 11.
        sIncludes.setIncludes(4, new String[]{"layout_card_banner_small", "layout_card_banner_small"}, new int[]{10, 11},
                new int[]{2131558911, 2131558911});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363180, 18);
        sViewsWithIds.put(2131362746, 19);
    }

    /**
     * mapBindings walks the root view and fills a 20-element array indexed by the slot numbers
     * above, which the private constructor then unpacks.
     */
    public ServicesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ServicesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the app bar, ten included bindings, the RecyclerView from slot 19 and
        // the text view from slot 3; the included bindings in slots 5, 6 and 17 are kept in this
        // class's own fields.
        super(bindingComponent, root
                , (AppBarLayout) bindings[1], (AdvertisingCardBinding) bindings[13], (ImageTextBinding2) bindings[11], (OptionSelectionBinding) bindings[12], (ImageTextBinding2) bindings[10], (CarouselBinding) bindings[15], (CardItemBinding4) bindings[7], (TitleSectionBinding) bindings[16], (TitleSectionBinding) bindings[14], (TitleSectionBinding) bindings[9], (TitleSectionBinding) bindings[8]
                , (RecyclerView) bindings[19], (AppCompatTextView) bindings[3]
                );
        // Views located through binding tags get those tags cleared once they are mapped.
        this.appBar.setTag(null);
        // setContainedBinding links each child to this binding as its container, so the child's
        // rebind requests are routed through this binding.
        setContainedBinding(this.search);
        setContainedBinding(this.helpBanner);
        setContainedBinding(this.shortcutBanner);
        setContainedBinding(this.smallBanner);
        setContainedBinding(this.promo);
        setContainedBinding(this.first);
        setContainedBinding(this.bottomTitle);
        setContainedBinding(this.promoTitle);
        setContainedBinding(this.otherTitle);
        setContainedBinding(this.listTitle);
        this.enterLink.setTag(null);
        // Slot 0 is the root CoordinatorLayout; on a full rebind it gets window-insets padding.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ServicesHeaderLoggedBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ServicesHeaderUnloggedBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        ((LinearLayout) bindings[2]).setTag(null);
        this.banner = (ValueBinding) bindings[17];
        setContainedBinding(this.banner);
        ((ConstraintLayout) bindings[4]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from that
        // view.
        this.setRootTag(root);
        this.mCallback0 = new ClickListener(this, 1);
        // Marks the full-rebind bit and every child dirty, and requests the first bind; the views
        // show nothing from the models until executeBindings runs.
        invalidateAll();
    }
    
    /**
     * The flag is assigned rather than ORed, so pending bits are dropped; nothing is lost because
     * every mask tested in executeBindings includes 0x80000. Each child is invalidated as well, so
     * its own bindings are fully redone when executeBindingsOn reaches it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // flag for the whole model: forces a full rebind
                this.mDirtyFlags = 0x80000L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        first.invalidateAll();
        listTitle.invalidateAll();
        otherTitle.invalidateAll();
        smallBanner.invalidateAll();
        helpBanner.invalidateAll();
        shortcutBanner.invalidateAll();
        search.invalidateAll();
        promoTitle.invalidateAll();
        promo.invalidateAll();
        bottomTitle.invalidateAll();
        banner.invalidateAll();
        super.requestRebind();
    }
    
    /**
     * Reports pending work if this binding has any dirty bit or if any of the thirteen children
     * does; the binding's own flags are read under the lock, and the children are asked outside
     * it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        if (listTitle.hasPendingBindings()) {
            return true;
        }
        if (otherTitle.hasPendingBindings()) {
            return true;
        }
        if (smallBanner.hasPendingBindings()) {
            return true;
        }
        if (helpBanner.hasPendingBindings()) {
            return true;
        }
        if (shortcutBanner.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (promoTitle.hasPendingBindings()) {
            return true;
        }
        if (promo.hasPendingBindings()) {
            return true;
        }
        if (bottomTitle.hasPendingBindings()) {
            return true;
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Routes a variable id to its setter: 56 to the handler, 4 to the advertising card model, 173
     * to the services model. Any other id returns false so the caller knows this layout has no
     * such variable; a value of the wrong type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setHandler((LiveEventManager) variable);
        }
        else if (4 == variableId) {
            setAdvertisingViewModel((AdvertisingCardViewModel) variable);
        }
        else if (173 == variableId) {
            setServicesViewModel((ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit (handler 0x10000, advertising model 0x20000,
     * services model 0x40000), notifies listeners of that property id and requests a rebind; the
     * views change only when executeBindings runs.
     */
    @Override
    public final void setHandler(LiveEventManager Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public final void setAdvertisingViewModel(AdvertisingCardViewModel AdvRadioAttrs) {
        this.mAdvRadioAttrs = AdvRadioAttrs;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Setting a new services model re-runs every model-derived block, because each one tests
     * 0x40000 and re-registers its LiveData on the new model, or drops the registration when the
     * model is null.
     */
    @Override
    public final void setServicesViewModel(ServicesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    /**
     * Each local field id maps to one dirty bit: model LiveData ids 0, 2, 5, 8, 11 and 15 map to
     * 0x1, 0x4, 0x20, 0x100, 0x800 and 0x8000, and the other ids map to bits for the included
     * bindings. Only fieldId 0 marks anything. Returning true tells the data binding library to
     * schedule a rebind; returning false leaves the binding as it is.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelHelpBanner(fieldId);
            case 1 :
                return onChangeHelpBanner(fieldId);
            case 2 :
                return onChangeModelLoggedIn(fieldId);
            case 3 :
                return onChangeListTitle(fieldId);
            case 4 :
                return onChangeFirst(fieldId);
            case 5 :
                return onChangeModelListItems(fieldId);
            case 6 :
                return onChangeBottomTitle(fieldId);
            case 7 :
                return onChangeSearch(fieldId);
            case 8 :
                return onChangeModelPromos(fieldId);
            case 9 :
                return onChangeOtherTitle(fieldId);
            case 10 :
                return onChangePromoTitle(fieldId);
            case 11 :
                return onChangeModelSmallBanner(fieldId);
            case 12 :
                return onChangeSmallBanner(fieldId);
            case 13 :
                return onChangeShortcutBanner(fieldId);
            case 14 :
                return onChangePromo(fieldId);
            case 15 :
                // The model's shortcut banner LiveData, registered as id 15, is handled inline by
                // setting bit 0x8000.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }
    /**
     * The handlers below for included bindings each set one bit, only for fieldId 0: search 0x80,
     * helpBanner 0x2, shortcutBanner 0x2000, smallBanner 0x1000, promo 0x4000, first 0x10,
     * otherTitle 0x200, listTitle 0x8, bottomTitle 0x40, promoTitle 0x400.
     */
    public final boolean onChangeSearch(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHelpBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeShortcutBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSmallBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePromo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeFirst(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOtherTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeListTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeBottomTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangePromoTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    /**
     * The handlers below for the model's LiveData set helpBanner 0x1, loggedIn 0x4, smallBanner
     * 0x800, promos 0x100 and listItems 0x20; each bit is part of the mask of the executeBindings
     * block that reads that LiveData.
     */
    public final boolean onChangeModelHelpBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelLoggedIn(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelSmallBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelPromos(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelListItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then works in three phases: it computes
     * values from the model only for the dirty parts, pushes them into children and views under
     * the same masks, and finally runs every child's bindings so the children apply what was just
     * pushed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a setter that runs mid-pass cannot mix two
        // different models within a single bind.
        LiveEventManager handler = this.handler;
        AdvertisingCardViewModel advRadioAttrs = mAdvRadioAttrs;
        ServicesViewModel model = mModel;
        Banner shortcutBannerValue;
        int loggedInVisibility;
        OpenAllProductsAction openAllProductsAction;
        OpenPromoListAction openPromoListAction;
        Banner helpBannerValue;
        String promoLinkText;
        int loggedOutVisibility;
        int promoVisibility;
        ReloadServicesAction reloadServicesAction;
        List<PromoDTO> promoList;
        Banner smallBannerValue;
        int listTitleVisibility;

        // 0xc8925 is the union of the full-rebind bit, the services model bit and the six model
        // LiveData bits. If none is set, the derived values keep their defaults, which are never
        // applied, because every apply block that uses them tests a mask inside 0xc8925.
        if ((dirtyFlags & 0xc8925L) != 0) {
            if ((dirtyFlags & 0xc0001L) != 0) {
                androidx.lifecycle.MutableLiveData<Banner> modelHelpBanner;
                if (model != null) {
                    modelHelpBanner = model.helpBanner;
                } else {
                    modelHelpBanner = null;
                }
                // Registering under local id 0 makes later changes to this LiveData arrive at
                // onFieldChange as id 0; passing null drops the old registration when there is no
                // model.
                updateLiveDataRegistration(0, modelHelpBanner);
                if (modelHelpBanner != null) {
                    helpBannerValue = modelHelpBanner.getValue();
                } else {
                    helpBannerValue = null;
                }
            } else {
                helpBannerValue = null;
            }
            // Actions are built only on a full rebind or a new model, and only when a model
            // exists; otherwise the children receive null actions.
            if ((dirtyFlags & 0xc0000L) != 0 && model != null) {
                // Reuses the cached instance if one exists, so the child sees the same object and
                // only its target model changes.
                openPromoListAction = mModelOpenPromoListAndroidViewViewOnClickListener;
                if (openPromoListAction == null) {
                    openPromoListAction = new OpenPromoListAction();
                    mModelOpenPromoListAndroidViewViewOnClickListener = openPromoListAction;
                }
                openPromoListAction.value = model;
                reloadServicesAction = mModelReloadServicesAndroidViewViewOnClickListener;
                if (reloadServicesAction == null) {
                    reloadServicesAction = new ReloadServicesAction();
                    mModelReloadServicesAndroidViewViewOnClickListener = reloadServicesAction;
                }
                reloadServicesAction.value = model;
                openAllProductsAction = mModelOpenAllProductsAndroidViewViewOnClickListener;
                if (openAllProductsAction == null) {
                    openAllProductsAction = new OpenAllProductsAction();
                    mModelOpenAllProductsAndroidViewViewOnClickListener = openAllProductsAction;
                }
                openAllProductsAction.value = model;
            } else {
                openPromoListAction = null;
                reloadServicesAction = null;
                openAllProductsAction = null;
            }
            long loggedInFlags = dirtyFlags & 0xc0004L;
            if (loggedInFlags != 0) {
                androidx.lifecycle.LiveData modelLoggedIn;
                if (model != null) {
                    modelLoggedIn = model.loggedIn;
                } else {
                    modelLoggedIn = null;
                }
                updateLiveDataRegistration(2, modelLoggedIn);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // so each of those cases shows the logged-out views.
                boolean loggedIn = ViewDataBinding.safeUnbox(modelLoggedIn != null ? (Boolean) modelLoggedIn.getValue() : null);
                if (loggedInFlags != 0) {
                    dirtyFlags |= loggedIn ? 671088640L : 335544320L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE: loggedIn true hides the unlogged header
                // and enterLink and shows the logged header and first, while false does the
                // reverse.
                if (loggedIn) {
                    loggedOutVisibility = 8;
                } else {
                    loggedOutVisibility = 0;
                }
                if (loggedIn) {
                    loggedInVisibility = 0;
                } else {
                    loggedInVisibility = 8;
                }
            } else {
                loggedInVisibility = 0;
                loggedOutVisibility = 0;
            }
            long listItemsFlags = dirtyFlags & 0xc0020L;
            if (listItemsFlags != 0) {
                androidx.lifecycle.LiveData modelListItems;
                if (model != null) {
                    modelListItems = model.listItems;
                } else {
                    modelListItems = null;
                }
                updateLiveDataRegistration(5, modelListItems);
                List listItems;
                if (modelListItems != null) {
                    listItems = (List) modelListItems.getValue();
                } else {
                    listItems = null;
                }
                // A null list counts as size 0, so a missing or empty list hides listTitle; for
                // example, a list of 3 items gives visibility 0.
                boolean hasListItems = (listItems != null ? listItems.size() : 0) > 0;
                if (listItemsFlags != 0) {
                    dirtyFlags |= hasListItems ? 33554432L : 16777216L;
                }
                if (!hasListItems) {
                    listTitleVisibility = 8;
                } else {
                    listTitleVisibility = 0;
                }
            } else {
                listTitleVisibility = 0;
            }
            long promosFlags = dirtyFlags & 0xc0100L;
            if (promosFlags != 0) {
                androidx.lifecycle.LiveData<List<PromoDTO>> modelPromos;
                if (model != null) {
                    // Promos are read through a getter rather than a field, and are registered as
                    // local id 8.
                    modelPromos = model.getPromos();
                } else {
                    modelPromos = null;
                }
                updateLiveDataRegistration(8, modelPromos);
                if (modelPromos != null) {
                    promoList = modelPromos.getValue();
                } else {
                    promoList = null;
                }
                int promoCount;
                if (promoList != null) {
                    promoCount = promoList.size();
                } else {
                    promoCount = 0;
                }
                // Worked cases: 0 promos hides the carousel and its title; 1 promo shows both with
                // null link text; 2 or more also load the link text from resources.
                boolean hasManyPromos = promoCount > 1;
                boolean hasPromos = promoCount > 0;
                if (promosFlags != 0) {
                    dirtyFlags |= hasManyPromos ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xc0100L) != 0) {
                    dirtyFlags |= hasPromos ? 2097152L : 1048576L;
                }
                // the section link text is shown only when there is more than one promo
                promoLinkText = hasManyPromos ? getRoot().getResources().getString(2131887058) : null;
                if (hasPromos) {
                    promoVisibility = 0;
                } else {
                    promoVisibility = 8;
                }
            } else {
                promoLinkText = null;
                promoList = null;
                promoVisibility = 0;
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                androidx.lifecycle.MutableLiveData<Banner> modelSmallBanner;
                if (model != null) {
                    modelSmallBanner = model.smallBanner;
                } else {
                    modelSmallBanner = null;
                }
                updateLiveDataRegistration(11, modelSmallBanner);
                if (modelSmallBanner != null) {
                    smallBannerValue = modelSmallBanner.getValue();
                } else {
                    smallBannerValue = null;
                }
            } else {
                smallBannerValue = null;
            }
            // Mask 0xc8000 includes bit 0x8000, which onFieldChange case 15 sets when the shortcut
            // banner LiveData changes.
            if ((dirtyFlags & 0xc8000L) != 0) {
                androidx.lifecycle.MutableLiveData<Banner> modelShortcutBanner;
                if (model != null) {
                    modelShortcutBanner = model.shortcutBanner;
                } else {
                    modelShortcutBanner = null;
                }
                updateLiveDataRegistration(15, modelShortcutBanner);
                if (modelShortcutBanner != null) {
                    shortcutBannerValue = modelShortcutBanner.getValue();
                } else {
                    shortcutBannerValue = null;
                }
            } else {
                shortcutBannerValue = null;
            }
        } else {
            loggedInVisibility = 0;
            loggedOutVisibility = 0;
            shortcutBannerValue = null;
            smallBannerValue = null;
            promoLinkText = null;
            listTitleVisibility = 0;
            helpBannerValue = null;
            promoList = null;
            openPromoListAction = null;
            reloadServicesAction = null;
            openAllProductsAction = null;
            promoVisibility = 0;
        }

        // search depends only on the advertising model bit 0x20000 or on a full rebind.
        if ((dirtyFlags & 0xa0000L) != 0) {
            search.setViewModel(advRadioAttrs);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            helpBanner.setItem(helpBannerValue);
        }
        // Replacing the handler pushes it to four children as their event target.
        if ((dirtyFlags & 0x90000L) != 0) {
            helpBanner.setChoiceViewModel(handler);
            shortcutBanner.setDetail(handler);
            smallBanner.setDetail(handler);
            promo.setListener(handler);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            shortcutBanner.setItem(shortcutBannerValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            smallBanner.setItem(smallBannerValue);
        }
        // The carousel and its title share promoVisibility, so they hide and show together.
        if ((dirtyFlags & 0xc0100L) != 0) {
            promo.getRoot().setVisibility(promoVisibility);
            promo.setItems(promoList);
            promoTitle.getRoot().setVisibility(promoVisibility);
            // The link (Vedi tutte) takes the section's tappable text; the heading is its subtitle.
            promoTitle.setTitle(promoLinkText);
        }
        // Fixed resources, the enterLink click callback and the root's window-insets padding are
        // applied only on a full rebind, since only invalidateAll sets 0x80000.
        if ((dirtyFlags & 0x80000L) != 0) {
            promo.setPageIndex(getRoot().getResources().getString(2131887283));
            ((CarouselItemBinding) promo).setElevation(getRoot().getResources().getDimension(2131165311));
            promo.setCount(2131558828);
            promo.setLabel(getRoot().getResources().getString(2131887059));
            first.setIconRes(2131231134);
            first.setTitle(getRoot().getResources().getString(2131888133));
            bottomTitle.setTitle(getRoot().getResources().getString(2131887837));
            promoTitle.setSubtitle(getRoot().getResources().getString(2131887059));
            otherTitle.setTitle(getRoot().getResources().getString(2131887838));
            listTitle.setTitle(getRoot().getResources().getString(2131887839));
            this.enterLink.setOnClickListener(mCallback0);
            BindingAdapters.setStrikeThrough(this.enterLink, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.enterLink, null, 2131886109);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, false);
            banner.setIconRes(2131231266);
            banner.setText(getRoot().getResources().getString(2131887836));
        }
        // Driven by loggedIn: first and the logged header share one visibility, and enterLink and
        // the unlogged header share the other.
        if ((dirtyFlags & 0xc0004L) != 0) {
            first.getRoot().setVisibility(loggedInVisibility);
            this.enterLink.setVisibility(loggedOutVisibility);
            mboundView5.getRoot().setVisibility(loggedInVisibility);
            mboundView6.getRoot().setVisibility(loggedOutVisibility);
        }
        // On a new model, the cached actions are handed to the children, and both headers receive
        // the model itself.
        if ((dirtyFlags & 0xc0000L) != 0) {
            first.setClickEvent(reloadServicesAction);
            promoTitle.setItems(openPromoListAction);
            mboundView5.setServicesViewModel(model);
            mboundView6.setServicesViewModel(model);
            banner.setData(openAllProductsAction);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            listTitle.getRoot().setVisibility(listTitleVisibility);
        }
        // Children run after this binding has pushed values into them, so they bind the new values
        // within the same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(first);
        executeBindingsOn(listTitle);
        executeBindingsOn(otherTitle);
        executeBindingsOn(smallBanner);
        executeBindingsOn(helpBanner);
        executeBindingsOn(shortcutBanner);
        executeBindingsOn(search);
        executeBindingsOn(promoTitle);
        executeBindingsOn(promo);
        executeBindingsOn(bottomTitle);
        executeBindingsOn(banner);
    }

    /**
     * Passes the owner to every child, so their LiveData registrations observe with the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
        listTitle.setLifecycleOwner(lifecycleOwner);
        otherTitle.setLifecycleOwner(lifecycleOwner);
        smallBanner.setLifecycleOwner(lifecycleOwner);
        helpBanner.setLifecycleOwner(lifecycleOwner);
        shortcutBanner.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        promoTitle.setLifecycleOwner(lifecycleOwner);
        promo.setLifecycleOwner(lifecycleOwner);
        bottomTitle.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles taps from mCallback0 on enterLink and does nothing when there is no model. Otherwise
     * it passes a deep-link prefix, the back title, the page-title key and a page title to
     * MediaExtensionHelper.dispatchUrl, together with the model's navigation event.
     */
    @Override
    public final void onClick(int sourceId) {
        ServicesViewModel model = mModel;
        if (model != null) {
            SingleLiveEvent<String> deepLinkEvent = model.getLiveEventManager().navigationUrlEvent;
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/enterInApp?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=",
                    AppUtilsKt.getStringResource(model, 2131887283), "&pageTitle=", AppUtilsKt.getStringResource(model, 2131886860), deepLinkEvent);
        }
    }

    // Opens the promo list page through a deep link.
    public static class OpenPromoListAction implements Function0 {
        /**
         * Set by executeBindings before the instance is handed to a child; invoke dereferences it
         * without a null check and returns null as the Function0 result.
         */
        public ServicesViewModel value;

        @Override
        public final Object invoke() {
            ServicesViewModel model = value;
            SingleLiveEvent<String> deepLinkEvent = model.getLiveEventManager().navigationUrlEvent;
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/promoList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=",
                    AppUtilsKt.getStringResource(model, 2131887283), "&pageTitle=", AppUtilsKt.getStringResource(model, 2131887677), deepLinkEvent);
            return null;
        }
    }

    /**
     * The documents entry's action: asks the current model to open the top-documents page.
     */
    public static class ReloadServicesAction implements Function0 {
        /**
         * invoke only calls reloadServices on this model and then returns null; value must be set
         * first.
         */
        public ServicesViewModel value;

        @Override
        public final Object invoke() {
            value.reloadServices();
            return null;
        }
    }

    // Opens the page with all products through a deep link.
    public static class OpenAllProductsAction implements Function0 {
        /**
         * Works like the promo list action, with its own navigation target and page-title
         * resource; value must be set before invoke.
         */
        public ServicesViewModel value;

        @Override
        public final Object invoke() {
            ServicesViewModel model = value;
            SingleLiveEvent<String> deepLinkEvent = model.getLiveEventManager().navigationUrlEvent;
            MediaExtensionHelper.dispatchUrl("saraconme://view/native/allProducts?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=",
                    AppUtilsKt.getStringResource(model, 2131887283), "&pageTitle=", AppUtilsKt.getStringResource(model, 2131887609), deepLinkEvent);
            return null;
        }
    }
}
