/*
 * Binds a card whose root container opens a payment screen for the current item when tapped. The
 * constructor maps the layout's views into slots, clears their tags and calls invalidateAll, which
 * sets dirty bit 4. The next executeBindings sees that bit and attaches the single ClickListener,
 * source id 1, to the root. On a tap, onClick reads the view model at that moment and posts a
 * navigation URL on its event LiveData. Because the view model is read only at tap time, changing
 * it never requires the listener to be re-attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.beni.BeneDetailViewModel;

public class BolloPaymentBinding
extends BeneDetailBinding
implements ClickListener.ClickHandler {
    /**
     * Three view ids go to binding slots 2, 3 and 4 for mapBindings; slots 0 and 1 are found
     * through the layout's own tags.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final ClickListener mCallback;
    /**
     * Pending work as bits: 2 for a new view model, 4 for a full invalidation. It starts as all
     * ones, and the constructor's invalidateAll resets it to 4. It is guarded by
     * synchronized(this) because setters may run off the UI thread.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRoot;

    static {
        sViewIdMap.put(2131362577, 2);
        sViewIdMap.put(2131363448, 3);
        sViewIdMap.put(2131362305, 4);
    }

    public BolloPaymentBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, indices 0 to 4. sViewIdMap fills slots 2 to 4 by view id.
        // Bound views that are not kept as fields
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIdMap));
    }

    private BolloPaymentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        AppCompatTextView textView = (AppCompatTextView) bindings[4];
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        AppCompatTextView secondTextView = (AppCompatTextView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mRoot = (ConstraintLayout) bindings[1];
        // The tag was only needed for mapBindings to find the view, so it is cleared once the view
        // is in a slot.
        this.mRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(view);
        // Source id 1 is the value onClick receives; this binding creates no other callback.
        this.mCallback = new ClickListener((ClickListener.ClickHandler)this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a flag set while binding runs is kept
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only a full invalidation attaches the listener; a view model change (bit 2) leaves it in
        // place.
        if ((dirtyFlags & 4L) != 0L) {
            this.mRoot.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void onClick(int sourceId) {
        BeneDetailViewModel viewModel = this.viewModel;
        // With no view model, a tap does nothing.
        if (viewModel != null) {
            MutableLiveData navigateEvent = viewModel.getLiveEventManager().navigationUrlEvent;
            String beneId = viewModel.getBeneId().getValue();
            // The id is appended only when the view model's bene id is non-null; for an id of "42"
            // the URL ends in "&id=42". postValue hands delivery to the main thread.
            navigateEvent.postValue("saraconme://view/native/bolloPayment?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true" + (beneId != null ? "&id=".concat(beneId) : ""));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 56 is accepted and checked by the cast, so a value of the wrong type throws
        // ClassCastException. Returning true tells the caller the id was handled.
        if (56 == variableId) {
            LiveEventManager callback = (LiveEventManager) variable;
            return true;
        }
        if (173 == variableId) {
            this.setViewModel((BeneDetailViewModel) variable);
            return true;
        }
        // Any other id is reported as not handled.
        return false;
    }

    @Override
    public void setViewModel(BeneDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies observers of variable 173, the same id that setVariable routes to this method.
        this.notifyPropertyChanged(173);
        this.requestRebind();
    }

}
