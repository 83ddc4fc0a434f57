/*
 * Binds the error bottom prompt to its view model. The message text follows the view model's
 * error-message LiveData, and the action button routes clicks to onClick. Setters and the LiveData
 * callback only set dirtyFlags bits and request a rebind; executeBindings copies and clears those
 * bits and updates the message. A click sends the close event and, when an error source is
 * present, also sends a modal navigation to a new error fragment built for that source.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.deeplink.NavigationEvent;
import app.deeplink.NavigationKt;
import app.deeplink.NavigationType;
import app.callback.ClickListener;
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.octo.OctoErrorBottomPromptViewModel;
import it.brirevio.sara.octo.OctoErrorFragment;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class OctoErrorBottomPromptBinding2 extends OctoErrorBottomPromptBinding implements ClickListener.ClickHandler {

    /**
     * Views that have ids but no bound expressions, mapped to binding indexes 3 to 7 so that
     * mapBindings returns them too.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener actionListener;

    // Bits of the bindings that still have to be executed.
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362557, 3);
        sViewsWithIds.put(2131362905, 4);
        sViewsWithIds.put(2131363448, 5);
        sViewsWithIds.put(2131362547, 6);
        sViewsWithIds.put(2131362543, 7);
    }

    public OctoErrorBottomPromptBinding2(DataBindingComponent component, View root) {
        // Eight slots: indexes 0 to 2 are the bound root, message text and button, and the rest
        // come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    // The mapped views have to exist before the superclass can be built from them.
    private OctoErrorBottomPromptBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(root, (View) bindings[3], (AppCompatTextView) bindings[1], component, (MaterialButton) bindings[2]);

        actionButton.setTag(null);

        messageText.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Built with this class as handler and id 1, so clicks end up in onClick; it is created
        // before invalidateAll so the first pass can attach it.
        actionListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(OctoErrorBottomPromptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is inside mask 0x7, so a new view model re-reads and re-registers the
            // message LiveData.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(173);

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OctoErrorBottomPromptViewModel viewModel = this.viewModel;

        String messageTextTextValue = null;

        // 0x7 joins the message bit 0x1, the view-model bit 0x2 and the first-pass bit 0x4.
        if ((dirtyFlags & 0x7L) != 0L) {

            LiveData messageLiveData = null;

            if (viewModel != null) {
                messageLiveData = viewModel.getErrorMessage();
            }

            // Slot 0 observes the current message LiveData; with a null view model the slot is
            // unregistered and the text is set to null.
            updateLiveDataRegistration(0, messageLiveData);

            if (messageLiveData != null) {
                // The cast requires the LiveData to hold a String or null.
                messageTextTextValue = (String) messageLiveData.getValue();
            }
        }
        // Only invalidateAll sets bit 0x4, so the click listener and the root's layout listener
        // are attached once per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(this.actionListener);

            BindingAdapters.bindGlobalLayoutListener(rootLayout, null, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(messageText, messageTextTextValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                LiveData message = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {

        OctoErrorBottomPromptViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // The close event is sent on every click, before and independently of the navigation
            // check.
            viewModel.getCloseEvent().setValue(null);
            String actionTarget = viewModel.getErrorMessageSource().getValue();
            // A null source makes the click close-only; otherwise the source goes to
            // OctoErrorFragment.Companion.newInstance and is shown modally through the shared
            // navigation event.
            if (actionTarget != null) {
                SingleLiveEvent<NavigationEvent> navigate = viewModel.getLiveEventManager().navigationEvent;
                navigate.setValue(NavigationKt.createNavigationBundle(OctoErrorFragment.Companion.newInstance(actionTarget), NavigationType.NAVIGATION_MODAL));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings here, so only this binding's own bits count.
            if (dirtyFlags != 0)
                return true;

        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which lies inside mask 0x7, so the next pass
            // also refreshes the message.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 173 :
                setViewModel((OctoErrorBottomPromptViewModel) variable);
                return true;
        }
        return false;
    }
}
