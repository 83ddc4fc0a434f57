/*
 * Binds a frame of three included home cards to a home-state object, a click handler, a title
 * string, a radio view model and a details-visible flag. Each setter stores its value, ORs its own
 * bit into dirtyFlags and requests a rebind. executeBindings shows each card only when the home
 * state holds its part, sets the cards' right margin from the flag, and forwards the handler,
 * title and radio view model to the cards. invalidateAll sets the full-rebind bit and invalidates
 * the cards, so the constructor calls it only after the card fields are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.homepage.TopNewsDTO;
import it.brirevio.sara.network.model.response.DistrazioneAllaGuidaDTO;
import it.brirevio.sara.network.model.response.PromoDTO;
import it.brirevio.sara.radio.AciRadioCardViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HomeCardsBinding extends ButtonPairBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Bits: 1 title, 2 click handler, 4 home state, 16 radio view model, 32 details flag, 64 full
     * rebind; 128 to 16384 are only set inside executeBindings to record which way each null test
     * went.
     */
    public long dirtyFlags = -1;
    public final DistractionDrivingBinding cardDistrazione;
    public final AciRadioCardBinding cardRadio;
    public final PromoCardBinding3 cardPromo;
    // The variables are kept in fields of the base's names, typed Object here (the base types them as views).
    private Object firstView, secondView, thirdView;

    static {
        // Root slot 0 includes three layouts at slots 1, 2 and 3, matching the three card fields.
        INCLUDES.setIncludes(0, new String[]{"layout_card_distrazione_guida_with_cta", "layout_card_radio", "layout_card_promo"}, new int[]{1, 2, 3}, new int[]{2131558919, 2131558929, 2131558927});
    }

    public HomeCardsBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, INCLUDES, null));
    }

    // The views are mapped before the superclass is set up.
    private HomeCardsBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] _bindings) {
        // No local field slots are reserved, since nothing here is observed, and onFieldChange
        // therefore returns false.
        super(bindings, root, 0);
        this.cardDistrazione = (DistractionDrivingBinding) _bindings[1];
        if (this.cardDistrazione != null) {
            setContainedBinding(this.cardDistrazione);
        }
        ((FrameLayout) _bindings[0]).setTag(null);
        this.cardRadio = (AciRadioCardBinding) _bindings[2];
        if (this.cardRadio != null) {
            setContainedBinding(this.cardRadio);
        }
        this.cardPromo = (PromoCardBinding3) _bindings[3];
        if (this.cardPromo != null) {
            setContainedBinding(this.cardPromo);
        }
        setRootTag(root);
        invalidateAll();
    }

    public final void setHomeState(TopNewsDTO _b) {
        // The home state is kept as an Object and cast back in executeBindings.
        this.firstView = _b;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 29 is the id that setVariable routes here; each setter notifies its own id.
        notifyPropertyChanged(29);
        requestRebind();
    }

    public final void setClickHandler(LiveEventManager _b) {
        this.secondView = _b;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    public final void setRadioViewModel(AciRadioCardViewModel _b) {
        // pendingData and boundData are base-class fields reused for the radio view model and the
        // details flag.
        this.pendingData = _b;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(142);
        requestRebind();
    }

    public final void setDetailsVisible(Boolean _b) {
        this.boundData = _b;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = (String) this.thirdView;
        LiveEventManager clickHandler = (LiveEventManager) this.secondView;
        TopNewsDTO homeState = (TopNewsDTO) this.firstView;
        AciRadioCardViewModel radioViewModel = (AciRadioCardViewModel) this.pendingData;
        Boolean detailsVisible = (Boolean) this.boundData;
        // 68 = 64|4: card contents and visibility are recomputed on a full rebind or a new home
        // state.
        long homeStateFlags = dirtyFlags & 68;
        DistrazioneAllaGuidaDTO distrazione = null;
        Object radio = null;
        PromoDTO promo = null;
        int distrazioneVisibility = 0;
        int radioVisibility = 0;
        int promoVisibility = 0;
        // Example: a home state with radio and promo but no distraction gives radio and promo
        // visibility 0 (VISIBLE) and distraction 8 (GONE); a null home state hides all three.
        if (homeStateFlags != 0) {
            if (homeState != null) {
                radio = homeState.getRadio();
                distrazione = homeState.getDistrazioneAllaGuida();
                promo = homeState.getPromo();
            }
            boolean hasRadio = radio != null;
            boolean hasDistrazione = distrazione != null;
            boolean hasPromo = promo != null;
            if (homeStateFlags != 0) {
                dirtyFlags |= hasRadio ? 4096 : 2048;
            }
            if ((dirtyFlags & 68) != 0) {
                dirtyFlags |= hasDistrazione ? 256 : 128;
            }
            if ((dirtyFlags & 68) != 0) {
                dirtyFlags |= hasPromo ? 1024 : 512;
            }
            radioVisibility = hasRadio ? 0 : 8;
            distrazioneVisibility = hasDistrazione ? 0 : 8;
            promoVisibility = hasPromo ? 0 : 8;
        }
        // 96 = 64|32: the margin depends only on the details flag.
        long detailsFlags = dirtyFlags & 96;
        float rightMargin;
        if (detailsFlags != 0) {
            // A null flag unboxes to false and selects the second dimension.
            boolean visible = ViewDataBinding.safeUnbox(detailsVisible);
            if (detailsFlags != 0) {
                dirtyFlags |= visible ? 16384 : 8192;
            }
            if (visible) {
                rightMargin = getRoot().getResources().getDimension(2131166195);
            } else {
                rightMargin = getRoot().getResources().getDimension(2131165324);
            }
        } else {
            // 0 is never applied, because the margin is set only under the same mask.
            rightMargin = 0.0f;
        }
        if ((dirtyFlags & 96) != 0) {
            BindingAdapters.setRightMargin(this.cardDistrazione.getRoot(), rightMargin);
            BindingAdapters.setRightMargin(this.cardRadio.getRoot(), rightMargin);
            BindingAdapters.setRightMargin(this.cardPromo.getRoot(), rightMargin);
        }
        // The radio object only decides the radio card's visibility; distraction and promo also
        // receive their data.
        if ((dirtyFlags & 68) != 0) {
            this.cardDistrazione.setDistrazione(distrazione);
            this.cardDistrazione.getRoot().setVisibility(distrazioneVisibility);
            this.cardRadio.getRoot().setVisibility(radioVisibility);
            this.cardPromo.setPromo(promo);
            this.cardPromo.getRoot().setVisibility(promoVisibility);
        }
        // 66 = 64|2: the same handler goes to all three cards through differently named setters.
        if ((dirtyFlags & 66) != 0) {
            this.cardDistrazione.setDrivingViewModel(clickHandler);
            this.cardRadio.setItem(clickHandler);
            this.cardPromo.setHandler(clickHandler);
        }
        // 65 = 64|1: the title string goes to each card.
        if ((dirtyFlags & 65) != 0) {
            this.cardDistrazione.setSubtitle(title);
            this.cardRadio.setTitle(title);
            this.cardPromo.setTitle(title);
        }
        // 80 = 64|16: only the radio card takes the radio view model.
        if ((dirtyFlags & 80) != 0) {
            this.cardRadio.setViewModel(radioViewModel);
        }
        // Each card then applies the values set on it above.
        executeBindingsOn(this.cardDistrazione);
        executeBindingsOn(this.cardRadio);
        executeBindingsOn(this.cardPromo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.cardDistrazione.hasPendingBindings() || this.cardRadio.hasPendingBindings()) {
            return true;
        }
        return this.cardPromo.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set, and every apply block tests it, so a full rebind pushes every
            // stored value, nulls included, to the cards.
            this.dirtyFlags = 64L;
        }
        this.cardDistrazione.invalidateAll();
        this.cardRadio.invalidateAll();
        this.cardPromo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.cardDistrazione.setLifecycleOwner(owner);
        this.cardRadio.setLifecycleOwner(owner);
        this.cardPromo.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 12 has no setter and is stored directly with bit 1; id 90 is cast to Float and
        // dropped yet still returns true; ids other than the six listed return false.
        if (12 == variableId) {
            this.thirdView = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(12);
            requestRebind();
            return true;
        } else if (56 == variableId) {
            setClickHandler((LiveEventManager) variable);
            return true;
        } else if (29 == variableId) {
            setHomeState((TopNewsDTO) variable);
            return true;
        } else if (90 == variableId) {
            Float f = (Float) variable;
            return true;
        } else if (142 == variableId) {
            setRadioViewModel((AciRadioCardViewModel) variable);
            return true;
        } else if (144 != variableId) {
            return false;
        } else {
            setDetailsVisible((Boolean) variable);
            return true;
        }
    }
}
