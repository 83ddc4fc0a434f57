package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * item_notification: a row of the notifications inbox. Only its root is bound: the inbox's view
 * model and item class (variables 101, 56 and 173 of its list adapter) have no file yet.
 */
public class NotificationItemBinding extends RootOnlyBinding {
    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
