/*
 * Binds a row of four text views to three strings and an expanded flag. Each setter ORs its own
 * bit into mDirtyFlags and requests a rebind. executeBindings then rewrites only the views whose
 * mask contains a set bit. When the flag is false or null, it hides the title and first view and
 * puts a fixed string into the second view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class InfoRowBinding extends InfoTextBinding2 {
    /**
     * Bits: 1 from setSecondText, 2 from setFirstText, 4 expanded, 8 thirdText, 16 first pass from
     * invalidateAll.
     */
    public long mDirtyFlags;

    public InfoRowBinding(androidx.databinding.DataBindingComponent bindingView, View root) {
        // Asks for 5 slots, all found through binding tags, with no includes and no id-mapped
        // views.
        this(bindingView, root, ViewDataBinding.mapBindings(bindingView, root, 5, null, null));
    }

    private InfoRowBinding(androidx.databinding.DataBindingComponent bindingView, View root, Object[] p) {
        super(bindingView, root, (AppCompatTextView) p[4], (AppCompatTextView) p[3], (AppCompatTextView) p[2], (AppCompatTextView) p[1]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        ((ConstraintLayout) p[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setExpanded(Boolean bool) {
        // Bit 4 is in masks 20 and 21, so a new flag updates both the visibility of the title and
        // first views and the second view's text.
        this.expanded = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setFirstText(String str) {
        // The value is stored in secondText, which executeBindings writes to firstView under mask
        // 18 (bits 16 and 2).
        this.secondText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setSecondText(String str) {
        // The value is stored in firstText, which reaches secondView under mask 21 only while
        // expanded is true.
        this.firstText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setThirdText(String str) {
        this.thirdText = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        int i;
        long j2;
        long j3;
        long j4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.firstText;
        String str2 = this.secondText;
        Boolean bool = this.expanded;
        String str3 = this.thirdText;
        if ((j & 21) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag behaves like a collapsed
            // row.
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        if ((j & 20) != 0) {
            if (z) {
                j4 = j | 64;
            } else {
                j4 = j | 32;
            }
            j3 = 21;
            j = j4;
        } else {
            j3 = 21;
        }
        if ((j & j3) != 0) {
            if (z) {
                j2 = j | 256;
            } else {
                j2 = j | 128;
            }
            j |= j2;
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so collapsed rows keep their space. Example:
        // setExpanded(false) gives j = 4, masks 20 and 21 match, and the title and first views
        // become invisible.
        if ((j & 20) != 0) {
            if (z) {
                i = 0;
            } else {
                i = 4;
            }
        } else {
            i = 0;
        }
        // Mask 24 covers thirdText (8) and the first pass (16).
        long j5 = 24 & j;
        // Without the flag the second view shows a fixed resource text instead of firstText.
        if ((21 & j) != 0) {
            if (!z) {
                str = this.secondView.getResources().getString(2131887016);
            }
        }
        if ((j & 20) != 0) {
            this.titleView.setVisibility(i);
            this.firstView.setVisibility(i);
        }
        if ((j & 18) != 0) {
            TextViewBindingAdapter.setText(this.firstView, str2);
        }
        if ((j & 21) != 0) {
            TextViewBindingAdapter.setText(this.secondView, str);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.thirdView, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (10 == i) {
            setSecondText((String) obj);
            return true;
        } else if (9 == i) {
            setFirstText((String) obj);
            return true;
        } else if (8 == i) {
            setExpanded((Boolean) obj);
            return true;
        } else if (11 == i) {
            setThirdText((String) obj);
            return true;
        } else {
            return false;
        }
    }
}
