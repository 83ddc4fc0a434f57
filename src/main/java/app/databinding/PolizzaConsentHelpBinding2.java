/*
 * Binds the policy consent help bottom prompt to its view model. Two LiveData strings fill two
 * text views, and a tap on either the close button or the icon posts a close event. The
 * constructors map the inflated views into an array, cast them into base class fields, and call
 * invalidateAll to queue the first pass. onFieldChange turns LiveData updates into dirty bits, and
 * executeBindings reads those bits to decide which LiveData to re-register and which views to
 * refresh. All access to dirtyFlags happens under a lock on this.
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
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickListener;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.R;
import it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolizzaConsentHelpBinding2 extends PolizzaConsentHelpBinding implements ClickListener.ClickHandler {
    
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    
    public final ConstraintLayout rootLayout;
    
    public final ClickListener firstClickListener;
    
    public final ClickListener secondClickListener;
    
    /**
     * The bits are: 0x1 the message LiveData changed, 0x2 the title LiveData changed, 0x4 the view
     * model was replaced, and 0x8 a full rebind is due. Starting at -1 sets them all, so
     * hasPendingBindings is true before invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    static {
        // Maps the drag handle and the two guidelines, which have ids but no binding tags, to
        // slots 5 to 7 of the mapped view array.
        VIEWS_WITH_IDS.put(R.id.dragHandle, 5);
        VIEWS_WITH_IDS.put(R.id.guideline78, 6);
        VIEWS_WITH_IDS.put(R.id.guideline77, 7);
    }
    
    public PolizzaConsentHelpBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }
    
    private PolizzaConsentHelpBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] objects) {
        // Each cast must match the view type the layout places at that slot, or it fails here with
        // ClassCastException. The drag handle from slot 5 is passed as a plain View.
        super(root,
                (View) objects[5],
                (AppCompatImageView) objects[2],
                (AppCompatTextView) objects[3],
                (AppCompatTextView) objects[1],
                bindingComponent,
                (MaterialButton) objects[4]);
        this.closeButton.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        // executeBindings gives source id 2 to the close button and 1 to the icon, and onClick
        // treats both the same way.
        firstClickListener = new ClickListener(this, 2);
        secondClickListener = new ClickListener(this, 1);
        // Runs after the listeners exist, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of ORing it in drops no work, because the masks 0xd and 0xe
            // both include 0x8 and a full rebind refreshes both texts anyway.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 173: view model variable id
        if (173 == variableId) {
            setViewModel((PolizzaConsentHelpBottomPromptViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void setViewModel(final PolizzaConsentHelpBottomPromptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: with only 0x4 set, both masks 0xd and 0xe match. Both LiveData are then
            // re-registered on the new view model and both texts refresh, while the listener
            // block, which needs 0x8, is skipped.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the message LiveData
        // and 1 is the title LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageData(fieldId);
            case 1 :
                // Only fieldId 0 sets the bit and returns true. Any other id returns false and
                // asks for no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    
    /**
     * Sets 0x1 for a change in the message LiveData and returns true, so the base class schedules
     * a rebind. Other field ids return false.
     */
    public final boolean onChangeViewModelMessageData(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and clears them under the lock, so flags set during the view
            // updates are kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so a concurrent setViewModel cannot make the two LiveData lookups
        // use different view models.
        final PolizzaConsentHelpBottomPromptViewModel viewModel = this.viewModel;
        // Both strings stay null when the view model or its LiveData is null, and the matching
        // text views are then set to null.
        java.lang.String viewModelMessageDataD = null;
        java.lang.String viewModelTitleDataD = null;
        // 0xf matches any of the four bits, and the inner masks pick which LiveData to look up.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                    MutableLiveData<String> viewModelMessageData = null;
                    if (viewModel != null) {
                        viewModelMessageData = viewModel.getMessageData();
                    }
                    // Re-registers slot 0 on the current LiveData, replacing any observer on a
                    // previous one. Passing null just drops the old observer.
                    updateLiveDataRegistration(0, viewModelMessageData);
                    if (viewModelMessageData != null) {
                        viewModelMessageDataD = viewModelMessageData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                    MutableLiveData<String> viewModelTitleData = null;
                    if (viewModel != null) {
                        viewModelTitleData = viewModel.getTitleData();
                    }
                    updateLiveDataRegistration(1, viewModelTitleData);
                    if (viewModelTitleData != null) {
                        viewModelTitleDataD = viewModelTitleData.getValue();
                    }
            }
        }
        // The listeners and the insets padding are set only on a full rebind, because they do not
        // depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
                this.closeButton.setOnClickListener(firstClickListener);
                this.iconView.setOnClickListener(secondClickListener);
                BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
        }
        // Example: a message update sets 0x1, which 0xd matches and 0xe does not, so only this
        // view is refreshed.
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.titleView, viewModelMessageDataD);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.bodyView, viewModelTitleDataD);
        }
    }
    
    @Override
    public final void onClick(final int sourceId) {
        switch(sourceId) {
            case 1: {
                final PolizzaConsentHelpBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // With no view model the tap does nothing. setValue needs the main thread,
                    // which is where click callbacks run.
                    viewModel.getCloseEvent().setValue(null);
                }
                break;
            }
            case 2: {
                final PolizzaConsentHelpBottomPromptViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.getCloseEvent().setValue(null);
                }
                break;
            }
        }
    }
}
