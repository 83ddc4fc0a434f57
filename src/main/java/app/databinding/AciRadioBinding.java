/*
 * Declares the base binding for a radio layout: it keeps a container, a title text view, a
 * subtitle text view and an AciRadioViewModel field, and leaves setViewModel to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.radio.AciRadioViewModel;

public abstract class AciRadioBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public AciRadioViewModel viewModel;

    public AciRadioBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, LinearLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // The third argument reserves seven observable-field slots for the subclass; the
        // constructor takes titleText before subtitleText, unlike the field order.
        super(_bindingComponent, _root, 7);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(AciRadioViewModel viewModel);
}
