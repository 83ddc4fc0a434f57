/*
 * Abstract binding for a screen showing a title view and a DistrazioneGuidaMovementDetail view
 * model, which subclasses attach through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail;

public abstract class DistrazioneGuidaBinding extends ViewDataBinding {

    public DistrazioneGuidaMovementDetail viewModel;
    public final AppCompatTextView titleText;

    public DistrazioneGuidaBinding(DataBindingComponent bindingComponent,
                                   View rootView,
                                   AppCompatTextView titleText) {
        // No observable local fields are reserved, so subclasses cannot register LiveData
        // observers through this base.
        super(bindingComponent, rootView, 0);
        this.titleText = titleText;
    }

    public abstract void setViewModel(DistrazioneGuidaMovementDetail viewModel);
}
