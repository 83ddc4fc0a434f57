/*
 * Abstract binding whose only variable is a no-argument callback, set through setCallback in a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


public abstract class CallbackBinding extends ViewDataBinding {

    public kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public abstract void setCallback(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> callback) ;
    public CallbackBinding(Object component, View v, int count) {
        super(component,v,count);
    }
}
