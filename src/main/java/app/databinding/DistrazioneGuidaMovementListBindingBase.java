/*
 * Base binding for a movement-list layout: it holds the RecyclerView and the view model, and
 * leaves setViewModel to a generated subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel;

public abstract class DistrazioneGuidaMovementListBindingBase extends ViewDataBinding {

    public final RecyclerView movementList;

    public DistrazioneGuidaMovementListViewModel viewModel;

    public DistrazioneGuidaMovementListBindingBase(
            DataBindingComponent bindingComponent, View view,
            RecyclerView movementList) {
        // 3 is the number of observable slots a subclass may register.
        super(bindingComponent, view, 3);
        this.movementList = movementList;
    }

    public abstract void setViewModel(DistrazioneGuidaMovementListViewModel viewModel);

}
