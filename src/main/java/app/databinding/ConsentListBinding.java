/*
 * Abstract data-binding holder for a screen with a consent RecyclerView and a save button,
 * carrying two view-model slots, one for the consent list and one for a header, whose setters a
 * concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.ConsentListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class ConsentListBinding extends ViewDataBinding {
    public final RecyclerView consentList;
    public ConsentListViewModel consentViewModel;
    public SecondLevelHeaderViewModel headerViewModel;
    public final ConstraintLayout root;
    public final MaterialButton saveButton;

    public abstract void setConsentViewModel(ConsentListViewModel consentListViewModel);

    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel secondLevelHeaderViewModel);

    public ConsentListBinding(androidx.databinding.DataBindingComponent dVar, View view, ConstraintLayout constraintLayout, MaterialButton materialButton, RecyclerView recyclerView) {
        // Four local observable slots are reserved; root is the ConstraintLayout argument, stored
        // apart from the view handed to super.
        super(dVar, view, 4);
        this.root = constraintLayout;
        this.saveButton = materialButton;
        this.consentList = recyclerView;
    }
}
