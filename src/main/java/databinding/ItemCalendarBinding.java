package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootOnlyBinding;

/** item_calendar: the layout binds only its root. */
public class ItemCalendarBinding extends RootOnlyBinding {
    public ItemCalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
