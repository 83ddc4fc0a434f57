package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import it.brirevio.sara.R;
import it.brirevio.sara.services.ServiceType;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Data binding class for handling titled items.
 * This binding is used to bind data to views in the layout related to titled items.
 * It includes methods to bind data to the various views in the layout, as well as handle updates to the data.
 * It extends the ServiceInfoBindingBase class and implements the ClickHandler interface.
 */
public class TitledItemBinding extends ServiceInfoBindingBase implements ClickListener.ClickHandler {

    /**
     * Bits: 1 label, 2 info, 4 service, 8 full rebind.
     */
    public long dirtyFlags;

    public final ClickListener clickCallback;

    /**
     * Constructs an instance of {@code TitledItemBinding}.
     *
     * @param bindingComponent The component that holds binding adapters.
     * @param view A view that this binding should use.
     */
    public TitledItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,  null, null));
    }

    /**
     * Constructs an instance of {@code TitledItemBinding}.
     *
     * @param bindingComponent The component that holds binding adapters.
     * @param view A view that this binding should use.
     * @param bindings An array of objects created when inflating the layout.
     */

    private TitledItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        this.dirtyFlags = -1;
        this.container.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.titleView.setTag((Object) null);
        ((MaterialCardView) bindings[0]).setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.valueView.setTag((Object) null);
        setRootTag(view);
        // Assigned before invalidateAll so any binding pass sees a non-null listener.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the label for the binding.
     *
     * @param label The label to set.
     */

    @Override
    public final void setLabel(String label) {
        // The label is read only in onClick. Bit 1 is tested nowhere in executeBindings, so
        // setting it changes no view.
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * Sets the service information for the binding.
     *
     * @param serviceInfo The service information to set.
     */

    @Override
    public final void setServiceInfo( LiveEventManager serviceInfo) {
        // Like the label, info is read only in onClick; bit 2 drives no view update.
        this.serviceInfo = serviceInfo;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    /**
     * Sets the service for the binding.
     *
     * @param service The service to set.
     */

    @Override
    public final void setService( ServiceType service) {
        this.service = service;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(155);
        requestRebind();
    }
    /**
     * Executes the bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int showValueLayout = 8;
        boolean functionalBadge;
        boolean isActive;
        int showSubtitle;
        boolean isVisible;
        int titleResId;
        int iconResId;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceType service2 = this.service;
        // Mask 12 means the service changed or a full rebind is due. A null service gives icon and
        // title id 0 and hides both the subtitle and the value.
        if ((dirtyFlags & 12) != 0) {
            if (service2 != null) {
                isVisible = service2.isVisible();
                iconResId = service2.getIconResId();
                titleResId = service2.getTitleResId();
                isActive = service2.isEnabled();
            } else {
                isActive = false;
                isVisible = false;
                iconResId = 0;
                titleResId = 0;
            }
            if ((dirtyFlags & 12) != 0) {
                if (isVisible) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (isActive) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            // The subtitle shows (0 is View.VISIBLE) only when the service is visible.
            showSubtitle = isVisible ? 0 : 8;
        } else {
            isActive = false;
            showSubtitle = 0;
            isVisible = false;
            iconResId = 0;
            titleResId = 0;
        }

        // Bit 128 is set above only for an enabled service, so functionalBadge means enabled and
        // not visible. Example: enabled and not visible shows the value view; enabled and visible,
        // or disabled, hides it.
        if ((dirtyFlags & 128) != 0) {
            functionalBadge = !isVisible;
        } else {
            functionalBadge = false;
        }
        if ((dirtyFlags & 12) != 0) {
            if (!isActive) {
                functionalBadge = false;
            }

            if ((dirtyFlags & 12) != 0) {
                if (functionalBadge) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            if (functionalBadge) {
                showValueLayout = 0;
            }
        } else {
            // This default is never applied, because valueView is updated only under mask 12.
            showValueLayout = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            // The click listener and accessibility role are attached once per full rebind.
            this.container.setOnClickListener(this.clickCallback);
            BindingAdapters.setAccessibilityRole(this.container, null, R.string.action_button_role);
        }
        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.setImageResourceIfPositive(this.iconView, iconResId);
            BindingAdapters.setFormattedString(this.titleView, titleResId, null, false);
            this.subtitleView.setVisibility(showSubtitle);
            this.valueView.setVisibility(showValueLayout);
        }
    }
    /**
     * Checks whether there are any pending bindings.
     *
     * @return Whether there are pending bindings.
     */

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    /**
     * Invalidates all bindings.
     */

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
    /**
     * Handles field changes for observables; this layout observes none.
     *
     * @param index   The index of the observed object.
     * @param fieldId The changed field id.
     * @param object  The observed object.
     * @return Whether the field change was handled.
     */
    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }
    /**
     * Sets a variable in the data binding.
     *
     * @param variableId The ID of the variable to set.
     * @param variableValue       The value to set.
     * @return Whether the variable was set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // Ids: 12 label, 56 info, 155 service. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setLabel((String) variableValue);
        } else if (56 == variableId) {
            setServiceInfo((LiveEventManager) variableValue);
        } else if (155 != variableId) {
            return false;
        } else {
            setService((ServiceType) variableValue);
        }
        return true;
    }
    /**
     * Handles clicks on a view.
     *
     * @param viewId The ID of the view that was clicked.
     */

    @Override
    public final void onClick(int viewId) {
        // Fields are read at click time, so the latest label and info apply without a rebind.
        String label = this.label;
        LiveEventManager info = this.serviceInfo;
        ServiceType service = this.service;
        // Nothing is posted until both info and service are set.
        if (info != null && service != null) {
            // Visible or new services post their url, and all others post their deepLink; either
            // way the label is added as backTitle.
            if (service.isVisible()) {
                info.navigationUrlEvent.postValue(UrlUtils.appendQueryParam(service.getUrl(), "backTitle", label));
                return;
            }
            if (service.isNew()) {
                info.navigationUrlEvent.postValue(UrlUtils.appendQueryParam(service.getUrl(), "backTitle", label));
                return;
            }
            info.navigationUrlEvent.postValue(UrlUtils.appendQueryParam(service.getDeepLink(), "backTitle", label));
        }
    }
}
