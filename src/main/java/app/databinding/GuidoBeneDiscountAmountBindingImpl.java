/*
 * Binds a discount row to three LiveData values of a discount view model: the discount body, the
 * discount amount and the item title. Each LiveData is registered as observed field 0, 1 or 2. A
 * change to one arrives in onFieldChange, sets that field's dirty bit and triggers a rebind.
 * executeBindings then re-reads only the values whose bits are set: the body sets the title and
 * icon visibility, the amount fills the price text and the title fills the subtitle.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;
import it.brirevio.sara.network.model.response.GuidoBeneDiscountBody;
import it.brirevio.sara.network.model.response.GuidoBenePeriodStatus;

public class GuidoBeneDiscountAmountBindingImpl extends GuidoBeneDiscountAmountBinding {
    /**
     * Bit 1 is the body, 2 the amount, 4 the title, 8 the view model and 16 a full refresh.
     */
    public long dirtyFlags = -1;

    public GuidoBeneDiscountAmountBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private GuidoBeneDiscountAmountBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(view, (AppCompatImageView) objects[1], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2], bindingComponent);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            // Field 2 is the item title LiveData, and as with the other fields only property id 0
            // marks it dirty.
            if (i != 1) {
                if (i == 2) {
                    if (i2 == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                            return true;
                        }
                    }
                }
                return false;
            }
            return onChangeSecondLiveData(i2);
        }
        return onChangeFirstLiveData(i2);
    }

    @Override
    public final void setDiscount(GuidoBeneDiscountViewModel guidoBeneDiscountViewModel) {
        this.discount = guidoBeneDiscountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    public final boolean onChangeFirstLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSecondLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        boolean z;
        String str;
        String str2;
        androidx.lifecycle.LiveData liveData;
        androidx.lifecycle.LiveData liveData2;
        androidx.lifecycle.LiveData liveData3;
        GuidoBeneDiscountBody r3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuidoBeneDiscountViewModel guidoBeneDiscountViewModel = this.discount;
        int i3 = 0;
        // 31 is the OR of all five bits, so with none of them set nothing is read or written.
        if ((31 & j) != 0) {
            // Mask 25 is 16, 8 and 1, so a full refresh, a new view model or a body change
            // re-reads the body.
            if ((j & 25) != 0) {
                if (guidoBeneDiscountViewModel != null) {
                    liveData2 = guidoBeneDiscountViewModel.getDiscountBody();
                } else {
                    liveData2 = null;
                }
                // Re-registers field 0 on the current LiveData, so after a view model swap the old
                // LiveData no longer triggers rebinds; null drops the observer.
                updateLiveDataRegistration(0, liveData2);
                GuidoBenePeriodStatus guidoBenePeriodStatus = null;
                if (liveData2 != null) {
                    r3 = (GuidoBeneDiscountBody) liveData2.getValue();
                } else {
                    r3 = null;
                }
                if (r3 != null) {
                    guidoBenePeriodStatus = r3.getPeriodStatus();
                }
                boolean z2 = r3 != null;
                if ((j & 25) != 0) {
                    if (z2) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
                // Worked values: a body with status FINISHED gives title visibility 0 (VISIBLE)
                // and icon 0, a body with any other status gives title 0 and icon 8 (GONE), and no
                // body gives title 4 (INVISIBLE) and icon 8.
                z = guidoBenePeriodStatus == GuidoBenePeriodStatus.FINISHED;
                i = z2 ? 0 : 4;
                if ((j & 25) != 0) {
                    if (z) {
                        j |= 64;
                    } else {
                        j |= 32;
                    }
                }
                if (!z) {
                    i3 = 8;
                }
            } else {
                i = 0;
            }
            // Mask 26 is 16, 8 and 2, covering the amount.
            if ((j & 26) != 0) {
                if (guidoBeneDiscountViewModel != null) {
                    liveData = guidoBeneDiscountViewModel.getDiscountAmount();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    str2 = (String) liveData.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // Mask 28 is 16, 8 and 4, covering the title.
            if ((28 & j) != 0) {
                if (guidoBeneDiscountViewModel != null) {
                    liveData3 = guidoBeneDiscountViewModel.getItemTitle();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    str = (String) liveData3.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            i = 0;
            str = null;
            str2 = null;
        }
        // Each view is touched only when its own inputs changed. i3 stays 0 when the body was not
        // read, but this block is then skipped.
        if ((j & 25) != 0) {
            this.titleText.setVisibility(i);
            this.iconImage.setVisibility(i3);
        }
        if ((28 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, str);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.priceText, str2);
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 173 is this layout's id for the discount view model.
        if (173 != i) {
            return false;
        }
        setDiscount((GuidoBeneDiscountViewModel) obj);
        return true;
    }
}
