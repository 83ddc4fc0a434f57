/*
 * Binds a bottom prompt layout with a title and a confirm button to its view model. The initial
 * pass from invalidateAll attaches the confirm click listener, applies window-inset padding to the
 * root layout and asks for delayed focus on the title. A confirm tap goes through onClick, which
 * sets null as the value of the current model's events.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class TrafficOverVoiceFavouriteSuggestionBottomPromptBinding2 extends TrafficOverVoiceFavouriteSuggestionBottomPromptBinding implements ClickListener.ClickHandler {

    /**
     * Maps four untagged view ids to slots 3 to 6 of the seven-slot array from mapBindings; slot 3
     * is later passed to the superclass as a plain View.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Listener id 1, attached to the confirm button; onClick ignores the id because this is the
     * only listener.
     */
    public final ClickListener mCallback1;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362557, 3);
        sparseIntArray.put(2131362305, 4);
        sparseIntArray.put(2131362547, 5);
        sparseIntArray.put(2131362543, 6);
    }

    public TrafficOverVoiceFavouriteSuggestionBottomPromptBinding2(androidx.databinding.DataBindingComponent dVar, View view) {
        this(dVar, view, ViewDataBinding.mapBindings(dVar, view, 7, null, sViewsWithIds));
    }

    private TrafficOverVoiceFavouriteSuggestionBottomPromptBinding2(androidx.databinding.DataBindingComponent dVar, View view, Object[] objArr) {
        // Slot 3 goes to the superclass as a View, slot 1 as the title text and slot 2 as the
        // confirm button, while slot 0, the root layout, is kept here.
        super(view, (View) objArr[3], (AppCompatTextView) objArr[1], dVar, (MaterialButton) objArr[2]);
        // invalidateAll() at the end of the constructor replaces this with the single initial-pass bit 2.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Notifies id 173 and requests a rebind even though the pass it triggers binds no views.
     */
    @Override
    public final void setViewModel(TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel trafficOverVoiceFavouriteSuggestionBottomPromptViewModel) {
        this.viewModel = trafficOverVoiceFavouriteSuggestionBottomPromptViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        // With no model set, the tap does nothing.
        TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel trafficOverVoiceFavouriteSuggestionBottomPromptViewModel = this.viewModel;
        if (trafficOverVoiceFavouriteSuggestionBottomPromptViewModel != null) {
            trafficOverVoiceFavouriteSuggestionBottomPromptViewModel.getEvents().setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll(), is tested. Bit 1 from setViewModel needs no work here, because
        // onClick reads viewModel when clicked.
        if ((j & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback1);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, false, true);
            BindingAdapters.requestFocusDelayed(this.titleView, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites any pending bit 1 with the initial-pass bit 2, the only bit executeBindings acts
     * on.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * 173 is the id setViewModel reports; any other id returns false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (173 != i) {
            return false;
        }
        setViewModel((TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel) obj);
        return true;
    }
}
