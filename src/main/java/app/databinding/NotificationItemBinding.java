/*
 * Binds one notification row. setVariable stores the notification or the view model, sets the
 * single dirty bit and requests a rebind. executeBindings then clears that bit and writes the
 * text, the date and the unread dot from whatever notification is held. The click listener reads
 * both fields at tap time, so it acts on the latest item without waiting for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.more.NotificationListViewModel;
import it.brirevio.sara.network.model.response.NotificationDTO;

/**
 * item_notification: a row of the notifications inbox (variables of its list adapter: 101 the
 * notification, 56 the navigator, 173 the inbox's view model). Slot 1 the text, slot 2 the date
 * and time, slot 3 the unread dot; a tap reads the notification through the view model.
 */
public class NotificationItemBinding extends ViewDataBinding {
    public final TextView messageText;
    public final TextView dateText;
    public final View unreadDot;
    private NotificationDTO item;
    private NotificationListViewModel viewModel;
    /**
     * Starts at -1 so a pass is pending before invalidateAll runs. Afterwards only bit 1 is ever
     * set, because every change leads to the same full pass.
     */
    private long dirtyFlags = -1;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        messageText = (TextView) bindings[1];
        dateText = (TextView) bindings[2];
        unreadDot = (View) bindings[3];
        messageText.setTag(null);
        dateText.setTag(null);
        unreadDot.setTag(null);
        // The listener is set once here rather than in executeBindings. A tap before both the item
        // and the view model are set does nothing.
        root.setOnClickListener(v -> {
            if (viewModel != null && item != null) {
                viewModel.readNotification(item);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (101 == variableId) {
            item = (NotificationDTO) variable;
        } else if (173 == variableId) {
            viewModel = (NotificationListViewModel) variable;
        } else {
            // Variable 56 counts as handled when it is null or a LiveEventManager, but nothing is
            // stored and no rebind is requested. Any other id returns false.
            return 56 == variableId && (variable == null || variable instanceof LiveEventManager);
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        NotificationDTO notification = item;
        messageText.setText(notification == null ? null : notification.getDescrizione());
        dateText.setText(notification == null ? null : notification.getDateTimeText());
        // The dot shows only when getLetta is not Boolean.TRUE, so a null flag counts as unread.
        // For example, false or null gives VISIBLE, true gives GONE, and a null item gives GONE.
        unreadDot.setVisibility(notification != null && !Boolean.TRUE.equals(notification.getLetta()) ? View.VISIBLE : View.GONE);
    }
}
