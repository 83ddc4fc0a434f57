/*
 * Binds the first sign-up page. The constructor clears the six mapped views' tags and makes two
 * click listeners, and executeBindings attaches them on a full rebind. A tap reaches onClick with
 * its listener's id, which becomes the business flag of a new step-two fragment pushed through the
 * view model's navigationEvent.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.callback.ClickListener;
import app.databinding.SignUpBinding;
import it.brirevio.sara.signup.SignUpStep2Fragment;
import it.brirevio.sara.signup.SignUpViewModel;

/**
 * fragment_signup: the first page of the sign-up. Its primary button starts the form of a private
 * customer, the secondary one that of a business: the view model's navigationEvent carries the
 * second step, which the page shows in the overlay.
 */
public class FragmentSignupBinding extends SignUpBinding implements ClickListener.ClickHandler {

    private final ClickListener primaryClick;
    private final ClickListener secondaryClick;
    // 0x1 view model, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public FragmentSignupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentSignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base as image, three buttons and title; slot 0 is the root
        // layout, whose tag is cleared like the others.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialButton) bindings[3],
                (MaterialButton) bindings[4], (MaterialButton) bindings[5], (AppCompatTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        imageView.setTag(null);
        titleText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        setRootTag(root);
        primaryClick = new ClickListener(this, 1);
        secondaryClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending view model bit is dropped; only the 0x2 bit makes
            // executeBindings attach the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (173 == variableId) {
            setViewModel((SignUpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SignUpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        SignUpViewModel viewModel = this.mViewModel;
        // The view model is read at tap time, not captured with the listener, so a tap before
        // setViewModel does nothing.
        if (viewModel != null) {
            // Step two reads whether a private customer (1) or a business (2) signs up.
            SignUpStep2Fragment step2 = new SignUpStep2Fragment();
            android.os.Bundle arguments = new android.os.Bundle();
            // Example: the secondary listener was made with id 2, so argTypeBusiness is true; the
            // primary's id 1 gives false.
            arguments.putBoolean("argTypeBusiness", sourceId == 2);
            step2.setArguments(arguments);
            viewModel.getNavigationEvent().setValue(step2);
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running during the rebind
            // marks new work instead of losing it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            primaryButton.setOnClickListener(primaryClick);
            secondaryButton.setOnClickListener(secondaryClick);
        }
    }
}
