package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;


/**
 * Abstract binding for one button and a kotlin.jvm.functions.Function0<kotlin.Unit> data variable; it tracks no observable
 * fields (0).
 */
public abstract class DataButtonBinding extends ViewDataBinding {
    public kotlin.jvm.functions.Function0<kotlin.Unit> data;
    public final MaterialButton button;

    public DataButtonBinding(final DataBindingComponent _bindingComponent, final View _root,
            final MaterialButton button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setData(kotlin.jvm.functions.Function0<kotlin.Unit> data);
}
