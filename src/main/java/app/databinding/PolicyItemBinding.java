/*
 * Binds one StatoSinistroItem to four views: a background drawable, a body text, a title text and
 * a view whose visibility depends on the title. setVariable stores the item and sets bit 1, and
 * invalidateAll requests a full rebind. executeBindings reads the item once, derives every value
 * and applies all four together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.polizze.StatoSinistroItem;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PolicyItemBinding extends PolicyItemBindingBase  {

    /**
     * Bit 1 marks a new item from setVariable and bit 2 a full rebind from invalidateAll(). The mask of 3 in
     * i() serves both.
     */
    public long dirtyFlags;

    public PolicyItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's five tagged views. Slot 0 is the root ConstraintLayout, and slots
        // 1 to 4 feed the four view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PolicyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.firstView = (View) bindings[2];
        this.secondView = (AppCompatTextView) bindings[3];
        this.thirdView = (AppCompatTextView) bindings[1];
        this.boundData = (View) bindings[4];
        // Replaced by invalidateAll at the end of this constructor, which leaves only the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.boundData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        StatoSinistroItem statoSinistroItem = (StatoSinistroItem) this.pendingData;

        // Defaults used when no item is set: background id 0, null body and title, and a visible
        // view.
        String body = null;
        String p = null;
        int res = 0;
        int labelVisibility = 0;
        long rawRVisibility = dirtyFlags & 3;

        if (rawRVisibility != 0) {

            if (statoSinistroItem != null) {
                res = statoSinistroItem.getIdDrawable();
                body = statoSinistroItem.getBody();
                p = statoSinistroItem.getTitle();
            }


            // The label turns invisible when the title matches the string resource
            int rpv2 = 0;
            // equals is called on the resource string, so a null title compares false. For
            // example, a title equal to that string gives 4 (View.INVISIBLE), which hides the view
            // but keeps its space. Any other title, or no item, leaves 0 (View.VISIBLE).
            if (boundData.getResources().getString(2131888065).equals(p)) {
                rpv2 = 1;
            }

            if (rawRVisibility != 0) {
                if (rpv2 != 0) {
                    dirtyFlags |= 8;
                }

                else {
                    dirtyFlags |= 4;
                }
            }

            if (rpv2 != 0) {
                labelVisibility = 4;
            }
        }


        if ((dirtyFlags & 3) != 0) {
            // All four views are written under one mask because the item is the only variable.
            // With no item, the background call receives 0.
            BindingAdapters.setBackgroundResourceSafe(this.firstView, res);

            // secondView.text
            TextViewBindingAdapter.setText(this.secondView, body);

            // thirdView.text
            TextViewBindingAdapter.setText(this.thirdView, p);

            // boundData visibility
            this.boundData.setVisibility(labelVisibility);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != (long) 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask of 3, so the next pass refreshes every view even when no
            // item has been set.
            this.dirtyFlags = (long) 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever reports a change here.
        boolean l = false;
        return l;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 87 is the only variable accepted. Any other id returns false and leaves the item
        // unchanged, and a value of another type throws ClassCastException.
        if (87 == variableId) {
            this.pendingData = (StatoSinistroItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(87);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
