/*
 * Abstract binding that holds three views in two Object-typed slots. firstView, secondView and
 * thirdView record the views in the order the constructor receives them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public Object result;
    public Object result2;
    public Object left;
    public Object right;
    public Object text;

    /** The three views in the order the constructor takes them, and the two bound variables. */
    public View firstView;
    public View secondView;
    public TextView thirdView;
    public Object boundData;
    public Object pendingData;

    public ButtonPairBinding(DataBindingComponent component, View v, View left, View right, TextView text) {
        super(component, v, 0);
        this.left = left;
        this.right = right;
        this.text = text;
        this.firstView = left;
        this.secondView = right;
        this.thirdView = text;
    }

    /**
     * Unlike the first constructor, the text view comes second here, so secondView is the text
     * view and thirdView is the right one; one observed field is declared instead of zero.
     */
    public ButtonPairBinding(DataBindingComponent component, View v, View left, TextView text, TextView right) {
        super(component, v, 1);
        this.left = left;
        this.text = text;
        this.right = right;
        this.firstView = left;
        this.secondView = text;
        this.thirdView = right;
    }

    /**
     * Sets none of the view fields, so they all stay null.
     */
    public ButtonPairBinding(Object g, View v, int count) {
        super(g, v, count);
    }

}
