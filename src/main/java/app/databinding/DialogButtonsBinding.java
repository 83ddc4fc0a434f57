package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base class for binding two dialog buttons.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

    /**
     * Listener for the positive button.
     */
    public Function0<Unit> positiveListener;

    /**
     * Listener for the negative button.
     */
    public Function0<Unit> negativeListener;

    /**
     * Positive button.
     */
    public final MaterialButton positiveButton;

    /**
     * Divider for the positive button.
     */
    public final View positiveDivider;

    /**
     * Negative button.
     */
    public final MaterialButton negativeButton;

    /**
     * Divider for the negative button.
     */
    public final View negativeDivider;

    /**
     * Constructs an instance of {@code DialogButtonsBinding}.
     *
     * @param component The component that holds binding adapters.
     * @param root The root view.
     * @param positiveButton The positive button.
     * @param positiveDivider The divider for the positive button.
     * @param negativeButton The negative button.
     * @param negativeDivider The divider for the negative button.
     */

    public DialogButtonsBinding(DataBindingComponent component, View root,
                                MaterialButton positiveButton, View positiveDivider,
                                MaterialButton negativeButton, View negativeDivider) {

        // The third argument is the count of observed local fields. With 0, this binding registers
        // no observables of its own. Both listeners stay null until a subclass setter runs.
        super(component, root, 0);
        this.positiveButton = positiveButton;
        this.positiveDivider = positiveDivider;
        this.negativeButton = negativeButton;
        this.negativeDivider = negativeDivider;
    }

    /**
     * Sets the positive listener.
     *
     * @param listener The positive listener.
     */

    public abstract void setPositiveListener(Function0<Unit> listener);

    /**
     * Sets the negative listener.
     *
     * @param listener The negative listener.
     */

    public abstract void setNegativeListener(Function0<Unit> listener);
}
