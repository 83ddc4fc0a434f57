/*
 * Binds a witness summary screen to a view model through three LiveData values: the third button's
 * text, the witness list and the loading flag, observed under local ids 0, 1 and 2. onFieldChange
 * turns their updates into dirty bits 1, 2 and 4, setViewModel sets bit 8 and invalidateAll sets
 * bit 16. executeBindings reads only the values whose bits are set. It enables the second button
 * and shows the list when witnesses exist, and shows the third button while loading is true. Four
 * click ids route the icon and the buttons to navigation events on the view model.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.sinistro.SinistroInfoWitnessFragment;
import it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.List;

public class SinistroSummaryWitnessBinding2
extends SinistroSummaryWitnessBinding
implements ClickListener.ClickHandler {
    /**
     * Gives slots 7 to 9 to views with no binding expressions; slots 0 to 6 are the root and the
     * views passed to the base constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener clearClickListener;
    public final ClickListener infoClickListener;
    public final ClickListener addClickListener;
    public final ClickListener modalClickListener;

    static {
        SparseIntArray sparseIntArray;
        VIEW_ID_MAP = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131363135, 7);
        SinistroSummaryWitnessBinding2.VIEW_ID_MAP.put(2131362547, 8);
        SinistroSummaryWitnessBinding2.VIEW_ID_MAP.put(2131362543, 9);
    }

    public SinistroSummaryWitnessBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_ID_MAP));
    }

    private SinistroSummaryWitnessBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the icon, 4 to 6 the three buttons, 3 the list and 1 the title.
        super(bindingComponent, view, (AppCompatImageView)bindings[2], (MaterialButton)bindings[4], (MaterialButton)bindings[5], (MaterialButton)bindings[6], (RecyclerView)bindings[3], (AppCompatTextView)bindings[1]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.witnessList.setTag(null);
        this.title.setTag(null);
        this.setRootTag(view);
        // Each id is attached to one view in executeBindings: 1 to the icon, 2 to the first
        // button, 3 to the second and 4 to the third.
        this.clearClickListener = new ClickListener(this, 4);
        this.infoClickListener = new ClickListener(this, 2);
        this.addClickListener = new ClickListener(this, 3);
        this.modalClickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(SinistroSummaryWitnessViewModel sinistroSummaryWitnessViewModel) {
        this.viewModel = sinistroSummaryWitnessViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

    /**
     * Handles local field 0, the LiveData behind the third button's text; only field id 0 marks
     * bit 1.
     */
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, the witness list; only field id 0 marks bit 2.
     */
    public final boolean onWitnessListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int id) {
        // Every branch does nothing when no view model is set.
        if (id != 1) {
            if (id != 2) {
                if (id != 3) {
                    if (id == 4) {
                        SinistroSummaryWitnessViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            // Id 4, from the third button, clears the witness before posting the
                            // navigation event, so the clear runs within the click.
                            viewModel.clearWitness();
                            viewModel.getNavigationEvent().postValue(null);
                            return;
                        }
                    }
                } else {
                    SinistroSummaryWitnessViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.getNavigationEvent().postValue(null);
                        return;
                    }
                }
            } else {
                SinistroSummaryWitnessViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 2, from the first button, opens a new info fragment as a modal.
                    viewModel.getLiveEventManager().navigationEvent.setValue(NavigationKt.createNavigationBundle(new SinistroInfoWitnessFragment(), NavigationType.NAVIGATION_MODAL));
                    return;
                }
            }
        } else {
            SinistroSummaryWitnessViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                SingleLiveEvent<NavigationEvent> navigationEvent = viewModel.getLiveEventManager().navigationEvent;
                // Id 1, from the icon, opens support as a modal, created with Boolean.TRUE.
                navigationEvent.setValue(NavigationKt.createNavigationBundle(SupportFragment.Companion.newInstance(Boolean.TRUE), NavigationType.NAVIGATION_MODAL));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SinistroSummaryWitnessViewModel viewModel = this.viewModel;
        String clearButtonText = null;
        boolean hasWitnesses;
        int witnessListVisibility;
        int clearButtonVisibility;
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is the text LiveData (1), a new view model (8) or a full refresh (16).
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData clearButtonTextData;
                if (viewModel != null) {
                    clearButtonTextData = viewModel.clearButtonText;
                } else {
                    clearButtonTextData = null;
                }
                // Registering slot 0 moves observation to the current view model's LiveData;
                // passing null stops it.
                this.updateLiveDataRegistration(0, clearButtonTextData);
                if (clearButtonTextData != null) {
                    clearButtonText = (String)clearButtonTextData.getValue();
                } else {
                    clearButtonText = null;
                }
            } else {
                clearButtonText = null;
            }
            // 0x1a is the witness list (2), a new view model or a full refresh.
            long witnessFlags = dirtyFlags & 0x1aL;
            if (witnessFlags != 0L) {
                LiveData witnessesData;
                if (viewModel != null) {
                    witnessesData = viewModel.getWitnesses();
                } else {
                    witnessesData = null;
                }
                this.updateLiveDataRegistration(1, witnessesData);
                List witnesses;
                if (witnessesData != null) {
                    witnesses = (List)witnessesData.getValue();
                } else {
                    witnesses = null;
                }
                // A null LiveData, a null value or an empty list all count as having no witnesses.
                // Example: a list of two gives hasWitnesses true and visibility 0 (VISIBLE); an
                // empty list gives false and 8 (GONE).
                hasWitnesses = (witnesses != null ? witnesses.size() : 0) > 0;
                if (witnessFlags != 0L) {
                    dirtyFlags |= hasWitnesses ? 256L : 128L;
                }
                witnessListVisibility = hasWitnesses ? 0 : 8;
            } else {
                // These defaults are only reached when bits 0x1a are clear, and the apply step
                // below checks the same bits, so they never reach the views.
                hasWitnesses = false;
                witnessListVisibility = 0;
            }
            // 0x1c is the loading LiveData (4), a new view model or a full refresh.
            long visibleFlags = dirtyFlags & 0x1cL;
            if (visibleFlags != 0L) {
                MutableLiveData<Boolean> clearButtonVisibleData;
                if (viewModel != null) {
                    clearButtonVisibleData = viewModel.getLoading();
                } else {
                    clearButtonVisibleData = null;
                }
                this.updateLiveDataRegistration(2, clearButtonVisibleData);
                // A null loading value unboxes to false, so the third button is hidden (8) unless
                // loading is true.
                boolean visible = ViewDataBinding.safeUnbox(clearButtonVisibleData != null ? clearButtonVisibleData.getValue() : null);
                if (visibleFlags != 0L) {
                    dirtyFlags |= visible ? 64L : 32L;
                }
                clearButtonVisibility = visible ? 0 : 8;
            } else {
                clearButtonVisibility = 0;
            }
        } else {
            // Reached only when no bit in 0x1f is set, in which case every apply step below is
            // skipped as well.
            clearButtonVisibility = 0;
            hasWitnesses = false;
            witnessListVisibility = 0;
        }
        // Only bit 16 wires the listeners, insets and focus, since these never change after the
        // first pass.
        if ((0x10L & dirtyFlags) != 0L) {
            this.icon.setOnClickListener(this.modalClickListener);
            this.firstButton.setOnClickListener(this.infoClickListener);
            this.secondButton.setOnClickListener(this.addClickListener);
            this.thirdButton.setOnClickListener(this.clearClickListener);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
            BindingAdapters.requestFocusDelayed(this.title, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The second button stays disabled until at least one witness exists.
            this.secondButton.setEnabled(hasWitnesses);
            this.witnessList.setVisibility(witnessListVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdButton, clearButtonText);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.thirdButton.setVisibility(clearButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is contained in 0x19, 0x1a and 0x1c, so a full refresh rebinds every value.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings; unknown local ids and non-zero
        // field ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    object = (MutableLiveData)object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
                return false;
            }
            object = (LiveData)object;
            return this.onWitnessListChanged(fieldId);
        }
        object = (LiveData)object;
        return this.onTitleChanged(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // 173 is the view model variable id; any other id returns false.
        if (173 == variableId) {
            this.setViewModel((SinistroSummaryWitnessViewModel)object);
            return true;
        }
        return false;
    }
}
