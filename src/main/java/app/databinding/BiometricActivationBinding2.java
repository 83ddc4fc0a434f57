/*
 * Wires the biometric activation layout to its view model. The public constructor maps the
 * inflated views into an array, the private one casts them into the base class fields, and
 * invalidateAll queues the first pass. executeBindings then sets click listeners and styling once,
 * and onClick turns the two taps into events on whatever view model is set when the tap happens. A
 * lock on this guards dirtyFlags, because a setter may mark work on one thread while a binding
 * pass clears it on another.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.R;
import it.brirevio.sara.login.BiometricActivationViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;


public class BiometricActivationBinding2 extends BiometricActivationBinding implements ClickListener.ClickHandler {
    
    /**
     * Maps view ids that carry no binding tag to slots 3 to 7 of the array that mapBindings
     * returns. Slots 0 to 2 hold the root layout and the two views passed to the base constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    
    public final ConstraintLayout rootLayout;
    
    public final ClickListener firstClickListener;
    
    public final ClickListener secondClickListener;
    
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;
    static {
        VIEWS_WITH_IDS.put(R.id.iconView, 3);
        VIEWS_WITH_IDS.put(R.id.titleText, 4);
        VIEWS_WITH_IDS.put(R.id.subtitleText, 5);
        VIEWS_WITH_IDS.put(R.id.guideline78, 6);
        VIEWS_WITH_IDS.put(R.id.guideline77, 7);
    }
    
    public BiometricActivationBinding2(final DataBindingComponent bindingComponent, final View root) {
        // The 8 is the array size, large enough for the highest slot, 7, used in VIEWS_WITH_IDS.
        // The null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }
    
    private BiometricActivationBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] objects) {
        super(bindingComponent, root,
                (MaterialButton) objects[2],
                (AppCompatTextView) objects[1]);
        // Clearing the tags removes the markers that mapBindings used to find these views, so
        // later code that reads a view's tag gets null.
        this.confirmButton.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, so DataBindingUtil can find it from that
        // view later.
        setRootTag(root);
        // The numbers 1 and 2 match the cases in onClick. executeBindings gives 1 to the message
        // view and 2 to the confirm button.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        // Comes after the listeners are built, because the pass it schedules hands them to
        // setOnClickListener.
        invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a flag set on
        // another thread is seen.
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
            // Assigns the value instead of ORing it in. The only bit executeBindings tests is 0x2,
            // so a pending 0x1 that is dropped here changes nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 173, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 173: view model variable id
        if (173 == variableId) {
            setViewModel((BiometricActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void setViewModel(final BiometricActivationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 records the view model change, but executeBindings never tests it. The click
            // handlers read this.viewModel at tap time, so a new view model works without
            // rebinding.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields and so no field change
        // can need a rebind.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so any flag set while the views are
        // being updated survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation, such as the one from the constructor, sets the listeners,
        // strikethrough, accessibility role and window-insets padding. A view model change alone
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
                this.confirmButton.setOnClickListener(secondClickListener);
                this.messageView.setOnClickListener(firstClickListener);
                BindingAdapters.setStrikeThrough(this.messageView, Boolean.TRUE);
                BindingAdapters.setAccessibilityRole(this.messageView, null, 2131886109);
                BindingAdapters.applyWindowInsetsPadding(this.rootLayout, false, true);
        }
    }
    
    @Override
    public final void onClick(final int sourceId) {
        switch(sourceId) {
            case 1: {
                // Reads the field once so the null check and the call use the same object. With no
                // view model the tap does nothing.
                final BiometricActivationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // setValue must run on the main thread, which holds here because click
                    // callbacks arrive there.
                    viewModel.getMessageEvent().setValue(null);
                }
                break;
            }
            case 2: {
                final BiometricActivationViewModel viewModel = this.viewModel;
                // FragmentManager.findFragment throws IllegalStateException when the root view is
                // not inside a fragment's view.
                if (viewModel != null) {
                    // Hands the fragment that shows this view to the prompt that unlocks the key.
                    viewModel.getFragmentEvent().setValue(androidx.fragment.app.FragmentManager.findFragment(getRoot()));
                }
                break;
            }
        }
    }
}
