/*
 * Binds a close-account screen that observes no data: a full rebind wires three click listeners
 * and applies fixed strike-through, accessibility, inset and focus adapters once. Taps return
 * through onClick with the id each ClickListener was built with, and read the view model at that
 * moment, so setting the view model changes no views. Ids 1 and 2 set closeEvent to null; id 3
 * posts loading true and passes the view model's coroutine scope to closeAccount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import it.brirevio.sara.R;
import it.brirevio.sara.more.CloseAccountViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import kotlinx.coroutines.CoroutineScope;

public class CloseAccountBinding2 extends CloseAccountBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids of views that have no binding expressions to slots 5 to 8, so mapBindings still
     * collects them.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener submitClickListener;
    public final ClickListener cancelClickListener;
    public final ClickListener closeClickListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_left_leg, 5);
        viewIdMap.put(R.id.title_right_leg, 6);
        viewIdMap.put(R.id.title_center, 7);
        viewIdMap.put(R.id.title_bottom, 8);
    }

    public CloseAccountBinding2(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 to 4 are views with bindings, 5 to 8 come from viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private CloseAccountBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], bindingComponent, (MaterialButton) objArr[4]);
        // Views bound only by id still have their types checked
        Guideline titleBottom = (Guideline) objArr[8];
        Guideline titleCenter = (Guideline) objArr[7];
        AppCompatTextView titleLeftLeg = (AppCompatTextView) objArr[5];
        AppCompatTextView titleRightLeg = (AppCompatTextView) objArr[6];
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Ids 1, 2 and 3 match the onClick cases; executeBindings attaches id 3 to closeButton, 2
        // to titleText and 1 to icon.
        this.submitClickListener = new ClickListener(this, 2);
        this.cancelClickListener = new ClickListener(this, 3);
        this.closeClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with the single full-rebind bit 2.
        invalidateAll();
    }

    @Override
    public final void setCloseAccountViewModel(CloseAccountViewModel closeAccountViewModel) {
        this.mCloseAccountViewModel = closeAccountViewModel;
        synchronized (this) {
            // Bit 1 causes a pass but no view writes, since executeBindings tests only bit 2;
            // onClick reads the view model when a tap arrives.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        CoroutineScope scope;
        CloseAccountViewModel closeAccountViewModel;
        switch (i) {
            case 1:
                // Ids 1 and 2 behave the same; a tap before a view model is set does nothing.
                closeAccountViewModel = this.mCloseAccountViewModel;
                if (closeAccountViewModel != null) {
                    closeAccountViewModel.liveEventManager.closeEvent.setValue(null);
                    return;
                }
                return;
            case 2:
                closeAccountViewModel = this.mCloseAccountViewModel;
                if (closeAccountViewModel != null) {
                    closeAccountViewModel.liveEventManager.closeEvent.setValue(null);
                    return;
                }
                return;
            case 3:
                closeAccountViewModel = this.mCloseAccountViewModel;
                if (closeAccountViewModel != null) {
                    // postValue may be called from any thread. closeAccount then receives
                    // viewModelScope, which is cancelled when the view model is cleared.
                    closeAccountViewModel.liveEventManager.loading.postValue(Boolean.TRUE);
                    scope = androidx.lifecycle.ViewModelKt.getViewModelScope(closeAccountViewModel);
                    closeAccountViewModel.caseRepository.closeAccount(scope);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll, so this block runs on the first pass and after each
        // full invalidation.
        if ((j & 2) != 0) {
            this.closeButton.setOnClickListener(this.cancelClickListener);
            this.titleText.setOnClickListener(this.submitClickListener);
            BindingAdapters.setStrikeThrough(this.titleText, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.titleText, null, 2131886109);
            this.icon.setOnClickListener(this.closeClickListener);
            BindingAdapters.setAccessibilityRole(this.icon, null, 2131886108);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
            BindingAdapters.requestFocusDelayed(this.descriptionText, Boolean.TRUE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set, including bit 1 from the view-model setter.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (173 != i) {
            return false;
        }
        setCloseAccountViewModel((CloseAccountViewModel) obj);
        return true;
    }
}
