package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;

/**
 * Base binding taking a LiveEventManager and a label. Subclasses implement both setters.
 */
public abstract class DetailBinding extends ViewDataBinding {
    public LiveEventManager item;
    public String label;

    public abstract void setItem(LiveEventManager item);
    public abstract void setLabel(String label);

    public DetailBinding(Object object, View view, int i) {
        super(object, view, i);
    }
}
