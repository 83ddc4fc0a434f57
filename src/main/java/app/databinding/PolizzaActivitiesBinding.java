/*
 * Binding base for the fragment_polizza_activities layout. It exposes the RecyclerView and a
 * PolizzaActivitiesViewModel field, and its static inflate builds the concrete binding through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.polizze.PolizzaActivitiesViewModel;

public abstract class PolizzaActivitiesBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public PolizzaActivitiesViewModel viewModel;

    public PolizzaActivitiesBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // Three observed-field slots, indices 0 to 2, are reserved for LiveData or observable
        // registrations.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PolizzaActivitiesViewModel viewModel);

    /** Inflates fragment_polizza_activities and returns its binding. */
    public static PolizzaActivitiesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class registered for this layout and returns it as
        // this type; when attachToRoot is false, the inflated view is not added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_polizza_activities, root, attachToRoot);
    }
}
