/*
 * Base binding for a notification list screen. It holds the RecyclerView and two view-model
 * variables, a header model and a notification list model, each set through an abstract setter
 * that subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.more.NotificationListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class NotificationListBinding extends ViewDataBinding {
    public SecondLevelHeaderViewModel headerViewModel;
    public final RecyclerView recyclerView;
    public NotificationListViewModel notificationListViewModel;

    public NotificationListBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        // Three observed fields are reserved for the subclass's LiveData registrations.
        super(bindingComponent, view, 3);
        this.recyclerView = recyclerView;
    }

    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel viewModel);

    public abstract void setNotificationListViewModel(NotificationListViewModel viewModel);
}
