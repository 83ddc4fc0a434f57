/*
 * Renders one weather notification row and opens its detail when tapped. Variable 87 stores the
 * MeteoNotificationDTO and 173 the MeteoViewModel, each raising a dirty bit and requesting a
 * rebind. executeBindings redraws the icon, background, separator and texts when the notification
 * bit or the full-rebind bit is set, while the view model is read only by onClick. A tap on
 * constraintRoot goes through clickListener to onClick, which posts a navigation string carrying
 * the notification's id to the view model's live events.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.meteo.MeteoViewModel;
import it.brirevio.sara.network.model.response.MeteoEventType;
import it.brirevio.sara.network.model.response.MeteoNotificationDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class MeteoNotificationBinding2 extends ButtonPairBinding implements ClickListener.ClickHandler {
    /**
     * Only the trailing image id is mapped, to slot 5; slots 0 to 4 are the views the constructor
     * keeps.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 notification, 0x2 view model, 0x4 full rebind; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintRoot;
    public final View view;
    public final ClickListener clickListener;
    // The bound notification and the weather view model that opens it.
    private Object item, handler;

    static {
        sViewsWithIds.put(2131361944, 5);
    }

    public MeteoNotificationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MeteoNotificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the icon (slot 1), the time text (slot 3) and the event text
        // (slot 2) as firstView, secondView and thirdView.
        super(bindingComponent, root, (View) (AppCompatImageView) bindings[1],
                (View) (AppCompatTextView) bindings[3],
                (TextView) (AppCompatTextView) bindings[2]);
        AppCompatImageView trailingImage = (AppCompatImageView) bindings[5];
        ((AppCompatImageView) this.firstView).setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Slot 4 is the separator whose visibility follows the section position.
        this.view = (View) bindings[4];
        this.view.setTag(null);
        ((AppCompatTextView) this.secondView).setTag(null);
        ((AppCompatTextView) this.thirdView).setTag(null);
        setRootTag(root);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    public final void setViewModel(MeteoViewModel Model) {
        this.handler = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (87 == variableId) {
            this.item = (MeteoNotificationDTO) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(87);
            super.requestRebind();
        }
        else if (173 == variableId) {
            setViewModel((MeteoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeteoNotificationDTO notification = (MeteoNotificationDTO) this.item;
        // 0x5 is set by a new notification or a full rebind; a view-model change alone (0x2) skips
        // all drawing.
        long notificationDirty = dirtyFlags & 0x5L;
        Boolean visualizzata = null;
        MeteoEventType eventType = null;
        int backgroundColor = 0;
        String relativeTime;
        Spanned testoEvento;
        int viewVisibility;

        if (notificationDirty != 0) {
            int sectionSize;
            int sectionIndex;
            if (notification != null) {
                visualizzata = notification.getVisualizzata();
                eventType = notification.getEventType();
                relativeTime = notification.getRelativeTime();
                testoEvento = notification.getTestoEvento();
                sectionSize = notification.getSectionSize();
                sectionIndex = notification.getSectionIndex();
            } else {
                eventType = null;
                relativeTime = null;
                testoEvento = null;
                // With no notification both section values are 0, so 0 == -1 is false and the
                // separator stays visible.
                sectionIndex = 0;
                sectionSize = 0;
            }
            // safeUnbox turns a null visualizzata into false, so an unknown read state picks the
            // second color resource below.
            boolean visualizzataUnboxed = ViewDataBinding.safeUnbox(visualizzata);
            // the separator is hidden on the last item of its section
            boolean championViewVISIBLEViewGONE = sectionIndex == sectionSize - 1;
            if (notificationDirty != 0) {
                if (visualizzataUnboxed) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (championViewVISIBLEViewGONE) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            backgroundColor = ViewDataBinding.getColorFromResource(this.constraintRoot,
                    visualizzataUnboxed ? 2131100782 : 2131100336);
            // For sectionSize 3, index 2 equals 3 - 1 and gives 8 (View.GONE); index 0 or 1 gives
            // 0 (View.VISIBLE).
            viewVisibility = championViewVISIBLEViewGONE ? 8 : 0;
        } else {
            relativeTime = null;
            testoEvento = null;
            viewVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setMeteoEventIcon((AppCompatImageView) this.firstView, eventType);
            // A new ColorDrawable is built on every notification-dirty pass and replaces the
            // root's previous background.
            this.constraintRoot.setBackground(new ColorDrawable(backgroundColor));
            this.view.setVisibility(viewVisibility);
            TextViewBindingAdapter.setText((AppCompatTextView) this.secondView, relativeTime);
            TextViewBindingAdapter.setText((AppCompatTextView) this.thirdView, testoEvento);
        }
        // Click wiring and the unlimited line count on the event text depend on no variable, so
        // they run only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.constraintRoot.setOnClickListener(clickListener);
            ((AppCompatTextView) this.thirdView).setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public final void onClick(int callbackArg_1) {
        // Both fields are read at tap time, so a view model set through variable 173 is used even
        // though it never triggered a redraw.
        MeteoNotificationDTO notification = (MeteoNotificationDTO) this.item;
        // viewModel
        MeteoViewModel Model = (MeteoViewModel) this.handler;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // notification != null
        boolean meteoViewModelNotificationDTOJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (Model) != (null);
        if (viewModelJavaLangObjectNull) {
            meteoViewModelNotificationDTOJavaLangObjectNull = (notification) != (null);
        }

        if (((viewModelJavaLangObjectNull)) && ((meteoViewModelNotificationDTOJavaLangObjectNull))) {
            String id = notification.getSaraId();
            // A notification without a saraId produces no navigation; otherwise the id is
            // concatenated directly after the trailing id= parameter, so an id of 42 yields a
            // string ending in id=42.
            if (id != null) {
                Model.getLiveEvents().navigationUrlEvent.setValue("saraconme://view/native/meteoNotification?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&id="
                        .concat(id));
            }
        }
    }
}
