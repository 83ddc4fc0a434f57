/*
 * Binds the logged-in home header to a HomePageViewModel. It shows a notification badge only while
 * the unread count is above zero, feeds a profile image from the customer name, and wires four
 * clickable icons that post navigation URLs to the model's live event manager. The dirty bits are
 * 0x1 for a count LiveData change, 0x2 for a name LiveData change, 0x4 for a replaced model and
 * 0x8 for a full refresh. Setting the model triggers executeBindings, which reads both LiveData
 * and registers them as local fields 0 and 1. From then on their emissions come back through
 * onFieldChange, set bit 0x1 or 0x2 and cause another pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.imageview.ShapeableImageView;

import app.home.combine.AppUtilsKt;
import app.callback.ClickListener;
import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class HomeHeaderLoggedFixedBindingImpl extends HomeHeaderLoggedFixedBinding implements ClickListener.ClickHandler {

    // Flag
    public long dirtyFlags;

    public HomeHeaderLoggedFixedBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Six views are collected: the container root at index 0, the profile image at 1, and the
        // four icon views at 2 to 5.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, null));
    }

    private HomeHeaderLoggedFixedBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (ShapeableImageView) bindings[1]);
        dirtyFlags = -1L;

        imageView1.setTag(null);
        imageView2.setTag(null);
        container.setTag(null);
        imageView3.setTag(null);
        imageView4.setTag(null);
        this.shapeImage.setTag(null);

        setRootTag(_root);
        // Click ids 1 (profile), 2 (notifications), 3 (support) and 4 (top documents) select the
        // branch in onClick. The listeners are attached to their views during a full refresh.
        supportClickListener = new ClickListener(this, 3);
        profileClickListener = new ClickListener(this, 1);
        topDocumentsClickListener = new ClickListener(this, 4);
        notificationsClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    // Listener
    public final ClickListener supportClickListener;
    public final ClickListener profileClickListener;
    public final ClickListener topDocumentsClickListener;
    public final ClickListener notificationsClickListener;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomePageViewModel model = mViewModel;

        String name = null;
        Integer notificationVisibility = 0;
        // 0xF means some input changed. 0xD (count, model or full refresh) recomputes the badge,
        // and 0xE (name, model or full refresh) recomputes the profile image. For example, a name
        // emission alone gives 0x2, which passes 0xE but not 0xD, so only the profile image is
        // redone.
        if ((dirtyFlags & 0xFL) != 0) {
            int visibility = 0;
            if ((dirtyFlags & 0xDL) != 0) {
                LiveData data = (model != null) ? model.getNotificationCount() : null;
                // Registering on every badge pass moves the observer to the current model's
                // LiveData, and passing null drops the old registration.
                updateLiveDataRegistration(0, data);

                // The value is the count of notifications to read. A missing model, missing LiveData,
                // null value or zero hides the badge with GONE.
                boolean aligned = ViewDataBinding.safeUnbox((data != null) ? (Integer) data.getValue() : null) > 0;
                if ((dirtyFlags & 0xDL) != 0) {
                    // The chosen branch is recorded only in the local copy, as 0x20 for shown and
                    // 0x10 for hidden; the field itself was already cleared above.
                    dirtyFlags |= aligned ? 0x20L : 0x10L;
                }
                visibility = aligned ? View.VISIBLE : View.GONE;
                notificationVisibility = Integer.valueOf(visibility);
            }
            if ((dirtyFlags & 0xEL) != 0) {
                LiveData data = (model != null) ? model.getCustomerName() : null;
                updateLiveDataRegistration(1, data);

                name = (data != null) ? (String) data.getValue() : null;
            }
        }
        // Listeners are wired only on a full refresh because they read mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView1.setOnClickListener(supportClickListener);
            this.imageView2.setOnClickListener(topDocumentsClickListener);
            this.imageView4.setOnClickListener(notificationsClickListener);
            this.shapeImage.setOnClickListener(profileClickListener);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            this.imageView3.setVisibility(notificationVisibility);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            // A missing model, LiveData or value passes null as the name.
            BindingAdapters.setBase64Image(this.shapeImage, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (count) goes to onFlagChanged. Slot 1 (name) marks 0x2 when fieldId is 0, the id
        // a LiveData change reports. Returning true makes ViewDataBinding schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
            return false;
        }
        LiveData data = (LiveData) object;
        return onFlagChanged(fieldId);
    }

    /**
     * Marks the count as dirty for a whole-object change (flagId 0) and reports whether anything
     * was marked.
     */
    public final boolean onFlagChanged(int flagId) {
        switch (flagId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 173, the view model, is accepted; any other id returns false.
        if (173 == variableId) {
            setViewModel((HomePageViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void onClick(int ClickId) {
        HomePageViewModel model1;

        // Every branch first checks the model, so clicks before setViewModel, or after the model
        // is set to null, do nothing.
        switch (ClickId) {
            case 1: {
                model1 = mViewModel;
                if (model1 != null) {
                    // Opens the profile page with the localized back title appended to the fixed
                    // URL.
                    model1.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/profile?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=".concat(AppUtilsKt.getStringResource(model1, 2_131_887_279)));
                }
                break;
            }
            case 2: {
                model1 = mViewModel;
                if (model1 != null) {
                    // Hands the notification-list base URL, the localized page and back titles,
                    // and the navigation event to MediaExtensionHelper.dispatchUrl.
                    MediaExtensionHelper.dispatchUrl("saraconme://view/native/notificationList?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle=", AppUtilsKt.getStringResource(model1, 2_131_887_311), "&backTitle=", AppUtilsKt.getStringResource(model1, 2_131_887_279), model1.getLiveEventManager().navigationUrlEvent);
                }
                break;
            }
            case 3: {
                model1 = mViewModel;
                if (model1 != null) {
                    model1.getLiveEventManager().navigationUrlEvent.setValue("saraconme://view/native/support?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true");
                }
                break;
            }
            case 4: {
                model1 = mViewModel;
                if (model1 != null) {
                    // Follows the same pattern as the notifications branch, but passes the back
                    // title before the page title.
                    MediaExtensionHelper.dispatchUrl("saraconme://view/native/topDocuments?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=", AppUtilsKt.getStringResource(model1, 2_131_887_279), "&pageTitle=", AppUtilsKt.getStringResource(model1, 2_131_888_133), model1.getLiveEventManager().navigationUrlEvent);
                }
                break;
            }
        }

    }
}
