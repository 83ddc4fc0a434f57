/*
 * Binds a card for an Asset. The model's policy supplies three label texts, a count selects a
 * background resource, a visible flag shows or hides three views, and a handler makes the root
 * clickable so that it opens a deeplink for the asset. Each setter records its own bit in
 * dirtyFlags (0x1 text, 0x2 count, 0x4 visible, 0x8 handler, 0x10 model) and invalidateAll sets
 * 0x20. executeBindings applies only the view updates whose mask overlaps the snapshot. The text
 * is never displayed, and onClick reads it at click time as the back title.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deeplink.UrlUtils;
import app.livedata.LiveEventManager;
import app.callback.ClickListener;
import app.ui.model.Asset;

import it.brirevio.sara.R;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class InsuranceCardBinding extends AbstractFormBinding implements ClickListener.ClickHandler {

    /**
     * Maps the layout ids of views that carry no binding tag to their slots in the bindings array,
     * so that mapBindings can place them by id.
     */
    public static final SparseIntArray sViewIndexes;
    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.card_image, 7);
        sViewIndexes.put(R.id.action_icon, 8);
        sViewIndexes.put(R.id.second_view, 9);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final ClickListener clickListener;

    // dirty flag
    public long dirtyFlags = -1;
    public InsuranceCardBinding(DataBindingComponent bindingComponent, View root) {
        // The array has ten slots: the tagged views plus the three id-mapped views at indexes 7 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIndexes));
    }
    private InsuranceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, indexes 1 to 7 fill the base class views, and
        // index 7 is the card image found through sViewIndexes.
        super(bindingComponent, root
            , (View) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[7]
            );
        this.firstView.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.secondView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // invalidateAll() sets only 0x20, and every mask in i() includes 0x20. The first pass therefore
        // applies all views, including the accessibility role, which has no other trigger.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind and every
        // update arrives through the setters.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setText((String) variable);
            return true;
        }
        if (14 == variableId) {
            setCount((Integer) variable);
            return true;
        }
        if (157 == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        if (56 == variableId) {
            setHandler((LiveEventManager) variable);
            return true;
        }
        if (20 == variableId) {
            setModel((Asset) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setText(String Text) {
        this.fieldText = Text;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so changing the text redraws nothing, and
            // the new value is only read when the card is clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public final void setCount(Integer Count) {
        this.fieldInteger = Count;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public final void setModel(Asset Model) {
        this.fieldModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public final void setHandler(LiveEventManager Handler) {
        this.fieldHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
    @Override
    public final void setVisible(Boolean Visible) {
        this.fieldBoolean = Visible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set by a setter during this pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        final Integer localReadFieldInteger = fieldInteger;
        final Boolean localReadFieldBoolean = fieldBoolean;
        final LiveEventManager localReadFieldHandler = fieldHandler;
        final Asset localReadFieldModel = fieldModel;
        boolean booleanHandlerBoolean0 = false;
        int boolVisibleGONEViewVISIBLE;

        if ((dirtyFlags & 0x24L) != 0) {
            // visible
            final boolean boolVisible = ViewDataBinding.safeUnbox(localReadFieldBoolean);
            if ((dirtyFlags & 0x24L) != 0) {
                if (boolVisible) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // visible ? VISIBLE : GONE
            boolVisibleGONEViewVISIBLE = boolVisible ? View.VISIBLE : View.GONE;
        }
        else {
            // This default is never applied, because the visibility writes also require 0x24.
            boolVisibleGONEViewVISIBLE = View.VISIBLE;
        }
        // the card is clickable only when a handler is set
        if ((dirtyFlags & 0x28L) != 0 && localReadFieldHandler != null) {
            booleanHandlerBoolean0 = true;
        }

        String modelPolicyQ = null;
        String modelPolicyV = null;
        String modelPolicyN = null;
        // 0x30 is the model bit or full invalidation. A null model or a null policy leaves all
        // three texts null, and those nulls are written to the labels.
        if ((dirtyFlags & 0x30L) != 0) {
            // model != null ? model.policy : null
            final PolizzaDTO modelPolicy = localReadFieldModel != null ? localReadFieldModel.policy : null;
            if (modelPolicy != null) {
                modelPolicyQ = modelPolicy.getNomePolizza();
                modelPolicyV = modelPolicy.getDataScadenzaLabel();
                modelPolicyN = modelPolicy.getNumeroContrattoOrDefault();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // 0x22 is the count bit or full invalidation, and the Integer is passed to the adapter
            // as it is, possibly null.
            BindingAdapters.setBackgroundResourceSafe(this.firstView, localReadFieldInteger);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, modelPolicyQ);
            TextViewBindingAdapter.setText(this.thirdLabel, modelPolicyN);
            TextViewBindingAdapter.setText(this.fourthLabel, modelPolicyV);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only visibility is changed here, and this binding never sets the second label's
            // text.
            this.firstLabel.setVisibility(boolVisibleGONEViewVISIBLE);
            this.secondLabel.setVisibility(boolVisibleGONEViewVISIBLE);
            this.secondView.setVisibility(boolVisibleGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, this.clickListener, booleanHandlerBoolean0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setAccessibilityRole(this.rootLayout, null, 2131886108);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        // model
        final Asset localReadFieldModel = fieldModel;
        // handler
        final LiveEventManager localReadFieldHandler = fieldHandler;
        // text
        final String localReadFieldText = fieldText;

        // A click only does something when both the handler and the model are set. The text may be
        // null and is still passed as backTitle.
        if (localReadFieldHandler != null && localReadFieldModel != null) {
            // The query parameters are appended to the fixed base link in two nested calls: first
            // idBene from the model id, then backTitle from the text.
            localReadFieldHandler.openDeeplink(UrlUtils.appendQueryParam(UrlUtils.appendQueryParam(
                    "saraconme://view/native/insurance?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true",
                    "idBene", localReadFieldModel.getId()), "backTitle", localReadFieldText));
        }
    }
}
