/*
 * Binds the detail screen of one bene to three view models, four per-type included sections and a
 * deadlines include. Setters and LiveData changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads just the LiveData whose bits
 * are set, and pushes the values to views and included bindings. Bits 0 to 11 track observed
 * fields; 4096, 8192 and 16384 track the tip, header and sub-detail view models; 32768 marks a
 * full bind. The sub-detail view model's bene type decides which one of the four sections is
 * visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;

import app.callback.ClickListener;
import app.ui.model.Asset;
import app.ui.model.BeneType;
import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.beni.BeneSubDetailViewModel;
import it.brirevio.sara.network.model.response.AltroDTO;
import it.brirevio.sara.network.model.response.FabbricatoDTO;
import it.brirevio.sara.network.model.response.PersonaDTO;
import it.brirevio.sara.network.model.response.VeicoloDTO;
import it.brirevio.sara.ui.TipViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class BeneSubdetailBindingImpl extends BeneSubdetailBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so the first pass sees all inputs as changed; invalidateAll in the
     * constructor then replaces it with 32768 alone.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout mboundView0;
    /**
     * Binding of the deadlines include at slot 12; it receives both the sub-detail and the tip
     * view models.
     */
    public final BeneSubdetailScadenzeBinding mboundView01;
    /**
     * The sole click callback, id 1, is attached to iconStart on the first full bind and routed to
     * onClick.
     */
    public final ClickListener mCallback20;

    static {
        // Nineteen slots, 0 to 18, matching the count passed to mapBindings; slot 4 is the
        // ConstraintLayout that hosts the five includes at slots 8 to 12.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(4, new String[]{"layout_bene_subdetail_veicolo", "layout_bene_subdetail_casa", "layout_bene_subdetail_persona", "layout_bene_subdetail_altro", "layout_bene_subdetail_scadenze"}, new int[]{8, 9, 10, 11, 12}, new int[]{2131558904, 2131558901, 2131558902, 2131558900, 2131558903});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by resource id go to slots 13 to 18; the constructor reads them into locals
        // and keeps none.
        sparseIntArray.put(2131361938, 13);
        sparseIntArray.put(2131362559, 14);
        sparseIntArray.put(2131361988, 15);
        sparseIntArray.put(2131363262, 16);
        sparseIntArray.put(2131362547, 17);
        sparseIntArray.put(2131362543, 18);
    }

    public BeneSubdetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 19 slots that the private
        // constructor casts into fields.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private BeneSubdetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order follows the superclass constructor: an image, a title, an image, then the
        // altro, fabbricato, persona and veicolo includes, the scroll view and two text views.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[5], (AltroDetailBinding) bindings[11], (FabbricatoBinding) bindings[9], (PersonaBinding) bindings[10], (BeneSubdetailVeicoloBinding) bindings[8], (NestedScrollView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
        AppBarLayout appbarlayout = (AppBarLayout) bindings[13];
        Barrier barrier = (Barrier) bindings[15];
        Guideline guidebodyend = (Guideline) bindings[18];
        Guideline guidebodystart = (Guideline) bindings[17];
        ConstraintLayout content = (ConstraintLayout) bindings[14];
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[16];
        // Clears each bound view's tag once it has been mapped.
        this.iconStart.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.iconEnd.setTag((Object) null);
        // Each included binding is registered as contained in this one; the null checks cover a
        // slot left empty.
        ViewDataBinding viewDataBinding = this.sectionOne;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.sectionTwo;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.sectionThree;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.sectionFour;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        constraintLayout.setTag((Object) null);
        BeneSubdetailScadenzeBinding beneSubDetailBinding3 = (BeneSubdetailScadenzeBinding) bindings[12];
        this.mboundView01 = beneSubDetailBinding3;
        if (beneSubDetailBinding3 != null) {
            setContainedBinding(beneSubDetailBinding3);
        }
        this.scrollView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(view);
        this.mCallback20 = new ClickListener(this, 1);
        // Marks a full bind and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void setBeneHeaderViewModel(BeneHeaderViewModel beneHeaderViewModel) {
        // The field is written outside the lock; only the dirty bit is set under it. Bit 8192
        // makes the next pass re-read backTitle and hand the model to sectionFour; 65 is the same
        // id setVariable accepts.
        this.beneHeaderViewModel = beneHeaderViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void setTipViewModel(TipViewModel tipViewModel) {
        // Bit 4096 only feeds the tip model to the deadlines include (mask 36864 = 32768 + 4096).
        this.tipViewModel = tipViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(166);
        requestRebind();
    }

    @Override
    public final void setBeneSubDetailViewModel(BeneSubDetailViewModel beneSubDetailViewModel) {
        // Bit 16384 is in every mask that reads sub-detail LiveData, so swapping the model
        // re-reads all of them and moves each observer to the new instance.
        this.beneSubDetailViewModel = beneSubDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or if any of the five included bindings still has
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionFour.hasPendingBindings()) {
            return true;
        }
        if (this.sectionTwo.hasPendingBindings()) {
            return true;
        }
        if (this.sectionThree.hasPendingBindings()) {
            return true;
        }
        if (this.sectionOne.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 32768 is part of every mask
            // tested in executeBindings, so nothing is skipped.
            this.mDirtyFlags = 32768;
        }
        // Included bindings are invalidated too, so each of them also fully rebinds.
        this.sectionFour.invalidateAll();
        this.sectionTwo.invalidateAll();
        this.sectionThree.invalidateAll();
        this.sectionOne.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field ids match the updateLiveDataRegistration calls: 0 backTitle, 1 building, 3 header,
        // 5 other, 6 person, 9 subtitleText, 10 beneType, 11 vehicle; 2, 4, 7 and 8 arrive with an
        // included binding as the object. Each case sets bit 1 << id and returns true only when
        // the change code is 0.
        switch (i) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onFieldChange0(i2);
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                return onFieldChange1(i2);
            }
            case 2: {
                BeneSubdetailVeicoloBinding sectionFourBinding = (BeneSubdetailVeicoloBinding) obj;
                return onFieldChange2(i2);
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                return onFieldChange3(i2);
            }
            case 4: {
                AltroDetailBinding sectionOneBinding = (AltroDetailBinding) obj;
                return onFieldChange4(i2);
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                return onFieldChange5(i2);
            }
            case 6: {
                LiveData liveData = (LiveData) obj;
                return onFieldChange6(i2);
            }
            case 7: {
                FabbricatoBinding sectionTwoBinding = (FabbricatoBinding) obj;
                return onFieldChange7(i2);
            }
            case 8: {
                PersonaBinding basePersonaBinding = (PersonaBinding) obj;
                return onFieldChange8(i2);
            }
            case 9: {
                LiveData liveData = (LiveData) obj;
                return onFieldChange9(i2);
            }
            case 10: {
                LiveData liveData = (LiveData) obj;
                return onFieldChange10(i2);
            }
            case 11: {
                LiveData liveData = (LiveData) obj;
                // Same rule as the numbered helpers, written inline: bit 2048 belongs to the
                // vehicle LiveData.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                        return true;
                    }
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Returning true tells the base class the change matters and a rebind is needed; any other
     * change code is ignored.
     */
    public final boolean onFieldChange0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onFieldChange1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onFieldChange2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onFieldChange3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onFieldChange4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onFieldChange5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onFieldChange6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onFieldChange7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onFieldChange8(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onFieldChange9(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onFieldChange10(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public final void onClick(int i) {
        // The click id is not checked because only callback id 1 exists. With no header model
        // bound the click does nothing; otherwise a null value is set on backEvent at once, on the
        // UI thread that delivers the click.
        BeneHeaderViewModel beneHeaderViewModel2 = this.beneHeaderViewModel;
        if (beneHeaderViewModel2 != null) {
            beneHeaderViewModel2.getLiveEventManager().backEvent.setValue(null);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        PersonaDTO personaDTO;
        int i;
        VeicoloDTO veicoloDTO;
        int i2;
        int i3;
        FabbricatoDTO fabbricatoDTO;
        AltroDTO altroDTO;
        BeneType beneType;
        int i4;
        String str3;
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TipViewModel tipViewModel = this.tipViewModel;
        BeneHeaderViewModel beneHeaderViewModel = this.beneHeaderViewModel;
        BeneSubDetailViewModel beneSubDetailViewModel2 = this.beneSubDetailViewModel;
        // 40961 = 32768 + 8192 + 1: full bind, new header model, or backTitle changed.
        // Re-registering field 0 moves the observer to the current LiveData, or drops it when the
        // model is null.
        if ((j & 40961) != 0) {
            androidx.lifecycle.MutableLiveData<String> backTitle = beneHeaderViewModel != null ? beneHeaderViewModel.getBackTitle() : null;
            updateLiveDataRegistration(0, backTitle);
            str = backTitle != null ? backTitle.getValue() : null;
        } else {
            str = null;
        }
        // 52842 is the union of 32768, 16384 and the bits of every sub-detail LiveData (2, 8, 32,
        // 64, 512, 1024, 2048), so the block is skipped when none of them changed.
        if ((52842 & j) != 0) {
            // Each inner mask is 49152 plus one field's bit, for example 49154 for building, so
            // only that LiveData is re-read.
            if ((j & 49154) != 0) {
                androidx.lifecycle.LiveData status = beneSubDetailViewModel2 != null ? beneSubDetailViewModel2.building : null;
                updateLiveDataRegistration(1, status);
                fabbricatoDTO = status != null ? (FabbricatoDTO) status.getValue() : null;
            } else {
                fabbricatoDTO = null;
            }
            if ((j & 49160) != 0) {
                androidx.lifecycle.LiveData header = beneSubDetailViewModel2 != null ? beneSubDetailViewModel2.getBeneHeader() : null;
                updateLiveDataRegistration(3, header);
                // A null header leaves both the icon type and the display name null.
                Asset d = header != null ? (Asset) header.getValue() : null;
                if (d != null) {
                    beneType = d.getType();
                    str2 = d.getDisplayName();
                } else {
                    str2 = null;
                    beneType = null;
                }
            } else {
                str2 = null;
                beneType = null;
            }
            if ((j & 49184) != 0) {
                androidx.lifecycle.LiveData dates = beneSubDetailViewModel2 != null ? beneSubDetailViewModel2.other : null;
                updateLiveDataRegistration(5, dates);
                altroDTO = dates != null ? (AltroDTO) dates.getValue() : null;
            } else {
                altroDTO = null;
            }
            if ((j & 49216) != 0) {
                androidx.lifecycle.LiveData amount = beneSubDetailViewModel2 != null ? beneSubDetailViewModel2.person : null;
                updateLiveDataRegistration(6, amount);
                personaDTO = amount != null ? (PersonaDTO) amount.getValue() : null;
            } else {
                personaDTO = null;
            }
            if ((j & 49664) != 0) {
                androidx.lifecycle.LiveData alerts = beneSubDetailViewModel2 != null ? beneSubDetailViewModel2.subtitleText : null;
                updateLiveDataRegistration(9, alerts);
                str3 = alerts != null ? (String) alerts.getValue() : null;
            } else {
                str3 = null;
            }
            long j2 = j & 50176;
            if (j2 != 0) {
                androidx.lifecycle.LiveData detail = beneSubDetailViewModel2 != null ? beneSubDetailViewModel2.beneType : null;
                updateLiveDataRegistration(10, detail);
                // Visibility uses 0 for visible and 8 for gone. Example: beneType CASA gives i4 =
                // 0 and the other three 8, so only sectionTwo (fabbricato) shows; a null value
                // hides all four.
                BeneType d2 = detail != null ? (BeneType) detail.getValue() : null;
                // Only the section matching the bene type is shown.
                boolean z = d2 == BeneType.VEICOLO;
                boolean z2 = d2 == BeneType.CASA;
                boolean z3 = d2 == BeneType.ALTRO;
                boolean z4 = d2 == BeneType.PERSONA;
                if (j2 != 0) {
                    // These bits only record in the local copy which branch was taken; they sit
                    // above every mask tested afterwards, so they change no update.
                    j |= z ? 524288 : 262144;
                }
                if ((j & 50176) != 0) {
                    j |= z2 ? 2097152 : 1048576;
                }
                if ((j & 50176) != 0) {
                    j |= z3 ? 131072 : 65536;
                }
                i = z3 ? 0 : 8;
                if ((j & 50176) != 0) {
                    j |= z4 ? 8388608 : 4194304;
                }
                i4 = z2 ? 0 : 8;
                i2 = z ? 0 : 8;
                i3 = z4 ? 0 : 8;
            } else {
                // With no beneType change these zeros are never applied, because the visibility
                // block tests the same 50176 mask.
                i = 0;
                i3 = 0;
                i2 = 0;
                i4 = 0;
            }
            if ((j & 51200) != 0) {
                androidx.lifecycle.LiveData subtitle = beneSubDetailViewModel2 != null ? beneSubDetailViewModel2.vehicle : null;
                updateLiveDataRegistration(11, subtitle);
                veicoloDTO = subtitle != null ? (VeicoloDTO) subtitle.getValue() : null;
            } else {
                veicoloDTO = null;
            }
        } else {
            // Defaults for when no sub-detail input changed; each is only used under a mask that
            // is a subset of 52842 and so is false here.
            i2 = 0;
            i4 = 0;
            i = 0;
            altroDTO = null;
            str2 = null;
            fabbricatoDTO = null;
            beneType = null;
            veicoloDTO = null;
            personaDTO = null;
            str3 = null;
            i3 = 0;
        }
        // Done only on full binds: the back click listener and window-inset padding, with opposite
        // flag pairs for the root and the scroll view.
        if ((j & 32768) != 0) {
            this.iconStart.setOnClickListener(this.mCallback20);
            BindingAdapters.applyWindowInsetsPadding(this.mboundView0, true, false);
            BindingAdapters.applyWindowInsetsPadding(this.scrollView, false, true);
        }
        if ((j & 40961) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
        // The display name goes both to sectionFour's subtitle and to footerView.
        if ((j & 49160) != 0) {
            BindingAdapters.setStatusIcon(this.iconEnd, beneType);
            this.sectionFour.setSubtitle(str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, str2);
        }
        if ((j & 49184) != 0) {
            this.sectionOne.setAltro(altroDTO);
        }
        // All four visibilities are set together, so switching type also hides the section shown
        // before.
        if ((j & 50176) != 0) {
            this.sectionOne.getRoot().setVisibility(i);
            this.sectionTwo.getRoot().setVisibility(i4);
            this.sectionThree.getRoot().setVisibility(i3);
            this.sectionFour.getRoot().setVisibility(i2);
        }
        if ((j & 49154) != 0) {
            this.sectionTwo.setFabbricato(fabbricatoDTO);
        }
        if ((j & 49216) != 0) {
            this.sectionThree.setPersona(personaDTO);
        }
        if ((j & 51200) != 0) {
            this.sectionFour.setVehicle(veicoloDTO);
        }
        // 40960 = 32768 + 8192: sectionFour gets the header model on full binds or when that model
        // is replaced.
        if ((j & 40960) != 0) {
            this.sectionFour.setHeaderViewModel(beneHeaderViewModel);
        }
        // 49152 and 36864 hand the sub-detail and tip models to the deadlines include on a full
        // bind or when either model is replaced.
        if ((49152 & j) != 0) {
            this.mboundView01.setBeneSubDetailViewModel(beneSubDetailViewModel2);
        }
        if ((j & 36864) != 0) {
            this.mboundView01.setTipViewModel(tipViewModel);
        }
        if ((j & 49664) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str3);
        }
        // Flushes the included bindings in the same pass, after their variables were set above.
        executeBindingsOn(this.sectionFour);
        executeBindingsOn(this.sectionTwo);
        executeBindingsOn(this.sectionThree);
        executeBindingsOn(this.sectionOne);
        executeBindingsOn(this.mboundView01);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner to observe their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionFour.setLifecycleOwner(lifecycleOwner);
        this.sectionTwo.setLifecycleOwner(lifecycleOwner);
        this.sectionThree.setLifecycleOwner(lifecycleOwner);
        this.sectionOne.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids match the notifyPropertyChanged calls in the setters; an unknown id returns false,
        // and a value of the wrong type fails the cast.
        if (166 == i) {
            setTipViewModel((TipViewModel) obj);
        } else if (65 == i) {
            setBeneHeaderViewModel((BeneHeaderViewModel) obj);
        } else if (173 != i) {
            return false;
        } else {
            setBeneSubDetailViewModel((BeneSubDetailViewModel) obj);
        }
        return true;
    }
}
