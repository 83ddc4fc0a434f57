/*
 * Abstract binding that keeps an action view and a no-argument Kotlin callback, reserves no
 * observable fields, and leaves setEvent to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class ActionBinding2 extends ViewDataBinding {
    public final View actionView;
    public kotlin.jvm.functions.Function0<kotlin.Unit> event;

    public ActionBinding2(final DataBindingComponent dataBindingComponent, final View view, final View actionView) {
        super(dataBindingComponent, view, 0);
        this.actionView = actionView;
    }

    public abstract void setEvent(final kotlin.jvm.functions.Function0<kotlin.Unit> p0);
}
