package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.VoidResult;
import app.functions.Callback;

/**
 * Base for layouts whose only variable is a click callback.
 */
public abstract class CallbackBinding extends ViewDataBinding {

    public Callback<VoidResult> callback;

    public abstract void setCallback(@Nullable Callback<VoidResult> callback) ;
    public CallbackBinding(Object component, View v, int count) {
        super(component,v,count);
    }
}
