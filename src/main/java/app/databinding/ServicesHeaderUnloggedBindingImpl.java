/*
 * Binds a ServicesViewModel to a header containing an icon and a label. The first binding pass
 * attaches the click listener to the icon and marks the label as an accessibility heading; later
 * passes touch no views. Setting the view model only sets bit 0x1 and requests a rebind, because
 * the model is read at click time, when it emits a fixed deep link on its event manager's
 * navigationUrlEvent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.services.ServicesViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ServicesHeaderUnloggedBindingImpl extends ServicesHeaderUnloggedBinding implements ClickListener.ClickHandler {

    // 0x1: servicesViewModel, 0x2: first binding
    public long dirtyFlags = -1L;
    public final AppCompatTextView supportLabel;
    public final ClickListener clickHandler;

    public ServicesHeaderUnloggedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, no include layouts and no id map: 0 is the container, 1 the label and 2 the
        // icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ServicesHeaderUnloggedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.supportLabel = (AppCompatTextView) bindings[1];
        this.supportLabel.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the first-binding flag, and it is the only bit executeBindings acts
                // on.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 173 is accepted; other ids return false.
        if (173 == variableId) {
            setServicesViewModel((ServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setServicesViewModel(ServicesViewModel ServicesViewModel) {
        this.servicesViewModel = ServicesViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        ServicesViewModel servicesViewModel = this.servicesViewModel;

        // Without a view model the click does nothing.
        if (servicesViewModel != null) {
            // The URL is a constant; nothing from the view model goes into it.
            servicesViewModel.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that flags set during the pass survive for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Setting a new view model (bit 0x1) does not enter this block, so the listener and
        // heading role are applied only on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(clickHandler);
            BindingAdapters.setAccessibilityHeading(this.supportLabel, Boolean.TRUE);
        }
    }

}
