/*
 * Base binding for a service info row with a container, an icon, and title, subtitle and value
 * texts. It exposes three variables (a label, a service type and a LiveEventManager), each set
 * through an abstract setter that a generated subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.services.ServiceType;

public abstract class ServiceInfoBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;

    /**
     * These public fields hold the current variable values for the subclass's bindings.
     */
    public String label;
    public ServiceType service;
    public LiveEventManager serviceInfo;

    public ServiceInfoBindingBase(
            DataBindingComponent bindingComponent, View view,
            ConstraintLayout container,
            AppCompatImageView iconView,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            AppCompatTextView valueView) {
        // 0 means the subclass registers no observable slots.
        super(bindingComponent, view, 0);
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setLabel(String label);

    public abstract void setService(ServiceType service);

    public abstract void setServiceInfo(LiveEventManager serviceInfo);

}
