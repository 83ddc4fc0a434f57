/*
 * Abstract binding that holds a header view model, a documents view model and a RecyclerView,
 * leaving both setters to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.services.AllDocumentsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class AllDocumentsBinding extends ViewDataBinding {
    public SecondLevelHeaderViewModel mHeaderViewModel;
    public AllDocumentsViewModel mDocumentsViewModel;
    public final RecyclerView recyclerView;

    public AllDocumentsBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // Reserves 5 local observable slots, localFieldId 0 to 4, which a subclass can fill
        // through updateLiveDataRegistration.
        super(_bindingComponent, _root, 5);
        this.recyclerView = recyclerView;
    }

    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel);

    public abstract void setDocumentsViewModel(AllDocumentsViewModel documentsViewModel);
}
