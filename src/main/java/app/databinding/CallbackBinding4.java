/*
 * Base for a binding that holds an image view and a text label and carries an Asset item and a
 * no-argument click callback; concrete subclasses implement the two setters and push the values
 * into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.model.Asset;

public abstract class CallbackBinding4 extends ViewDataBinding {

    public final AppCompatImageView image;
    public final AppCompatTextView label;

    public Asset mItem;

    public kotlin.jvm.functions.Function0<kotlin.Unit> mClickHandler;

    public CallbackBinding4(View view, AppCompatImageView image,
                            AppCompatTextView labelText,
                            DataBindingComponent component) {
        // Passes zero as the observable local field count, so no field change listeners are
        // registered here.
        super(component, view, 0);
        this.image = image;
        this.label = labelText;
    }

    public abstract void setItem(Asset value);

    public abstract void setClickHandler(kotlin.jvm.functions.Function0<kotlin.Unit> value);
}
