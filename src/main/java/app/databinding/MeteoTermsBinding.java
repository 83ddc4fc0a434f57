/*
 * Declares the binding type for a layout with a title text view, a subtitle text view and a
 * MeteoTermsViewModel variable. The views are fixed at construction, and subclasses supply the
 * setter for the view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.meteo.MeteoTermsViewModel;

public abstract class MeteoTermsBinding extends ViewDataBinding {
    public MeteoTermsViewModel mView;

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public MeteoTermsBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView titleView,
                             AppCompatTextView subtitleView) {
        // The 0 is the count of observable local fields, so this binding reserves none for its own
        // registrations.
        super(dataBindingComponent, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setMeteoTermsViewModel(MeteoTermsViewModel meteoTermsViewModel);
}
