/*
 * Abstract base for a scrollable screen with a text, a button and two included sections, a header
 * and a footer. It is driven by a header view model and a traffic view model, whose setters a
 * subclass implements. The constructor only stores the views and nested bindings it receives, and
 * it declares eleven observable local fields to the base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class SecondLevelHeaderTrafficBinding extends ViewDataBinding {

    public SecondLevelHeaderViewModel headerViewModel;
    /**
     * The header and footer includes use the same binding type, one instance per included section.
     */
    public final ImageTextActionBinding headerInclude;
    public final MaterialButton button;
    public TrafficOverVoiceViewModel trafficViewModel;
    public final AppCompatTextView text;
    public final NestedScrollView scrollView;
    public final ImageTextActionBinding footerInclude;

    public SecondLevelHeaderTrafficBinding(DataBindingComponent _bindingComponent, View _root,
            ImageTextActionBinding headerInclude, MaterialButton button, AppCompatTextView text,
            NestedScrollView scrollView, ImageTextActionBinding footerInclude) {
        // Eleven local field slots, so subclass registrations use ids 0 to 10.
        super(_bindingComponent, _root, 11);
        this.headerInclude = headerInclude;
        this.button = button;
        this.text = text;
        this.scrollView = scrollView;
        this.footerInclude = footerInclude;
    }

    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel);

    public abstract void setTrafficViewModel(TrafficOverVoiceViewModel trafficViewModel);

}
