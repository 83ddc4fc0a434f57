/*
 * Abstract binding base holding a root LinearLayout, a button and a text view, plus an
 * AccordionViewModel and a MeteoEnterViewModel that a subclass stores through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.meteo.MeteoEnterViewModel;
import it.brirevio.sara.ui.AccordionViewModel;

public abstract class MeteoEnterBinding extends ViewDataBinding {
    public final MaterialButton button;
    public AccordionViewModel accordionViewModel;
    public MeteoEnterViewModel meteoEnterViewModel;
    public final LinearLayout rootLayout;
    public final AppCompatTextView textView;

    public MeteoEnterBinding(androidx.databinding.DataBindingComponent bindingView, View root, LinearLayout linearLayout, MaterialButton materialButton, AppCompatTextView appCompatTextView) {
        // Reserves 3 local observable slots for values the implementing subclass registers.
        super(bindingView, root, 3);
        this.rootLayout = linearLayout;
        this.button = materialButton;
        this.textView = appCompatTextView;
    }

    public abstract void setAccordionViewModel(AccordionViewModel accordionViewModel);

    public abstract void setMeteoEnterViewModel(MeteoEnterViewModel meteoEnterViewModel);
}
