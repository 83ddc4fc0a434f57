/*
 * Binds four plain variables to a root layout with three text views: a count, a title, a subtitle
 * and a no-argument Kotlin callback. The count view shows the count only when it is above zero,
 * the title view is hidden when the title is empty, and clicking the title view invokes the
 * callback. Dirty bits are 0x1 for count, 0x2 for title, 0x4 for subtitle, 0x8 for the callback
 * and 0x10 for a full invalidate. Nothing observable is registered, so only the setters and
 * invalidateAll trigger rebinds.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListener;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class ResultSummaryBinding extends TitleSectionBinding implements ClickListener.ClickHandler {

    // views
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    // listeners
    public final ClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ResultSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots with no includes and no id table, so every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views already mapped from the layout.
    private ResultSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the subtitle view held by the superclass.
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16, 92, 167 and 106 go to count, title, subtitle and callback. A value of the wrong
        // class makes the cast throw ClassCastException, and an unknown id returns false.
        if (16 == variableId) {
            setCount((Integer) variable);
        } else if (92 == variableId) {
            setTitle((String) variable);
        } else if (167 == variableId) {
            setSubtitle((String) variable);
        } else if (106 == variableId) {
            setItems((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }
    @Override
    public final void setItems(kotlin.jvm.functions.Function0<kotlin.Unit> Items) {
        this.mItems = Items;
        synchronized(this) {
            // The callback has no bind step. onClick reads the field when the click happens, so
            // this bit only requests a rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer count = mCount;
        String title = mTitle;
        String subtitle = mSubtitle;
        String countText = null;
        int countVisibility = 0;
        int titleVisibility = 0;

        // 0x11 covers a count change or a full invalidate.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null count into 0. For example, count 3 gives text "3" and
            // VISIBLE, while null or -2 gives GONE and the hidden view still receives "0" or "-2".
            int countValue = ViewDataBinding.safeUnbox(count);
            boolean countGt0 = countValue > 0;
            if((dirtyFlags & 0x11L) != 0) {
                if(countGt0) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            countText = String.valueOf(countValue);
            countVisibility = (countGt0) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextUtils.isEmpty is true for both null and "", so either hides the title view. A
            // title made only of spaces stays visible.
            boolean isTitleEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0x12L) != 0) {
                if(isTitleEmpty) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            titleVisibility = (isTitleEmpty) ? View.GONE : View.VISIBLE;
        }

        // 0x14 covers a subtitle change or a full invalidate. The subtitle is written as is,
        // including null.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, countText);
            this.mboundView2.setVisibility(countVisibility);
        }
        // Click listener, strike-through and accessibility role are applied once per full
        // invalidate, since none depend on the variables.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback1);
            BindingAdapters.setStrikeThrough(this.mboundView3, Boolean.TRUE);
            BindingAdapters.setAccessibilityRole(this.mboundView3, null, 2131886109);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Text and visibility are set together, so the view holds the latest title even while
            // hidden.
            TextViewBindingAdapter.setText(this.mboundView3, title);
            this.mboundView3.setVisibility(titleVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Only one listener exists, so sourceId is not checked. A null callback makes the click do
        // nothing.
        kotlin.jvm.functions.Function0<kotlin.Unit> items = mItems;
        if (items != null) {
            items.invoke();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment resets the mask to the full-invalidate bit. executeBindings then sets up
            // the click and styling but leaves the text alone, since 0x10 is outside the 0x11,
            // 0x12 and 0x14 masks.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is no change to report.
        return false;
    }
}
