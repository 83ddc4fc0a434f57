/*
 * Abstract binding base holding a single title text view and a nullable onAction callback, which
 * concrete subclasses set through setOnAction; it reserves no local field slots for observables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public abstract class CallbackBinding2 extends ViewDataBinding {
    @Nullable
    public kotlin.jvm.functions.Function0<kotlin.Unit> onAction;
    @NonNull
    public final AppCompatTextView titleText;

    public CallbackBinding2(DataBindingComponent bindingComponent, View view, AppCompatTextView titleText) {
        super(bindingComponent, view, 0);
        this.titleText = (AppCompatTextView) titleText;
    }


    public abstract void setOnAction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> function0);
}
