/*
 * Wraps the header-with-progress include and forwards the header and progress-step view models to
 * it. The two setters store a variable and raise variablesChanged. executeBindings hands both view
 * models to the include only while that flag is set, then runs the include's own bindings.
 * invalidateAll and setLifecycleOwner are passed on to the include, and hasPendingBindings reports
 * work pending in either binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.brirevio.sara.BR;
import it.brirevio.sara.R;
import it.brirevio.sara.ui.HeaderOverlayViewModel;
import it.brirevio.sara.ui.ProgressStepViewModel;
import it.brirevio.sara.ui.overlay.OverlayViewModel;

/**
 * fragment_overlay: the overlay's header with its progress steps (layout_header_with_progress,
 * slot 1), an image (slot 2) and the container of the overlay's child fragment.
 */
public class OverlayFragmentBinding extends HeaderProgressOverlayBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Index 0, the root, holds the include named layout_header_with_progress, and its binding
        // lands in slot 1 of the bindings array.
        INCLUDES.setIncludes(0, new String[]{"layout_header_with_progress"}, new int[]{1},
                new int[]{R.layout.layout_header_with_progress});
    }

    private boolean variablesChanged;

    public OverlayFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private OverlayFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (ProgressHeaderBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        imageView.setTag(null);
        // Links the include to this binding, so a rebind that the include requests is routed
        // through this binding.
        setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHeaderOverlayViewModel(HeaderOverlayViewModel headerOverlayViewModel) {
        this.headerOverlayViewModel = headerOverlayViewModel;
        variablesChanged = true;
        requestRebind();
    }

    @Override
    public void setProgressStepViewModel(ProgressStepViewModel progressStepViewModel) {
        this.progressStepViewModel = progressStepViewModel;
        variablesChanged = true;
        requestRebind();
    }

    @Override
    public void setOverlayViewModel(OverlayViewModel overlayViewModel) {
        // Only stored: it raises no flag and requests no rebind, since executeBindings hands
        // nothing from it to the include.
        this.overlayViewModel = overlayViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids come from the generated BR class. An unknown id returns false and leaves every
        // field as it was.
        if (BR.headerViewModel == variableId) {
            setHeaderOverlayViewModel((HeaderOverlayViewModel) variable);
        } else if (BR.progressViewModel == variableId) {
            setProgressStepViewModel((ProgressStepViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setOverlayViewModel((OverlayViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The header and its progress steps follow the overlay's header and step view models. */
    @Override
    protected void executeBindings() {
        // Only a changed variable is handed on: the include's setters ask this binding to rebind again.
        if (variablesChanged) {
            variablesChanged = false;
            contentBinding.setHeaderOverlay(headerOverlayViewModel);
            contentBinding.setProgressStep(progressStepViewModel);
        }
        executeBindingsOn(contentBinding);
    }

    @Override
    public void invalidateAll() {
        // Raising the flag makes the next pass resend both view models, even unchanged ones, after
        // the include itself has been invalidated.
        variablesChanged = true;
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding still has view models to hand on, or while the include has
        // pending work of its own.
        return variablesChanged || contentBinding.hasPendingBindings();
    }
}
