/*
 * Declares the abstract view holder for the fragment_sinistro_witness layout: an image, yes and no
 * buttons, a title and two included OptionItemBinding children, plus a SinistroWitnessViewModel
 * variable set through an abstract setter. The static inflate method lets callers obtain the
 * concrete binding without naming its class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroWitnessViewModel;

public abstract class SinistroWitnessBinding extends ViewDataBinding {

    // variables
    public SinistroWitnessViewModel whoFaultViewModel;
    // views
    public final AppCompatImageView image;
    public final MaterialButton yesButton;
    public final MaterialButton noButton;
    public final OptionItemBinding firstInclude;
    public final OptionItemBinding secondInclude;
    public final AppCompatTextView title;

    public SinistroWitnessBinding(DataBindingComponent bindingComponent, View root
    , AppCompatImageView image
    , MaterialButton yesButton
    , MaterialButton noButton
    , OptionItemBinding firstInclude
    , OptionItemBinding secondInclude
    , AppCompatTextView title
    ) {
        // Reserves seven local observable-field slots, in which a subclass registers LiveData or
        // observables by index.
        super(bindingComponent, root, 7);
        this.image = image;
        this.yesButton = yesButton;
        this.noButton = noButton;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.title = title;
    }

    public abstract void setWhoFaultViewModel(SinistroWitnessViewModel WhoFaultViewModel);

    /** Inflates fragment_sinistro_witness and returns its binding. */
    public static SinistroWitnessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil chooses the concrete binding class for the layout, and the generic
        // return type casts the result to this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_sinistro_witness, root, attachToRoot);
    }
}
