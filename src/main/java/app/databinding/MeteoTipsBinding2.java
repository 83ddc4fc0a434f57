/*
 * Binds a scroll view holding three accordion item bindings to three inputs: a MeteoTipsViewModel,
 * a shared AccordionViewModel and a SecondLevelHeaderViewModel. The dirty bits are 0x1, 0x2 and
 * 0x4 for the third, second and first tip values, 0x8 for the accordion, 0x20 for the header, 0x40
 * for the meteo tips model and 0x80 for a full invalidate. executeBindings re-reads only the tips
 * whose masks match, re-registers each tip's LiveData in local slots 0 to 2, and writes each
 * Spanned value into its own accordion. A layout callback on the scroll view feeds a boolean into
 * the header's visibility.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.callback.CheckedChangeListener;
import it.brirevio.sara.meteo.MeteoTipsViewModel;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.livedata.LiveEventManager;

public class MeteoTipsBinding2 extends MeteoTipsBinding implements CheckedChangeListener.CheckedChangeHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Five slots. The LinearLayout in slot 1 contains three includes of the same layout
        // resource, which fill slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_accordion", "layout_accordion", "layout_accordion"}, new int[]{2, 3, 4}, new int[]{2131558891, 2131558891, 2131558891});
    }

    // views
    public final AccordionItemBinding mboundView2;
    public final AccordionItemBinding mboundView3;
    public final AccordionItemBinding mboundView4;
    // listeners
    public final CheckedChangeListener mCallback1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public MeteoTipsBinding2(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so every view here is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    // Receives the views already mapped from the layout.
    private MeteoTipsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NestedScrollView) bindings[0]);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (AccordionItemBinding) bindings[2];
        // Each accordion is registered as a contained binding so this binding drives its rebinds.
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.mboundView3 = (AccordionItemBinding) bindings[3];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.mboundView4 = (AccordionItemBinding) bindings[4];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 65 and 173 go to the accordion, header and meteo tips setters. Any unknown id
        // returns false.
        if (1 == variableId) {
            setAccordion((AccordionViewModel) variable);
        } else if (56 == variableId) {
            LiveEventManager liveEventManager = (LiveEventManager) variable;
            return variableSet;
        } else if (65 == variableId) {
            setSecondLevelHeader((SecondLevelHeaderViewModel) variable);
        } else if (173 == variableId) {
            setMeteoTips((MeteoTipsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAccordion(AccordionViewModel Accordion) {
        this.accordion = Accordion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setSecondLevelHeader(SecondLevelHeaderViewModel SecondLevelHeader) {
        this.secondLevelHeader = SecondLevelHeader;
        synchronized(this) {
            // The header has no bind step of its own. onCheckedChanged reads this field when the
            // callback fires, so this bit only triggers a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }
    @Override
    public final void setMeteoTips(MeteoTipsViewModel MeteoTips) {
        this.meteoTips = MeteoTips;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    /**
     * Called from onFieldChange for slot 1. Only field id 0, meaning the LiveData emitted a new
     * value, sets 0x2 and returns true.
     */
    public final boolean onChangeMeteoTipsSecondTip(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called from onFieldChange for slot 0, which holds the third tip, and maps a value change to
     * bit 0x1.
     */
    public final boolean onChangeMeteoTipsThirdTip(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared atomically, so a tip that emits while binding runs
            // sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        LiveData<Spanned> meteoTipsThirdTip = null;
        Spanned meteoTipsThirdTipJavaLangObjectNull = null;
        AccordionViewModel accordion = this.accordion;
        LiveData<Spanned> meteoTipsSecondTip = null;
        Spanned meteoTipsSecondTipJavaLangObjectNull = null;
        MeteoTipsViewModel meteoTips = this.meteoTips;
        LiveData<Spanned> meteoTipsFirstTip = null;
        Spanned meteoTipsFirstTipJavaLangObjectNull = null;

        // 0xc7 is 0x80, 0x40, 0x4, 0x2 and 0x1 combined. Any tip value change, a new meteo tips
        // model or a full invalidate means at least one tip must be re-read.
        if ((dirtyFlags & 0xc7L) != 0) {
            // 0xc1 selects the third tip. For example, after setMeteoTips the mask holds 0x40, and
            // 0x40 is in 0xc1, 0xc2 and 0xc4, so all three tips are fetched again.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (meteoTips != null) {
                    meteoTipsThirdTip = meteoTips.getThirdTip();
                }
                // Points slot 0 at the current LiveData and drops any observer on the previous
                // one. With no model this is null, which leaves the slot unobserved.
                updateLiveDataRegistration(0, meteoTipsThirdTip);
                if (meteoTipsThirdTip != null) {
                    // A missing model or LiveData leaves the text null, and that null is still
                    // written to the accordion below.
                    meteoTipsThirdTipJavaLangObjectNull = meteoTipsThirdTip.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (meteoTips != null) {
                    meteoTipsSecondTip = meteoTips.getSecondTip();
                }
                updateLiveDataRegistration(1, meteoTipsSecondTip);
                if (meteoTipsSecondTip != null) {
                    meteoTipsSecondTipJavaLangObjectNull = meteoTipsSecondTip.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (meteoTips != null) {
                    meteoTipsFirstTip = meteoTips.getFirstTip();
                }
                updateLiveDataRegistration(2, meteoTipsFirstTip);
                if (meteoTipsFirstTip != null) {
                    meteoTipsFirstTipJavaLangObjectNull = meteoTipsFirstTip.getValue();
                }
            }
        }
        // On a full invalidate only, each accordion gets a title from a string resource and a
        // title colour argument of 1, 2 or 3. The scroll view also gets the layout callback and
        // insets padding at this point.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView2.setTitle(getRoot().getResources().getString(2131887217));
            this.mboundView2.setTitleColor(1);
            this.mboundView3.setTitle(getRoot().getResources().getString(2131887219));
            this.mboundView3.setTitleColor(2);
            this.mboundView4.setTitle(getRoot().getResources().getString(2131887221));
            this.mboundView4.setTitleColor(3);
            BindingAdapters.bindGlobalLayoutListener(this.scrollView, this.mCallback1, true);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
        }
        // Each accordion's text is written under the same mask used to read its tip. A change in
        // one LiveData therefore updates only that accordion.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView2.setSpannedText(meteoTipsFirstTipJavaLangObjectNull);
        }
        // 0x88 covers a new accordion model or a full invalidate. All three items receive the same
        // instance.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView2.setViewModel(accordion);
            this.mboundView3.setViewModel(accordion);
            this.mboundView4.setViewModel(accordion);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView3.setSpannedText(meteoTipsSecondTipJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView4.setSpannedText(meteoTipsThirdTipJavaLangObjectNull);
        }

        // Children run after this binding has set their title, text and model, so they bind with
        // the latest values.
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView3);
        executeBindingsOn(this.mboundView4);
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        SecondLevelHeaderViewModel secondLevelHeader = this.secondLevelHeader;
        if (secondLevelHeader != null) {
            secondLevelHeader.setVisible(checked);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment resets the mask to the full-invalidate bit alone, then each accordion is
            // fully invalidated too.
            mDirtyFlags = 0x80L;
        }
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the third tip, slot 1 the second and slot 2 the first, matching the
        // registration calls in executeBindings. Slot 2 is handled inline with bit 0x4, and any
        // other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    LiveData<?> firstTip = (LiveData<?>) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
                return false;
            }
            LiveData<?> secondTip = (LiveData<?>) object;
            return onChangeMeteoTipsSecondTip(fieldId);
        }
        LiveData<?> thirdTip = (LiveData<?>) object;
        return onChangeMeteoTipsThirdTip(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // All three accordions get the same owner, so their LiveData observers share this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }
}
