/*
 * Binds a screen with an icon, a title, a trip list and a charge button to a
 * SarapassToChargeExportViewModel. The view model is the only variable. setViewModel and changes
 * to its isLoading LiveData set bits in dirtyFlags, and executeBindings later uses those bits to
 * update only the affected views. Clicks reach onClick through two ClickListener instances
 * carrying source ids: id 1 posts a dismiss event, and id 2 gathers policy, vehicle, user,
 * Telepass and selected-trip data from the view model's LiveData and hands it to the repository.
 * Listeners and fixed adapter settings are applied only on the initial binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.network.model.response.OpzioniAttiveDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.SarapassTripDTO;
import it.brirevio.sara.network.model.response.TelepassDTO;
import it.brirevio.sara.network.model.response.UtenteDTO;
import it.brirevio.sara.network.model.response.VeicoloDTO;
import it.brirevio.sara.network.sarapass.SarapassRepository;
import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

public class ChargeExportBinding extends SarapassToChargeExportBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids to their slot index in the bindings array filled by mapBindings, for views
     * found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361938, 4);
        sViewsWithIds.put(it.brirevio.sara.R.id.recycler_view, 5);
    }
    // State
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ClickListener callback2;
    @NonNull
    public final ClickListener callback1;

    /**
     * mapBindings walks the inflated view tree into a six-slot array, with slot 0 holding the root
     * layout.
     */
    public ChargeExportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChargeExportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 5 and 3 become the icon, title, recycler and charge button held by the base
        // class, so the argument order must match its constructor.
        super(root, (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , bindingComponent
                , (RecyclerView) bindings[5]
                , (MaterialButton) bindings[3]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.chargeButton.setTag(null);
        this.iconImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        // Tags the root with this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // listeners
        callback2 = new ClickListener(this, 2);
        // Each listener passes its id back to onClick; executeBindings puts id 2 on the charge
        // button and id 1 on the icon.
        callback1 = new ClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x8, the initial-pass bit, and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable SarapassToChargeExportViewModel ViewModel) {
        // Bit 0x4 marks the view model as replaced, so the next pass re-reads isLoading from the
        // new instance; 173 is the variable id that setVariable routes here.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // The view model is read at click time, so a click before setViewModel does nothing.
        switch (sourceId) {
            case 2: {
                SarapassToChargeExportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData vehicle = viewModel.vehicle;
                    VeicoloDTO veicolo = (VeicoloDTO) vehicle.getValue();
                    PolizzaDTO polizza;
                    String numeroPolizza;
                    // A null vehicle or policy gives a null policy number; nulls are passed on to
                    // the repository and do not stop the call.
                    if (veicolo != null && (polizza = veicolo.getPolizza()) != null) {
                        numeroPolizza = polizza.getIdSara();
                    } else {
                        numeroPolizza = null;
                    }
                    VeicoloDTO veicoloForTarga = (VeicoloDTO) vehicle.getValue();
                    String targa = veicoloForTarga != null ? veicoloForTarga.getTarga() : null;
                    LiveData user = viewModel.user;
                    UtenteDTO utente = (UtenteDTO) user.getValue();
                    String nome = utente != null ? utente.getNome() : null;
                    UtenteDTO utenteForCognome = (UtenteDTO) user.getValue();
                    String cognome = utenteForCognome != null ? utenteForCognome.getCognome() : null;
                    VeicoloDTO veicoloForTelepass = (VeicoloDTO) vehicle.getValue();
                    OpzioniAttiveDTO opzioniAttive;
                    TelepassDTO telepass;
                    // The Telepass codes come from the vehicle's active options; if the vehicle,
                    // its options or its Telepass is missing, both codes stay null.
                    if (veicoloForTelepass != null && (opzioniAttive = veicoloForTelepass.getOpzioniAttive()) != null) {
                        telepass = opzioniAttive.getTelepass();
                    } else {
                        telepass = null;
                    }
                    String telepassCodice = telepass != null ? telepass.getCodiceUtente() : null;
                    String telepassContratto = telepass != null ? telepass.getCodiceDispositivo() : null;
                    // ids of the selected trips
                    ArrayList<String> tripIds = new ArrayList<>();
                    // Only SarapassTripDTO items that are selected and have a non-null id are
                    // kept. For example, trips [A selected, B not selected, C selected with null
                    // id] yield [A]. A null list gives an empty id list, which is still sent.
                    List trips = (List) viewModel.trips.getValue();
                    if (trips != null) {
                        for (Object item : trips) {
                            SarapassTripDTO trip;
                            if (item instanceof SarapassTripDTO) {
                                trip = (SarapassTripDTO) item;
                            } else {
                                trip = null;
                            }
                            if (trip != null && trip.getSelected()) {
                                String tripId = ((SarapassTripDTO) item).getIdViaggio();
                                if (tripId != null) {
                                    tripIds.add(tripId);
                                }
                            }
                        }
                    }
                    // postValue delivers the loading flag on the main thread at a later point, so
                    // it may arrive after the repository call has started.
                    viewModel.getLiveEventManager().loading.postValue(Boolean.TRUE);
                    // The request runs in the view model's own scope, so it is cancelled with the
                    // view model rather than with the view.
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                    SarapassRepository repository = viewModel.getSarapassRepository();
                    repository.printTripsToCharge(numeroPolizza, targa, nome, cognome, telepassCodice, telepassContratto, tripIds, scope);
                }
                break;
            }
            case 1: {
                SarapassToChargeExportViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Posts null as the payload; only the event firing matters.
                    viewModel.getLiveEventManager().dismissEvent.postValue(null);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Bits in dirtyFlags: 0x1 means the isLoading value changed, 0x4 means the view model was
        // replaced, and 0x8 marks the initial pass. The flags are copied and cleared under the
        // lock so that changes arriving during the pass wait for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsLoadingGetValue = false;
        SarapassToChargeExportViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsLoading;

        // 0xd covers all three bits. For example, after setViewModel the flags are 0x4, so
        // isLoading is re-read and re-registered, but the 0x8 block below is skipped and the
        // listeners stay as they were set.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            } else {
                viewModelIsLoading = null;
            }
            // Registers isLoading as local field 0, so its changes return through onFieldChange as
            // bit 0x1; passing null drops any earlier registration.
            updateLiveDataRegistration(0, viewModelIsLoading);

            // read viewModel.isLoading.getValue()
            viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null value into false, so with no view model or no isLoading value
            // the button is disabled.
            this.chargeButton.setEnabled(viewModelIsLoadingGetValue);
        }
        // This block runs only on the initial pass, since these listeners and adapter settings do
        // not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.chargeButton.setOnClickListener(callback2);
            this.iconImage.setOnClickListener(callback1);
            BindingAdapters.setAccessibilityRole(this.iconImage, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.root, true, true);
            BindingAdapters.requestFocusDelayed(this.titleText, Boolean.TRUE);
        }
    }

    /**
     * Reports pending work while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, which drops other pending bits; 0x8 alone still passes the 0xd
        // check, so isLoading is re-read as well.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is isLoading, and fieldId 0 is what a LiveData change reports; any other
        // combination is ignored and returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (56 == variableId) {
            return true;
        }
        if (173 == variableId) {
            setViewModel((SarapassToChargeExportViewModel) variable);
            return true;
        }
        return false;
    }
}
