/*
 * Concrete binding that shows the error message from OctoErrorViewModel in a text view and turns
 * taps on the image and the button into close and dial events on the model's LiveEventManager. The
 * message is a LiveData, so executeBindings registers it in local field slot 0. When its value
 * changes, onFieldChange sets dirty bit 0 and the rebind re-reads it. Setting a new view model
 * sets bit 1, and the same block moves the registration to the new model's LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.octo.OctoErrorViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class OctoErrorBindingImpl extends OctoErrorBinding implements app.callback.ClickListener.ClickHandler {

    /**
     * Maps layout view ids to bindings-array slots 4 to 7; slots 0 to 3 are filled from the views'
     * binding tags by mapBindings.
     */
    public static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(2131363448, 4);
        viewIdsMap.put(2131362597, 5);
        viewIdsMap.put(2131362547, 6);
        viewIdsMap.put(2131362543, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final app.callback.ClickListener firstCallback;
    public final app.callback.ClickListener secondCallback;

    public OctoErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdsMap));
    }
    private OctoErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            , (MaterialButton) bindings[3]
            );
        this.button.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let the single onClick tell the two listeners apart; firstCallback
        // goes on the image and secondCallback on the button.
        this.firstCallback = new app.callback.ClickListener(this, 1);
        this.secondCallback = new app.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writing 4 replaces the initial all-ones value. Since 4 falls inside mask 0x7, the
            // first pass binds the message as well as the listeners and insets.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (173 == variableId) {
            setViewModel((OctoErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(OctoErrorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, by updateLiveDataRegistration in executeBindings, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(LiveData ViewModelErrorMessage, int fieldId) {
        // Field id 0 signals that the whole LiveData value changed; returning true makes
        // ViewDataBinding request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelErrorMessageGet = null;
        OctoErrorViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelErrorMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // Registering a null LiveData drops the observer on the old one, so a cleared view
                // model stops feeding updates. The value read next must be a String or null
                // because of the cast.
                updateLiveDataRegistration(0, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGet = (String) viewModelErrorMessage.getValue();
                }
        }
        // The listeners and the insets padding do not depend on the view model, so they are set
        // only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.secondCallback);
            this.imageView.setOnClickListener(this.firstCallback);
            BindingAdapters.applyWindowInsetsPadding(this.rootLayout, true, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelErrorMessageGet);
        }
    }
    // callback impls: source 1 is the close view, source 2 the call button
    @Override
    public final void onClick(int sourceId) {
        OctoErrorViewModel viewModel = this.viewModel;



        // With no view model set, either tap does nothing.
        if (sourceId == 1) {

            if (viewModel != null) {
                viewModel.getLiveEventManager().closeEvent.setValue(null);
            }
        }
        else if (sourceId == 2) {

            if (viewModel != null) {
                viewModel.getLiveEventManager().dialEvent.setValue("800 000 000");
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getErrorMessage()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
