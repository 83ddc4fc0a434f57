/*
 * Wires the tow-truck "where did it happen" layout to its view model. executeBindings reads the
 * dirty bits, pulls addressSuggestions and selectedPlace from the view model, and pushes them into
 * the submit button's enabled state and the included picker's title. Clicks come through two
 * ClickListener fields that call onClick with id 1 (location icon, which opens a modal) or id 2
 * (submit button, which starts loading and sends the request). The picker's own click runs
 * FindLocationAction. The view-model setter and each LiveData change only set bits under the lock
 * and ask for a rebind; the views change later, in executeBindings.
 */
package app.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.livedata.SingleLiveEvent;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import androidx.appcompat.content.res.AppCompatResources;
import it.brirevio.sara.R;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationFragment;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel;
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository;
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRequestData;
import it.brirevio.sara.network.model.request.CarroattrezziRequest;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.VeicoloDTO;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Binds the tow-truck "where did it happen" step: a picker include showing the chosen place's address, a
 * location icon and a submit button. Dirty bits: 2 addressSuggestions, 4 selectedPlace, 8 view model,
 * 16 full rebind.
 */
public class CarroattrezziWhereHappenedBinding extends CarroattrezziWhereBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reused across rebinds: executeBindings creates it once and afterwards only swaps its view
     * model, so the picker keeps getting the same handler object.
     */
    public FindLocationAction findLocationAction;
    /**
     * Pending-change bits that executeBindings reads and clears; outside the constructor every
     * read and write goes through synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener submitClickListener;
    public final ClickListener findLocationClickListener;

    static {
        // Nine binding slots in all: 0 is the root, 1 the container, 2 the title, 3 the icon, 4
        // the button, 5 the included picker, and 6 to 8 the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The picker layout is included inside slot 1, and its binding is stored at slot 5, which
        // the constructor casts to ImageTextBinding3.
        sIncludes.setIncludes(1, new String[]{"layout_generic_picker"}, new int[]{5}, new int[]{2131558951});
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expressions and are mapped only so mapBindings finds them by
        // id; slot 6 is passed to the superclass, while slots 7 and 8 are looked up but not kept.
        sViewsWithIds.put(R.id.orContainer, 6);
        sViewsWithIds.put(R.id.orLine1, 7);
        sViewsWithIds.put(R.id.orLine2, 8);
    }

    public CarroattrezziWhereHappenedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and handed to the real constructor.
    private CarroattrezziWhereHappenedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageView) bindings[3],
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[1],
                (ImageTextBinding3) bindings[5],
                (FragmentContainerView) bindings[6],
                (AppCompatTextView) bindings[2]);

        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with bit 16 alone, which still matches every mask in executeBindings.
        this.dirtyFlags = -1;
        // The views are mapped by now, so the binding tags the layout put on them are cleared.
        this.icon.setTag(null);
        this.button.setTag(null);
        this.container.setTag(null);
        // Links the included picker binding to this one.
        if (this.subBinding != null) {
            setContainedBinding(this.subBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);

        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);

        // Id 1 goes to the location icon and id 2 to the submit button, as attached in the bit-16
        // block of executeBindings.
        this.findLocationClickListener = new ClickListener(this, 1);
        this.submitClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void setWhereHappenedViewModel(CarroattrezziRequestWhereHappenedViewModel model) {
        this.whereHappenedViewModel = model;
        synchronized (this) {
            // Bit 8 is in masks 24, 26 and 28, so a new view model refreshes the picker handler,
            // the button's enabled state and the picker title together.
            this.dirtyFlags |= 8L;
        }
        // 173 is also the only variable id that setVariable accepts.
        notifyPropertyChanged(173);
        requestRebind();
    }

    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds addressSuggestions. A whole-value change (fieldId 0) sets bit 2, which
     * re-evaluates the button's enabled state; any other fieldId is reported as unhandled.
     */
    public final boolean onChangeViewModelStatusFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // With no view model set, both branches return without doing anything.
        switch (sourceId) {
            case 1:
                CarroattrezziRequestWhereHappenedViewModel model2 = this.whereHappenedViewModel;
                if (model2 != null) {
                    SingleLiveEvent<NavigationEvent> liveData = model2.getLiveEventManager().navigationEvent;
                    Boolean bool = true;
                    // Sends a modal navigation to the support screen, built with a true flag,
                    // through the view model's single-shot navigation event.
                    liveData.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(bool), NavigationType.NAVIGATION_MODAL));
                    return;
                }
                return;
            case 2:
                CarroattrezziRequestWhereHappenedViewModel model3 = this.whereHappenedViewModel;
                if (model3 != null) {
                    // Shows the loading state first, then reads the phone number, vehicle, policy
                    // id and position stored in the repository.
                    model3.getLiveEventManager().loading.setValue(Boolean.TRUE);
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(model3);
                    CarroattrezziRepository repository = model3.getCarroattrezziRepository();
                    CarroattrezziRequestData requestData = repository.getRequestData();
                    String telefono = requestData.getTelefono();
                    VeicoloDTO veicolo = requestData.getVeicolo();
                    PolizzaDTO polizza;
                    String idSara;
                    // idSara stays null when there is no vehicle or the vehicle has no policy.
                    if (veicolo != null && (polizza = veicolo.getPolizza()) != null) {
                        idSara = polizza.getIdSara();
                    } else {
                        idSara = null;
                    }
                    VeicoloDTO veicoloForTarga = repository.getRequestData().getVeicolo();
                    String targa = veicoloForTarga != null ? veicoloForTarga.getTarga() : null;
                    Location posizione = repository.getRequestData().getPosizione();
                    // With no stored position, String.valueOf receives a null Double and yields
                    // the text "null"; the same holds for longitude.
                    String latitude = String.valueOf(posizione != null ? Double.valueOf(posizione.getLatitude()) : null);
                    Location posizioneForLongitude = repository.getRequestData().getPosizione();
                    String longitude = String.valueOf(posizioneForLongitude != null ? Double.valueOf(posizioneForLongitude.getLongitude()) : null);
                    CarroattrezziRequest request = new CarroattrezziRequest(telefono, idSara, targa, latitude, longitude);
                    // Sends the tow-truck request with the stored phone number, vehicle and position.
                    model3.sendRequest();
                    return;
                }
                return;
        }
    }

    @Override
    public final void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change flagged during this pass sets
        // bits for the next pass and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CarroattrezziRequestWhereHappenedViewModel model = this.whereHappenedViewModel;
        String modelSearchTextGetValue = null;
        FindLocationAction findLocationAction;
        boolean addressSuggestionsValue;
        // 30 covers bits 2, 4, 8 and 16, and each sub-mask limits work to what can have changed.
        // Example: only selectedPlace changes, so the bits are 4. Then 24 & 4 and 26 & 4 are zero,
        // and only the picker title is read and set.
        if ((30 & dirtyFlags) != 0) {
            // The handler is built only while a view model exists, so FindLocationAction.invoke
            // can read its value without a null check. With no model, the picker gets a null
            // handler.
            if ((24 & dirtyFlags) != 0 && model != null) {
                findLocationAction = this.findLocationAction;
                if (findLocationAction == null) {
                    findLocationAction = new FindLocationAction();
                    this.findLocationAction = findLocationAction;
                }
                findLocationAction.value = model;
            } else {
                findLocationAction = null;
            }
            if ((26 & dirtyFlags) != 0) {
                androidx.lifecycle.LiveData addressSuggestions;
                if (model != null) {
                    addressSuggestions = model.getAddressSuggestions();
                } else {
                    addressSuggestions = null;
                }
                // Registers the LiveData in slot 1, or drops the old one when it is null, so later
                // changes come back through onFieldChange as bit 2.
                updateLiveDataRegistration(1, addressSuggestions);
                // safeUnbox turns a missing or null value into false, which keeps the submit
                // button disabled until the value is true.
                addressSuggestionsValue = ViewDataBinding.safeUnbox(addressSuggestions != null ? (Boolean) addressSuggestions.getValue() : null);
            } else {
                addressSuggestionsValue = false;
            }
            if ((28 & dirtyFlags) != 0) {
                androidx.lifecycle.LiveData<String> searchText;
                if (model != null) {
                    searchText = model.getSelectedPlace();
                } else {
                    searchText = null;
                }
                // Slot 2 links selectedPlace changes to bit 4.
                updateLiveDataRegistration(2, searchText);
                if (searchText != null) {
                    modelSearchTextGetValue = searchText.getValue();
                }
            }
        } else {
            addressSuggestionsValue = false;
            findLocationAction = null;
        }
        // Only invalidateAll sets bit 16. So the listeners, the picker's fixed subtitle and image,
        // the inset padding and the delayed focus request are applied once per full rebind, not on
        // each data change.
        if ((16 & dirtyFlags) != 0) {
            this.icon.setOnClickListener(this.findLocationClickListener);
            this.button.setOnClickListener(this.submitClickListener);
            this.subBinding.setSubtitle(getRoot().getResources().getString(2131888017));
            this.subBinding.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131231244));
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(this.title, true);
        }
        if ((dirtyFlags & 26) != 0) {
            this.button.setEnabled(addressSuggestionsValue);
        }
        if ((28 & dirtyFlags) != 0) {
            this.subBinding.setTitle(modelSearchTextGetValue);
        }
        if ((24 & dirtyFlags) != 0) {
            this.subBinding.setClickHandler(findLocationAction);
        }
        // Runs the picker's pending bindings in the same pass, so the title and handler set above
        // reach its views now.
        executeBindingsOn(this.subBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included picker also counts as pending here.
        if (this.subBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Invalidates the picker too, so both layouts rebind fully.
        this.subBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFlag(fieldId);
            case 1:
                return onChangeViewModelStatusFlag(fieldId);
            case 2:
                // Slot 2 holds selectedPlace (the place's address), and a whole-value change sets bit 4.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the picker observe its own LiveData with the same lifecycle.
        this.subBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can treat the variable as unknown.
        if (173 != variableId) {
            return false;
        }
        setWhereHappenedViewModel((CarroattrezziRequestWhereHappenedViewModel) variable);
        return true;
    }

    /**
     * Click handler for the picker, in the form of a Kotlin no-argument function. value must be
     * set before invoke runs, and executeBindings sets it whenever it hands this object out.
     */
    public static class FindLocationAction implements kotlin.jvm.functions.Function0 {
        public CarroattrezziRequestWhereHappenedViewModel value;

        @Override
        public final Object invoke() {
            CarroattrezziRequestWhereHappenedViewModel model = this.value;
            // Posts an empty location event first, then opens the find-location fragment as a
            // modal.
            model.getCarroattrezziRepository().getLocationEvent().postEmpty();
            model.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(new CarroattrezziRequestFindLocationFragment(), NavigationType.NAVIGATION_MODAL));
            return null;
        }
    }
}
