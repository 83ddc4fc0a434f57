/*
 * Wires the home page's view models and presenter into thirteen included card bindings and the
 * four new-features banner views. Each setter stores its object, ORs in one dirty bit, notifies
 * the property and requests a rebind, and onFieldChange turns a LiveData value change into its
 * bit. executeBindings takes and clears the bits under the lock. It re-reads only the LiveData
 * whose own bit, the view model bit 0x20 or the full-rebind bit 0x200 is set, and re-registers
 * their observers. It then pushes the values into the includes and runs each include's pending
 * pass. invalidateAll sets 0x200, which every mask contains, so the first pass binds everything.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.LiveEventManager;
import app.ui.model.Banner;
import it.brirevio.sara.R;
import it.brirevio.sara.homepage.HomeFeatureCard;
import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.radio.AciRadioCardViewModel;
import it.brirevio.sara.ui.AdvertisingCardViewModel;
import it.brirevio.sara.ui.ComunicazioniCardViewModel;
import it.brirevio.sara.ui.TipViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * The cards of the home page (layout_home_content), under the header of fragment_homepage: the
 * appointments banner, the map banner, the agency-map banner, the "Sara ti premia" banner and the
 * tip. The banners show the home page view model's cards and open their links through the
 * presenter.
 *
 * Dirty bits: 0x1 headerCard, 0x2 mapCard, 0x4 premiaCard, 0x8 premiaText, 0x10 premiaEnabled (the
 * LiveData under local ids 0 to 4), 0x20 view model, 0x40 tip view model, 0x80 advertising view
 * model, 0x100 presenter, 0x200 full rebind, 0x400 radio
 * view model, 0x800 communications view model, 0x1000-0x8000 newFeature1-4 (local ids 5 to 8): the four
 * new-feature tiles, each shown when its card is there; 0x10000-0x80000 the new-features banner's
 * newFeaturesVisible, newFeaturesTitle, newFeaturesSubtitle and newFeaturesIcon (local ids 9 to 12). The section slots of the base (includeSection1-3) have
 * no layout here and stay null.
 */
public class HomeContentBinding extends HomePageBinding2 {
    /**
     * Twenty slots: 0 is the scroll view root, 1 the LinearLayout holding includes 2 to 10, 11 the
     * LinearLayout holding tiles 12 to 15, and 16 to 19 the new-features banner views, all read
     * back in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);

    static {
        // Includes declared under slot 1 take slots 2 to 10 in this order, and the constructor's
        // casts rely on that order, so a reorder here must be matched there.
        sIncludes.setIncludes(1,
                new String[]{"layout_card_banner_small", "layout_card_banner_white", "layout_card_banner_small",
                        "layout_card_banner_saratipremia", "layout_tip", "layout_home_button_grid",
                        "layout_card_comunicazioni", "layout_card_advertising", "layout_card_radio"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.layout_card_banner_small, R.layout.layout_card_banner_white,
                        R.layout.layout_card_banner_small, R.layout.layout_card_banner_saratipremia, R.layout.layout_tip,
                        R.layout.layout_home_button_grid, R.layout.layout_card_comunicazioni,
                        R.layout.layout_card_advertising, R.layout.layout_card_radio});
        // The four tiles sit under slot 11, take slots 12 to 15 and share one layout.
        sIncludes.setIncludes(11,
                new String[]{"item_card_home_new_feature", "item_card_home_new_feature", "item_card_home_new_feature",
                        "item_card_home_new_feature"},
                new int[]{12, 13, 14, 15},
                new int[]{R.layout.item_card_home_new_feature, R.layout.item_card_home_new_feature,
                        R.layout.item_card_home_new_feature, R.layout.item_card_home_new_feature});
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x200 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;

    /** The asset categories with their counts, the communications, advertising and radio cards. */
    public final HomePageButtonsBinding includeAssets;
    public final ComunicazioniCardBinding includeComunicazioni;
    public final AdvertisingCardBinding2 includeAdvertising;
    public final AciRadioCardBinding2 includeRadio;
    /**
     * In executeBindings tile i (from 0) follows newFeature(i+1) under bit 0x1000 << i.
     */
    public final HomepageTileBinding includeNewFeature1;
    public final HomepageTileBinding includeNewFeature2;
    public final HomepageTileBinding includeNewFeature3;
    public final HomepageTileBinding includeNewFeature4;
    /** The new-features banner: shown while homeItems has cards, with its icon, title and subtitle. */
    public final LinearLayout newFeaturesBanner;
    public final AppCompatImageView newFeaturesIcon;
    public final AppCompatTextView newFeaturesTitle;
    public final AppCompatTextView newFeaturesSubtitle;
    /**
     * Held in this class rather than the base. executeBindings hands it to includeComunicazioni
     * through setVariable with id 173 when 0x800 or 0x200 is set.
     */
    private ComunicazioniCardViewModel mComunicazioniCardViewModel;
    /**
     * Pushed to includeRadio.setViewModel when 0x400 or 0x200 is set.
     */
    private AciRadioCardViewModel mAciRadioCardViewModel;

    /**
     * mapBindings walks the layout once and fills the 20 slots using sIncludes, with no separate
     * view-id table.
     */
    public HomeContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, null));
    }

    private HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five base includes come from slots 2 to 6 and the scroll view from slot 0, and the
        // three nulls fill the base's section slots.
        super(bindingComponent, root, (ImageTextBinding2) bindings[2], (OptionSelectionBinding) bindings[3],
                (ImageTextBinding2) bindings[4], (TextAndActionBinding) bindings[5], null, null, null,
                (NestedScrollView) bindings[0], (TipBinding) bindings[6]);
        // Registering each include as contained routes its rebind requests to this binding, so
        // includes are executed within this binding's pass.
        setContainedBinding(includeHeader);
        setContainedBinding(includeTips);
        setContainedBinding(includeAdvert);
        setContainedBinding(includeBanner);
        setContainedBinding(includeFooter);
        includeAssets = (HomePageButtonsBinding) bindings[7];
        includeComunicazioni = (ComunicazioniCardBinding) bindings[8];
        includeAdvertising = (AdvertisingCardBinding2) bindings[9];
        includeRadio = (AciRadioCardBinding2) bindings[10];
        // The same registration follows for the four extra cards and, below, for the four tiles.
        setContainedBinding(includeAssets);
        setContainedBinding(includeComunicazioni);
        setContainedBinding(includeAdvertising);
        setContainedBinding(includeRadio);
        includeNewFeature1 = (HomepageTileBinding) bindings[12];
        includeNewFeature2 = (HomepageTileBinding) bindings[13];
        includeNewFeature3 = (HomepageTileBinding) bindings[14];
        includeNewFeature4 = (HomepageTileBinding) bindings[15];
        setContainedBinding(includeNewFeature1);
        setContainedBinding(includeNewFeature2);
        setContainedBinding(includeNewFeature3);
        setContainedBinding(includeNewFeature4);
        ((LinearLayout) bindings[11]).setTag(null);
        newFeaturesBanner = (LinearLayout) bindings[16];
        // setTag(null) clears the binding marker that mapBindings read from the view, and the same
        // is done for each bound view below.
        newFeaturesBanner.setTag(null);
        newFeaturesIcon = (AppCompatImageView) bindings[17];
        newFeaturesIcon.setTag(null);
        newFeaturesTitle = (AppCompatTextView) bindings[18];
        newFeaturesTitle.setTag(null);
        newFeaturesSubtitle = (AppCompatTextView) bindings[19];
        newFeaturesSubtitle.setTag(null);
        scrollView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Starts with a full rebind so every card receives its values on the first pass.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200 rather than ORing it in, since 0x200 alone selects
     * every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        includeHeader.invalidateAll();
        includeTips.invalidateAll();
        includeAdvert.invalidateAll();
        includeBanner.invalidateAll();
        includeFooter.invalidateAll();
        // Skipped while includeAssets is still unassigned, which holds if this runs before the
        // constructor reaches the assignments after the base call. The other seven fields checked
        // here are assigned in that same stretch.
        if (includeAssets != null) {
            includeAssets.invalidateAll();
            includeComunicazioni.invalidateAll();
            includeAdvertising.invalidateAll();
            includeRadio.invalidateAll();
            includeNewFeature1.invalidateAll();
            includeNewFeature2.invalidateAll();
            includeNewFeature3.invalidateAll();
            includeNewFeature4.invalidateAll();
        }
        requestRebind();
    }

    /**
     * True if this binding has any bit set or any of the thirteen includes has pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeHeader.hasPendingBindings() || includeTips.hasPendingBindings()
                || includeAdvert.hasPendingBindings() || includeBanner.hasPendingBindings()
                || includeFooter.hasPendingBindings() || includeAssets.hasPendingBindings()
                || includeComunicazioni.hasPendingBindings() || includeAdvertising.hasPendingBindings()
                || includeRadio.hasPendingBindings() || includeNewFeature1.hasPendingBindings()
                || includeNewFeature2.hasPendingBindings() || includeNewFeature3.hasPendingBindings()
                || includeNewFeature4.hasPendingBindings();
    }

    /**
     * Each known variable id goes to its setter, and an unknown id returns false so the caller
     * knows this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (173 == variableId) {
            setHomePageViewModel((HomePageViewModel) variable);
        } else if (166 == variableId) {
            setTipViewModel((TipViewModel) variable);
        } else if (4 == variableId) {
            setAdvertisingViewModel((AdvertisingCardViewModel) variable);
        } else if (56 == variableId) {
            setPresenter((LiveEventManager) variable);
        } else if (142 == variableId) {
            setAciRadioCardViewModel((AciRadioCardViewModel) variable);
        } else if (39 == variableId) {
            setComunicazioniCardViewModel((ComunicazioniCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * 0x20 is part of every mask that reads this view model's LiveData. A new view model therefore
     * makes the next pass re-read all of them and register observers on the new instances.
     */
    @Override
    public void setHomePageViewModel(HomePageViewModel homePageViewModel) {
        mHomePageViewModel = homePageViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * 0x40 selects only the includeFooter update (mask 0x240).
     */
    @Override
    public void setTipViewModel(TipViewModel tipViewModel) {
        mTipViewModel = tipViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(166);
        requestRebind();
    }

    /**
     * 0x80 selects only the includeAdvertising update (mask 0x280).
     */
    @Override
    public void setAdvertisingViewModel(AdvertisingCardViewModel advertisingViewModel) {
        mAdvertisingViewModel = advertisingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * 0x100 falls in mask 0x300, which hands the presenter to each tile, the four base includes
     * and includeRadio.
     */
    @Override
    public void setPresenter(LiveEventManager presenter) {
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    /** The home page hands on the radio card's view model (HomeFragmentBinding). */
    public void setAciRadioCardViewModel(AciRadioCardViewModel aciRadioCardViewModel) {
        mAciRadioCardViewModel = aciRadioCardViewModel;
        synchronized (this) {
            // 0x400 falls only in mask 0x600, the includeRadio.setViewModel update.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(142);
        requestRebind();
    }

    /** The home page hands on the communications card's view model (HomeFragmentBinding). */
    public void setComunicazioniCardViewModel(ComunicazioniCardViewModel comunicazioniCardViewModel) {
        mComunicazioniCardViewModel = comunicazioniCardViewModel;
        synchronized (this) {
            // 0x800 falls only in mask 0xA00, the includeComunicazioni update.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first, then each of the thirteen includes gets the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeTips.setLifecycleOwner(lifecycleOwner);
        includeAdvert.setLifecycleOwner(lifecycleOwner);
        includeBanner.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
        includeAssets.setLifecycleOwner(lifecycleOwner);
        includeComunicazioni.setLifecycleOwner(lifecycleOwner);
        includeAdvertising.setLifecycleOwner(lifecycleOwner);
        includeRadio.setLifecycleOwner(lifecycleOwner);
        includeNewFeature1.setLifecycleOwner(lifecycleOwner);
        includeNewFeature2.setLifecycleOwner(lifecycleOwner);
        includeNewFeature3.setLifecycleOwner(lifecycleOwner);
        includeNewFeature4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * LiveData changes arrive with fieldId 0, so other field ids are ignored here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each of the five LiveData sets its own bit (local id n sets 1 << n) on a value change.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Local ids 5 to 12 map to bits 0x1000 to 0x80000. For example, id 10 (newFeaturesTitle)
        // sets 0x1000 << 5 = 0x20000.
        if (localFieldId >= 5 && localFieldId <= 12 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L << (localFieldId - 5);
            }
            return true;
        }
        // Any other id or field leaves the flags untouched and returns false, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits set by a setter while the pass runs stay in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on one instance.
        HomePageViewModel viewModel = mHomePageViewModel;
        Banner headerCard = null;
        Banner mapCard = null;
        Banner premiaCard = null;
        String premiaText = null;
        boolean premiaEnabled = false;
        // 0x221 = 0x200 | 0x20 | 0x1, so headerCard is re-read on a full rebind, a new view model
        // or its own change. With a null view model the registration on slot 0 is cleared and the
        // card is null.
        if ((dirtyFlags & 0x221L) != 0) {
            MutableLiveData<Banner> liveData = viewModel != null ? viewModel.getHeaderCard() : null;
            updateLiveDataRegistration(0, liveData);
            headerCard = liveData != null ? liveData.getValue() : null;
        }
        if ((dirtyFlags & 0x222L) != 0) {
            MutableLiveData<Banner> liveData = viewModel != null ? viewModel.getMapCard() : null;
            updateLiveDataRegistration(1, liveData);
            mapCard = liveData != null ? liveData.getValue() : null;
        }
        if ((dirtyFlags & 0x224L) != 0) {
            MutableLiveData<Banner> liveData = viewModel != null ? viewModel.getPremiaCard() : null;
            updateLiveDataRegistration(2, liveData);
            premiaCard = liveData != null ? liveData.getValue() : null;
        }
        // The same pattern holds for slots 1 to 4, each with its own bit.
        if ((dirtyFlags & 0x228L) != 0) {
            MutableLiveData<String> liveData = viewModel != null ? viewModel.getPremiaText() : null;
            updateLiveDataRegistration(3, liveData);
            premiaText = liveData != null ? liveData.getValue() : null;
        }
        if ((dirtyFlags & 0x230L) != 0) {
            MutableLiveData<Boolean> liveData = viewModel != null ? viewModel.getPremiaEnabled() : null;
            updateLiveDataRegistration(4, liveData);
            // safeUnbox turns a null value into false, so with no value the premia card is hidden.
            premiaEnabled = safeUnbox(liveData != null ? liveData.getValue() : null);
        }
        // Entries stay null unless their bit or 0x220 is set. Each block below reads an entry only
        // under the same mask the loop used, so it never reads a slot the loop skipped.
        LiveData<?>[] banner = {null, null, null, null};
        for (int i = 0; i < 4; i++) {
            // For example, i = 2 tests 0x220 | 0x40000 = 0x40220, the subtitle bit, and the
            // LiveData goes to local id 9 + 2 = 11.
            if ((dirtyFlags & (0x220L | 0x10000L << i)) != 0) {
                banner[i] = viewModel == null ? null : i == 0 ? viewModel.getNewFeaturesVisible()
                        : i == 1 ? viewModel.getNewFeaturesTitle() : i == 2 ? viewModel.getNewFeaturesSubtitle()
                        : viewModel.getNewFeaturesIcon();
                updateLiveDataRegistration(9 + i, banner[i]);
            }
        }
        if ((dirtyFlags & 0x10220L) != 0) {
            // A missing view model or value counts as false and hides the banner.
            boolean visible = safeUnbox(banner[0] != null ? (Boolean) banner[0].getValue() : null);
            newFeaturesBanner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20220L) != 0) {
            // The title LiveData holds a string resource id, and a null id clears the text.
            Integer title = banner[1] != null ? (Integer) banner[1].getValue() : null;
            TextViewBindingAdapter.setText(newFeaturesTitle, title != null ? getRoot().getContext().getString(title) : null);
        }
        if ((dirtyFlags & 0x40220L) != 0) {
            Integer subtitle = banner[2] != null ? (Integer) banner[2].getValue() : null;
            TextViewBindingAdapter.setText(newFeaturesSubtitle, subtitle != null ? getRoot().getContext().getString(subtitle) : null);
        }
        if ((dirtyFlags & 0x80220L) != 0) {
            // The icon id, or null, is passed to the adapter unchanged.
            BindingAdapters.setImageResourceIfPositive(newFeaturesIcon, banner[3] != null ? (Integer) banner[3].getValue() : null);
        }
        // Tile i pairs with local id 5 + i and bit 0x1000 << i. For example, i = 3 tests 0x8220
        // and registers id 8.
        HomepageTileBinding[] tiles = {includeNewFeature1, includeNewFeature2, includeNewFeature3, includeNewFeature4};
        for (int i = 0; i < 4; i++) {
            if ((dirtyFlags & (0x220L | 0x1000L << i)) != 0) {
                LiveData<Object> liveData = viewModel == null ? null
                        : i == 0 ? viewModel.getNewFeature1() : i == 1 ? viewModel.getNewFeature2()
                        : i == 2 ? viewModel.getNewFeature3() : viewModel.getNewFeature4();
                updateLiveDataRegistration(5 + i, liveData);
                HomeFeatureCard card = liveData != null ? (HomeFeatureCard) liveData.getValue() : null;
                tiles[i].setHomeItem(card);
                // The subtitle is reset to the same string resource each time the tile is
                // refreshed.
                tiles[i].setSubtitle(getRoot().getContext().getString(R.string.home));
                // A tile with no card is hidden, so only the features present are shown.
                tiles[i].getRoot().setVisibility(card != null ? View.VISIBLE : View.GONE);
            }
            // This check sits inside the loop, so every tile gets the current presenter on a
            // presenter change or full rebind, whatever its card bit.
            if ((dirtyFlags & 0x300L) != 0) {
                tiles[i].setActionData(mPresenter);
            }
        }
        // Each base include is updated under the mask that read its value, so an unchanged card is
        // not pushed again.
        if ((dirtyFlags & 0x221L) != 0) {
            includeHeader.setItem(headerCard);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            includeTips.setItem(mapCard);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            includeAdvert.setItem(premiaCard);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            includeBanner.setText(premiaText);
        }
        if ((dirtyFlags & 0x230L) != 0) {
            // The "Sara ti premia" card shows only when the configuration enables it.
            includeBanner.getRoot().setVisibility(premiaEnabled ? View.VISIBLE : View.GONE);
        }
        // The four base includes each receive the presenter through their own setter.
        if ((dirtyFlags & 0x300L) != 0) {
            LiveEventManager presenter = mPresenter;
            includeHeader.setDetail(presenter);
            includeTips.setChoiceViewModel(presenter);
            includeAdvert.setDetail(presenter);
            includeBanner.setListener(presenter);
        }
        // The tip view model reaches only the footer include.
        if ((dirtyFlags & 0x240L) != 0) {
            includeFooter.setViewModel(mTipViewModel);
        }
        // includeAssets receives the home page view model under the same variable id 173 that this
        // binding uses for it.
        if ((dirtyFlags & 0x220L) != 0) {
            includeAssets.setVariable(173, viewModel);
        }
        // 0xA00 = 0x800 | 0x200.
        if ((dirtyFlags & 0xA00L) != 0) {
            includeComunicazioni.setVariable(173, mComunicazioniCardViewModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            includeAdvertising.setViewModel(mAdvertisingViewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            includeRadio.setItem(mPresenter);
        }
        // 0x600 = 0x400 | 0x200. The radio include's presenter is set separately above, under
        // 0x300.
        if ((dirtyFlags & 0x600L) != 0) {
            includeRadio.setViewModel(mAciRadioCardViewModel);
        }
        // Values are pushed first, then each include's pending pass runs inside this one, so the
        // whole screen is bound in a single pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeTips);
        executeBindingsOn(includeAdvert);
        executeBindingsOn(includeBanner);
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeAssets);
        executeBindingsOn(includeComunicazioni);
        executeBindingsOn(includeAdvertising);
        executeBindingsOn(includeRadio);
        // The tiles run after the other includes, each tile even when it is hidden.
        for (HomepageTileBinding tile : tiles) {
            executeBindingsOn(tile);
        }
    }
}
