/*
 * Abstract binding for a layout holding one MaterialButton, with label, count and LiveEventManager
 * variables; subclasses must implement setCount.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;

import com.google.android.material.button.MaterialButton;

public abstract class CountButtonBinding extends ViewDataBinding {
    public LiveEventManager liveEventManager;
    public String label;
    public Integer count;
    public final MaterialButton button;

    public CountButtonBinding(DataBindingComponent bindingComponent, View root
        , MaterialButton button) {
        // The 0 passed to the super constructor means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setCount(Integer Count);

}
