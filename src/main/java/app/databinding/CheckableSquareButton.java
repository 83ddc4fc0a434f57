package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Base of the checkable square button (layout_checkable_square_button): its checked state, label and click callback. */
public abstract class CheckableSquareButton extends ViewDataBinding {

    public Boolean enabled;
    public String label;
    public Function0<Unit> onClickCallback;

    public CheckableSquareButton(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setLabel(String label);
}
