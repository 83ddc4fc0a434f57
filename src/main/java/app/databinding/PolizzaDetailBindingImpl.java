/*
 * Binds a detail screen for one insured item. A policy, the owning asset's type, a vehicle, a
 * building and a text value feed sixteen included label-and-value rows plus a clickable label.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears those bits, derives texts and visibilities, writes them into the nested row
 * bindings and then flushes those rows. The asset type decides which rows may appear: the vehicle
 * row needs a plate, the person rows need policy text and the house row needs a formatted address.
 * All dirty state lives in mDirtyFlags and is guarded by synchronizing on this object.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.model.Asset;
import app.ui.model.BeneType;
import app.callback.ClickListener;
import it.brirevio.sara.network.model.response.FabbricatoDTO;
import it.brirevio.sara.network.model.response.IndirizzoDTO;
import it.brirevio.sara.network.model.response.PolizzaDTO;
import it.brirevio.sara.network.model.response.VeicoloDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

/**
 * Every nested row is a PolicyBinding2, registered as a contained binding so that invalidation,
 * pending-work checks and lifecycle reach it through this binding. The class is also the
 * ClickHandler for labelClickListener, so clicks on the label arrive in onClick.
 */
public class PolizzaDetailBindingImpl extends BeneDetailBinding12 implements ClickListener.ClickHandler 
{

/**
 * Describes the layouts included into this one. For each parent slot in the 21-entry bindings
 * array it gives the include names, the array slots their bindings fill, and the layout resource
 * for each include.
 */
public static final ViewDataBinding.IncludedLayouts sIncludes;
static
{
    // The 21 here must agree with the slot count passed to mapBindings in the public constructor,
    // since both index the same bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // Slot 1, the container LinearLayout, hosts thirteen rows filling slots 5 to 9, 11, 12 and 15
    // to 20; slots 11 and 12 become labelFirst and labelSecond in the constructor.
    sIncludes.setIncludes(1, 
            new String[] {"layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text", "layout_generic_label_text"},
            new int[] {5, 6, 7, 8, 9, 11, 12, 15, 16, 17, 18, 19, 20},
            new int[] {2131558950, 2131558950, 2131558950, 2131558950, 2131558950, 2131558950, 2131558950, 2131558950, 2131558950, 2131558950, 2131558950, 2131558950, 2131558950});
    // Slot 2 is rootLayout and hosts only slot 10, which becomes labelThird, so hiding rootLayout
    // hides that row.
    sIncludes.setIncludes(2, 
            new String[] {"layout_generic_label_text"},
            new int[] {10},
            new int[] {2131558950});
    // Slot 4 is a ConstraintLayout with no field of its own; it hosts the rows in slots 13 and 14.
    sIncludes.setIncludes(4, 
            new String[] {"layout_generic_label_text", "layout_generic_label_text"},
            new int[] {13, 14},
            new int[] {2131558950, 2131558950});
}
/**
 * Included row from slot 11; it is shown only when the policy's first label text is non-empty.
 */
public final PolicyBinding2 labelFirst;
/**
 * Included row from slot 12; it is shown only when the policy's second label text is non-empty.
 */
public final PolicyBinding2 labelSecond;
/**
 * Parent of labelThird, taken from slot 2. The "is the third label text empty" result sets the
 * visibility of this layout rather than of the row itself.
 */
public final ConstraintLayout rootLayout;
/**
 * Included row from slot 10; its visibility is controlled through rootLayout.
 */
public final PolicyBinding2 labelThird;
/**
 * Click listener with source id 1. It is attached to label on every full rebind and calls back
 * into onClick.
 */
public final ClickListener labelClickListener;

    /**
     * Inflation entry point: mapBindings walks the view tree and collects 21 slots of views and
     * included bindings, which the private constructor then casts into fields.
     */
    public PolizzaDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, null));
    }
    /**
     * The mapping from slot to field is positional. The super constructor receives slots 8, 20,
     * 19, 16, 6, 3, 1, 18, 13, 7, 9, 5, 15, 14 and 17 in that order, so renumbering slots in the
     * layout means reordering these casts.
     */
    private PolizzaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (PolicyBinding2) bindings[8]
            , (PolicyBinding2) bindings[20]
            , (PolicyBinding2) bindings[19]
            , (PolicyBinding2) bindings[16]
            , (PolicyBinding2) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (PolicyBinding2) bindings[18]
            , (PolicyBinding2) bindings[13]
            , (PolicyBinding2) bindings[7]
            , (PolicyBinding2) bindings[9]
            , (PolicyBinding2) bindings[5]
            , (PolicyBinding2) bindings[15]
            , (PolicyBinding2) bindings[14]
            , (PolicyBinding2) bindings[17]
            );
        // Each row is registered as a contained binding before it is used. The registrations in
        // this constructor cover all sixteen rows, including the three fields assigned further
        // down.
        setContainedBinding(this.firstButton);
        setContainedBinding(this.secondButton);
        setContainedBinding(this.thirdButton);
        setContainedBinding(this.fourthButton);
        setContainedBinding(this.fifthButton);
        // Clears the marker tag the layout set on this plain view; the same is done below for
        // every plain view this binding owns.
        this.label.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.sixthButton);
        setContainedBinding(this.seventhButton);
        setContainedBinding(this.eighthButton);
        ((LinearLayout) bindings[0]).setTag(null);
        // labelFirst and labelSecond are fields of this class rather than the superclass, so they
        // are assigned and registered here.
        this.labelFirst = (PolicyBinding2) bindings[11];
        setContainedBinding(this.labelFirst);
        this.labelSecond = (PolicyBinding2) bindings[12];
        setContainedBinding(this.labelSecond);
        // rootLayout is kept as a field because executeBindings sets its visibility to show or
        // hide labelThird.
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.labelThird = (PolicyBinding2) bindings[10];
        setContainedBinding(this.labelThird);
        ((ConstraintLayout) bindings[4]).setTag(null);
        setContainedBinding(this.ninthButton);
        setContainedBinding(this.tenthButton);
        setContainedBinding(this.eleventhButton);
        setContainedBinding(this.twelfthButton);
        setContainedBinding(this.thirteenthButton);
        // Tags the root view with this binding so the view can later be mapped back to it.
        setRootTag(root);
        // Created only after every field is set. Source id 1 is what onClick receives, though
        // onClick does not use it.
        labelClickListener = new ClickListener(this, 1);
        // Forces the first full bind. It replaces the all-ones initial flags with the single
        // invalidateAll bit 0x800000, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
                mOldDirtyFlags = 0L;
        }
        tenthButton.invalidateAll();
        fifthButton.invalidateAll();
        eighthButton.invalidateAll();
        firstButton.invalidateAll();
        ninthButton.invalidateAll();
        labelThird.invalidateAll();
        labelFirst.invalidateAll();
        labelSecond.invalidateAll();
        seventhButton.invalidateAll();
        twelfthButton.invalidateAll();
        eleventhButton.invalidateAll();
        fourthButton.invalidateAll();
        thirteenthButton.invalidateAll();
        sixthButton.invalidateAll();
        thirdButton.invalidateAll();
        secondButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L || mOldDirtyFlags != 0L) {
                return true;
            }
        }
        if (tenthButton.hasPendingBindings()) {
            return true;
        }
        if (fifthButton.hasPendingBindings()) {
            return true;
        }
        if (eighthButton.hasPendingBindings()) {
            return true;
        }
        if (firstButton.hasPendingBindings()) {
            return true;
        }
        if (ninthButton.hasPendingBindings()) {
            return true;
        }
        if (labelThird.hasPendingBindings()) {
            return true;
        }
        if (labelFirst.hasPendingBindings()) {
            return true;
        }
        if (labelSecond.hasPendingBindings()) {
            return true;
        }
        if (seventhButton.hasPendingBindings()) {
            return true;
        }
        if (twelfthButton.hasPendingBindings()) {
            return true;
        }
        if (eleventhButton.hasPendingBindings()) {
            return true;
        }
        if (fourthButton.hasPendingBindings()) {
            return true;
        }
        if (thirteenthButton.hasPendingBindings()) {
            return true;
        }
        if (sixthButton.hasPendingBindings()) {
            return true;
        }
        if (thirdButton.hasPendingBindings()) {
            return true;
        }
        if (secondButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (123 == variableId) {
                setText((String) variable);
            }
            else if (88 == variableId) {
                String subTitle = (String) variable;
            }
            else if (20 == variableId) {
                setOwnerData((Asset) variable);
            }
            else if (103 == variableId) {
                setItemsList((kotlin.jvm.functions.Function0) variable);
            }
            else if (84 == variableId) {
                Boolean justifySides = (Boolean) variable;
            }
            else if (113 == variableId) {
                // Id 113 stores the value directly, with no dirty bit and no rebind request.
                this.mItemsList = (kotlin.jvm.functions.Function0) variable;
            }
            else if (172 == variableId) {
                setVehicle((VeicoloDTO) variable);
            }
            else if (122 == variableId) {
                setPolicy((PolizzaDTO) variable);
            }
            else if (86 == variableId) {
                Boolean isFirst = (Boolean) variable;
            }
            else if (34 == variableId) {
                setBuilding((FabbricatoDTO) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public final void setOwnerData(Asset OwnerData) {
        this.mOwnerData = OwnerData;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public final void setItemsList(kotlin.jvm.functions.Function0<kotlin.Unit> ItemsList) {
        this.mSecondItemsList = ItemsList;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public final void setListener(PolizzaInfoBindingImpl.ShowDetailsAction Listener) {
        this.mItemsList = (kotlin.jvm.functions.Function0) Listener;
    }
    @Override
    public final void setVehicle(VeicoloDTO Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public final void setPolicy(PolizzaDTO Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public final void setBuilding(FabbricatoDTO Building) {
        this.mBuilding = Building;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeFirstButton(fieldId);
            }
            case 1 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeEleventhButton(fieldId);
            }
            case 2 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeThirdButton(fieldId);
            }
            case 3 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeFifthButton(fieldId);
            }
            case 4 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeEighthButton(fieldId);
            }
            case 5 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeSixthButton(fieldId);
            }
            case 6 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeNinthButton(fieldId);
            }
            case 7 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeLabelThird(fieldId);
            }
            case 8 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeLabelSecond(fieldId);
            }
            case 9 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeLabelFirst(fieldId);
            }
            case 10 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeSeventhButton(fieldId);
            }
            case 11 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                return onChangeTwelfthButton(fieldId);
            }
            case 12 : {
                PolicyBinding2 binding = (PolicyBinding2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true. The methods that follow apply the same rule and
     * differ only in their bit, from 0x2 up to 0x800.
     */
    public final boolean onChangeFirstButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEleventhButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFifthButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEighthButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSixthButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNinthButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelThird(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelSecond(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelFirst(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSeventhButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTwelfthButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tenthButton.setLifecycleOwner(lifecycleOwner);
        fifthButton.setLifecycleOwner(lifecycleOwner);
        eighthButton.setLifecycleOwner(lifecycleOwner);
        firstButton.setLifecycleOwner(lifecycleOwner);
        ninthButton.setLifecycleOwner(lifecycleOwner);
        labelThird.setLifecycleOwner(lifecycleOwner);
        labelFirst.setLifecycleOwner(lifecycleOwner);
        labelSecond.setLifecycleOwner(lifecycleOwner);
        seventhButton.setLifecycleOwner(lifecycleOwner);
        twelfthButton.setLifecycleOwner(lifecycleOwner);
        eleventhButton.setLifecycleOwner(lifecycleOwner);
        fourthButton.setLifecycleOwner(lifecycleOwner);
        thirteenthButton.setLifecycleOwner(lifecycleOwner);
        sixthButton.setLifecycleOwner(lifecycleOwner);
        thirdButton.setLifecycleOwner(lifecycleOwner);
        secondButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock. A setter called while the pass runs sets bits for the
        // next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mOldDirtyFlags = 0L;
        }
        // Each field is read once into a local after the snapshot, so every step of the pass sees
        // the same value.
        String text = mText;
        Asset ownerData = mOwnerData;
        VeicoloDTO vehicle = mVehicle;
        PolizzaDTO policy = mPolicy;
        FabbricatoDTO building = mBuilding;
        // Starts true and is cleared below unless the house branch finds a non-null formatted
        // address.
        boolean hasAddress = true;
        // View.GONE is 8 and View.VISIBLE is 0 throughout this method.
        int goneVisibility = 8;
        IndirizzoDTO address = null;
        boolean isVehicle;
        boolean isHouse;
        boolean isPerson;
        int seventhButtonVisibility;
        // the high dirty bits record which side of each condition was taken
        if ((dirtyFlags & 0xd88000L) != 0L) {
            BeneType type;
            // With no owner the type is null, so none of the equality tests below match and every
            // type-gated row ends up hidden.
            if (ownerData != null) {
                type = ownerData.getType();
            } else {
                type = null;
            }
            // Example: setVehicle alone sets 0x80000. Since 0x80000 & 0x888000 is non-zero, the
            // vehicle test runs, while personDirty (mask 0x908000) is zero and isPerson stays
            // false without being evaluated.
            long vehicleDirty = dirtyFlags & 0x888000L;
            if (vehicleDirty != 0L) {
                isVehicle = type == BeneType.VEICOLO;
                if (vehicleDirty != 0L) {
                    // Bit 0x800000000000000 records that isVehicle is true and gates the plate
                    // lookup further down; 0x400000000000000 records false.
                    dirtyFlags |= isVehicle ? 0x800000000000000L : 0x400000000000000L;
                }
            } else {
                isVehicle = false;
            }
            long personDirty = dirtyFlags & 0x908000L;
            if (personDirty != 0L) {
                isPerson = type == BeneType.PERSONA;
                if (personDirty != 0L) {
                    // For a person, 0x2a008882000000 sets the seven bits that later fetch the
                    // second, third, fourth, fifth, sixth, eleventh and thirteenth texts;
                    // otherwise the matching "false" set is recorded and those lookups are
                    // skipped.
                    dirtyFlags |= isPerson ? 0x2a008882000000L : 0x15004441000000L;
                }
                if ((dirtyFlags & 0x808000L) != 0L) {
                    dirtyFlags |= isPerson ? 0x2000000000000000L : 0x1000000000000000L;
                }
                // seventhButton is hidden for a non-person only when the owner or a full
                // invalidation is dirty. A change to the policy alone yields 0 here, but the
                // visibility is written only under mask 0x808000, so that 0 is not applied.
                if ((dirtyFlags & 0x808000L) != 0L && !isPerson) {
                    seventhButtonVisibility = 8;
                } else {
                    seventhButtonVisibility = 0;
                }
            } else {
                seventhButtonVisibility = 0;
                isPerson = false;
            }
            long houseDirty = dirtyFlags & 0xc08000L;
            if (houseDirty != 0L) {
                isHouse = type == BeneType.CASA;
                if (houseDirty != 0L) {
                    // Bit 0x200000000 records a house and gates the address re-fetch further down.
                    dirtyFlags |= isHouse ? 0x200000000L : 0x100000000L;
                }
            } else {
                isHouse = false;
            }
        } else {
            // No asset-related input is dirty: these defaults go unused, because every visibility
            // write that reads them is guarded by a mask that did not match.
            isVehicle = false;
            seventhButtonVisibility = 0;
            isHouse = false;
            isPerson = false;
        }
        String plate;
        // The plate is read when the vehicle or a full invalidation is dirty; a null vehicle
        // leaves it null.
        if ((dirtyFlags & 0x880000L) != 0L && vehicle != null) {
            plate = vehicle.getTarga();
        } else {
            plate = null;
        }
        long policyDirty = dirtyFlags & 0x900000L;
        String seventhButtonText;
        String secondButtonText;
        String fourthButtonText;
        String labelFirstText;
        String ninthButtonText;
        String thirteenthButtonText;
        String fifthButtonText;
        String twelfthButtonText;
        String sixthButtonText;
        String labelSecondText;
        String ninthButtonDescription;
        String eleventhButtonText;
        String tenthButtonDescription;
        String labelThirdText;
        String thirdButtonText;
        String twelfthButtonSecondaryText;
        int labelSecondVisibility;
        int rootLayoutVisibility;
        int labelFirstVisibility;
        if (policyDirty != 0L) {
            // A null policy leaves every text null, so all three label rows compute to 8 below.
            if (policy != null) {
                seventhButtonText = policy.getSeventhButtonText();
                secondButtonText = policy.getSecondButtonText();
                fourthButtonText = policy.getFourthButtonText();
                labelFirstText = policy.getLabelFirstText();
                ninthButtonText = policy.getNinthButtonText();
                thirteenthButtonText = policy.getThirteenthButtonText();
                fifthButtonText = policy.getFifthButtonText();
                twelfthButtonText = policy.getTwelfthButtonText();
                sixthButtonText = policy.getSixthButtonText();
                labelSecondText = policy.getLabelSecondText();
                ninthButtonDescription = policy.getNinthButtonDescription();
                eleventhButtonText = policy.getEleventhButtonText();
                tenthButtonDescription = policy.getTenthButtonDescription();
                labelThirdText = policy.getLabelThirdText();
                thirdButtonText = policy.getThirdButtonText();
                twelfthButtonSecondaryText = policy.getTwelfthButtonSecondaryText();
            } else {
                seventhButtonText = null;
                secondButtonText = null;
                fourthButtonText = null;
                labelFirstText = null;
                ninthButtonText = null;
                thirteenthButtonText = null;
                fifthButtonText = null;
                twelfthButtonText = null;
                sixthButtonText = null;
                labelSecondText = null;
                ninthButtonDescription = null;
                eleventhButtonText = null;
                tenthButtonDescription = null;
                labelThirdText = null;
                thirdButtonText = null;
                twelfthButtonSecondaryText = null;
            }
            // TextUtils.isEmpty is true for both null and "".
            boolean labelFirstEmpty = TextUtils.isEmpty(labelFirstText);
            boolean labelSecondEmpty = TextUtils.isEmpty(labelSecondText);
            boolean labelThirdEmpty = TextUtils.isEmpty(labelThirdText);
            if (policyDirty != 0L) {
                dirtyFlags |= !labelFirstEmpty ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x900000L) != 0L) {
                dirtyFlags |= !labelThirdEmpty ? 0x20000000000L : 0x10000000000L;
            }
            // Example: a second label text of "" gives 8 and hides the row; "A" gives 0 and shows
            // it.
            labelSecondVisibility = !labelSecondEmpty ? 0 : 8;
            // labelThird's visibility is applied to rootLayout, its parent.
            rootLayoutVisibility = !labelThirdEmpty ? 0 : 8;
            labelFirstVisibility = !labelFirstEmpty ? 0 : 8;
        } else {
            labelSecondText = null;
            ninthButtonDescription = null;
            tenthButtonDescription = null;
            labelThirdText = null;
            twelfthButtonSecondaryText = null;
            seventhButtonText = null;
            labelFirstText = null;
            ninthButtonText = null;
            twelfthButtonText = null;
            sixthButtonText = null;
            secondButtonText = null;
            fourthButtonText = null;
            thirteenthButtonText = null;
            fifthButtonText = null;
            eleventhButtonText = null;
            thirdButtonText = null;
            labelSecondVisibility = 0;
            rootLayoutVisibility = 0;
            labelFirstVisibility = 0;
        }
        String addressText;
        // The address is read when the building or a full invalidation is dirty; a null building
        // or a null address gives null text.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            if (building != null) {
                address = building.getIndirizzo();
            } else {
                address = null;
            }
            addressText = address != null ? address.getFormattedAddress() : null;
        } else {
            addressText = null;
        }
        boolean hasPlate;
        // Runs only when isVehicle was true. hasPlate is then true for any non-null plate,
        // including an empty one.
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            if (vehicle != null) {
                plate = vehicle.getTarga();
            }
            hasPlate = plate != null;
        } else {
            hasPlate = false;
        }
        boolean hasFourthText;
        boolean hasThirteenthText;
        boolean hasFifthText;
        boolean hasSixthText;
        boolean hasEleventhText;
        boolean hasThirdText;
        boolean hasSecondText;
        // Entered only for a person. Each inner block re-reads its text from the policy because
        // this branch can run when the policy block above did not; for example, a change to the
        // owner alone leaves those texts null at this point.
        if ((dirtyFlags & 0x2a008882000000L) != 0L) {
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                if (policy != null) {
                    secondButtonText = policy.getSecondButtonText();
                }
                hasSecondText = !TextUtils.isEmpty(secondButtonText);
            } else {
                hasSecondText = false;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (policy != null) {
                    fourthButtonText = policy.getFourthButtonText();
                }
                hasFourthText = !TextUtils.isEmpty(fourthButtonText);
            } else {
                hasFourthText = false;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (policy != null) {
                    thirteenthButtonText = policy.getThirteenthButtonText();
                }
                hasThirteenthText = !TextUtils.isEmpty(thirteenthButtonText);
            } else {
                hasThirteenthText = false;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                if (policy != null) {
                    fifthButtonText = policy.getFifthButtonText();
                }
                // Here an empty fifth text still counts as present, while the other six texts are
                // checked with TextUtils.isEmpty.
                hasFifthText = fifthButtonText != null;
            } else {
                hasFifthText = false;
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (policy != null) {
                    sixthButtonText = policy.getSixthButtonText();
                }
                hasSixthText = !TextUtils.isEmpty(sixthButtonText);
            } else {
                hasSixthText = false;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                if (policy != null) {
                    eleventhButtonText = policy.getEleventhButtonText();
                }
                hasEleventhText = !TextUtils.isEmpty(eleventhButtonText);
            } else {
                hasEleventhText = false;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                if (policy != null) {
                    thirdButtonText = policy.getThirdButtonText();
                }
                hasThirdText = !TextUtils.isEmpty(thirdButtonText);
            } else {
                hasThirdText = false;
            }
        } else {
            hasFourthText = false;
            hasThirteenthText = false;
            hasFifthText = false;
            hasSixthText = false;
            hasEleventhText = false;
            hasThirdText = false;
            hasSecondText = false;
        }
        // House branch. It re-fetches the address because a change to the owner alone leaves
        // addressText null from the block above; hasAddress stays true only for a non-null
        // formatted address.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (building != null) {
                address = building.getIndirizzo();
            }
            if (address != null) {
                addressText = address.getFormattedAddress();
            }
            if (addressText == null) {
                hasAddress = false;
            }
        } else {
            hasAddress = false;
        }
        long personVisibilityDirty = dirtyFlags & 0x908000L;
        int thirdButtonVisibility;
        int secondButtonVisibility;
        int fourthButtonVisibility;
        int eleventhButtonVisibility;
        int thirteenthButtonVisibility;
        int sixthButtonVisibility;
        int fifthButtonVisibility;
        // Person rows: each row's visibility is decided by its own "has text" result.
        if (personVisibilityDirty != 0L) {
            // these rows are only shown for a person
            if (!isPerson) {
                hasFifthText = false;
                hasThirteenthText = false;
                hasThirdText = false;
                hasFourthText = false;
                hasEleventhText = false;
                hasSecondText = false;
                hasSixthText = false;
            }
            if (personVisibilityDirty != 0L) {
                // Records each row's outcome in a high branch bit, one pair of bits per row.
                dirtyFlags |= hasThirteenthText ? 0x80000000000000L : 0x40000000000000L;
            }
            if ((dirtyFlags & 0x908000L) != 0L) {
                dirtyFlags |= hasThirdText ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags & 0x908000L) != 0L) {
                dirtyFlags |= hasFourthText ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x908000L) != 0L) {
                dirtyFlags |= hasEleventhText ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x908000L) != 0L) {
                dirtyFlags |= hasSecondText ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x908000L) != 0L) {
                dirtyFlags |= hasSixthText ? 0x8000000000000000L : 0x4000000000000000L;
            }
            // Example: for a person whose policy gives third text "X" and fourth text null, the
            // third row gets 0 and the fourth row gets 8.
            fifthButtonVisibility = hasFifthText ? 0 : 8;
            thirdButtonVisibility = hasThirdText ? 0 : 8;
            secondButtonVisibility = hasSecondText ? 0 : 8;
            fourthButtonVisibility = hasFourthText ? 0 : 8;
            eleventhButtonVisibility = hasEleventhText ? 0 : 8;
            thirteenthButtonVisibility = hasThirteenthText ? 0 : 8;
            sixthButtonVisibility = hasSixthText ? 0 : 8;
        } else {
            secondButtonVisibility = 0;
            fourthButtonVisibility = 0;
            thirteenthButtonVisibility = 0;
            sixthButtonVisibility = 0;
            fifthButtonVisibility = 0;
            thirdButtonVisibility = 0;
            eleventhButtonVisibility = 0;
        }
        long houseVisibilityDirty = dirtyFlags & 0xc08000L;
        int eighthButtonVisibility;
        if (houseVisibilityDirty != 0L) {
            // The eighth row needs both isHouse and a non-null address to be shown.
            if (!isHouse) {
                hasAddress = false;
            }
            if (houseVisibilityDirty != 0L) {
                dirtyFlags |= hasAddress ? 0x800000000000L : 0x400000000000L;
            }
            eighthButtonVisibility = hasAddress ? 0 : 8;
        } else {
            eighthButtonVisibility = 0;
        }
        long vehicleVisibilityDirty = dirtyFlags & 0x888000L;
        int firstButtonVisibility;
        if (vehicleVisibilityDirty != 0L) {
            // The first row needs both isVehicle and a non-null plate to be shown.
            if (!isVehicle) {
                hasPlate = false;
            }
            if (vehicleVisibilityDirty != 0L) {
                dirtyFlags |= hasPlate ? 0x200000000000L : 0x100000000000L;
            }
            firstButtonVisibility = hasPlate ? 0 : goneVisibility;
        } else {
            firstButtonVisibility = 0;
        }
        // Writes happen only where their mask matches, so a change to the vehicle alone touches
        // just firstButton's visibility and status.
        if ((dirtyFlags & 0x888000L) != 0L) {
            this.firstButton.getRoot().setVisibility(firstButtonVisibility);
        }
        if ((dirtyFlags & 0x880000L) != 0L) {
            this.firstButton.setStatusText(plate);
        }
        // Full invalidation only: static labels from string resources, active states, the label's
        // click listener and underline, and tenthButton's visible flag. None of these depends on a
        // variable, so each invalidateAll sets them once.
        if ((dirtyFlags & 0x800000L) != 0L) {
            Boolean active = Boolean.TRUE;
            this.firstButton.setLabel(getRoot().getResources().getString(2131887497));
            this.firstButton.setActive(active);
            this.secondButton.setLabel(getRoot().getResources().getString(2131887478));
            this.secondButton.setActive(active);
            this.thirdButton.setLabel(getRoot().getResources().getString(2131887479));
            this.thirdButton.setActive(active);
            this.fourthButton.setLabel(getRoot().getResources().getString(2131887480));
            this.fourthButton.setActive(active);
            this.fifthButton.setLabel(getRoot().getResources().getString(2131887481));
            this.fifthButton.setActive(active);
            // Clicks on label go through labelClickListener to onClick, which runs the items-list
            // callback.
            this.label.setOnClickListener(labelClickListener);
            BindingAdapters.setUnderline(this.label, active);
            this.sixthButton.setLabel(getRoot().getResources().getString(2131887483));
            this.sixthButton.setActive(active);
            this.seventhButton.setActive(active);
            this.seventhButton.setLabel(getRoot().getResources().getString(2131887485));
            this.eighthButton.setLabel(getRoot().getResources().getString(2131887488));
            this.eighthButton.setActive(active);
            this.labelFirst.setLabel(getRoot().getResources().getString(2131887486));
            this.labelFirst.setActive(active);
            this.labelSecond.setLabel(getRoot().getResources().getString(2131887494));
            this.labelSecond.setActive(active);
            this.labelThird.setActive(active);
            this.labelThird.setLabel(getRoot().getResources().getString(2131887495));
            this.ninthButton.setLabel(getRoot().getResources().getString(2131887489));
            this.ninthButton.setActive(active);
            this.tenthButton.setLabel(getRoot().getResources().getString(2131887490));
            this.tenthButton.setActive(active);
            this.tenthButton.setVisible(active);
            this.eleventhButton.setLabel(getRoot().getResources().getString(2131887496));
            this.eleventhButton.setActive(active);
            this.twelfthButton.setActive(active);
            this.twelfthButton.setLabel(getRoot().getResources().getString(2131887493));
            this.thirteenthButton.setLabel(getRoot().getResources().getString(2131887492));
            this.thirteenthButton.setActive(active);
        }
        if ((dirtyFlags & 0x908000L) != 0L) {
            // Visibility of the seven person rows, computed above from isPerson and each row's
            // text.
            this.secondButton.getRoot().setVisibility(secondButtonVisibility);
            this.thirdButton.getRoot().setVisibility(thirdButtonVisibility);
            this.fourthButton.getRoot().setVisibility(fourthButtonVisibility);
            this.fifthButton.getRoot().setVisibility(fifthButtonVisibility);
            this.sixthButton.getRoot().setVisibility(sixthButtonVisibility);
            this.eleventhButton.getRoot().setVisibility(eleventhButtonVisibility);
            this.thirteenthButton.getRoot().setVisibility(thirteenthButtonVisibility);
        }
        if ((dirtyFlags & 0x900000L) != 0L) {
            // Policy texts are written into the rows even when a row is hidden, so they are
            // already in place if it later becomes visible.
            this.secondButton.setStatusText(secondButtonText);
            this.thirdButton.setStatusText(thirdButtonText);
            this.fourthButton.setStatusText(fourthButtonText);
            this.fifthButton.setStatusText(fifthButtonText);
            this.sixthButton.setStatusText(sixthButtonText);
            this.seventhButton.setStatusText(seventhButtonText);
            this.labelFirst.getRoot().setVisibility(labelFirstVisibility);
            this.labelFirst.setStatusText(labelFirstText);
            this.labelSecond.getRoot().setVisibility(labelSecondVisibility);
            this.labelSecond.setStatusText(labelSecondText);
            // Hides or shows labelThird by way of its parent layout.
            this.rootLayout.setVisibility(rootLayoutVisibility);
            this.labelThird.setStatusText(labelThirdText);
            // Descriptions go through BindingAdapters.setDescription on each row's root view.
            BindingAdapters.setDescription(this.ninthButton.getRoot(), ninthButtonDescription);
            this.ninthButton.setStatusText(ninthButtonText);
            BindingAdapters.setDescription(this.tenthButton.getRoot(), tenthButtonDescription);
            // tenthButton receives the whole policy object rather than a single text.
            this.tenthButton.setPolicy(policy);
            this.eleventhButton.setStatusText(eleventhButtonText);
            BindingAdapters.setDescription(this.twelfthButton.getRoot(), twelfthButtonText);
            this.twelfthButton.setExpiryDate(twelfthButtonSecondaryText);
            this.twelfthButton.setStatusText(twelfthButtonText);
            this.thirteenthButton.setStatusText(thirteenthButtonText);
        }
        if ((dirtyFlags & 0x808000L) != 0L) {
            // Written when the owner or a full invalidation is dirty; a policy-only pass leaves
            // this row as it was.
            this.seventhButton.getRoot().setVisibility(seventhButtonVisibility);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            // The eighth row shows only for a house with a resolved address.
            this.eighthButton.getRoot().setVisibility(eighthButtonVisibility);
        }
        if ((dirtyFlags & 0xc00000L) != 0L) {
            // The address text can be written while the row stays hidden, for example when the
            // owner is not a house.
            this.eighthButton.setStatusText(addressText);
        }
        if ((dirtyFlags & 0x802000L) != 0L) {
            // tenthButton's status comes from the text variable, not from the policy.
            this.tenthButton.setStatusText(text);
        }
        // Flushes each row after its inputs are set above, so new labels, texts and visibilities
        // take effect in this same pass; the rows run in the same order as in invalidateAll.
        executeBindingsOn(this.tenthButton);
        executeBindingsOn(this.fifthButton);
        executeBindingsOn(this.eighthButton);
        executeBindingsOn(this.firstButton);
        executeBindingsOn(this.ninthButton);
        executeBindingsOn(this.labelThird);
        executeBindingsOn(this.labelFirst);
        executeBindingsOn(this.labelSecond);
        executeBindingsOn(this.seventhButton);
        executeBindingsOn(this.twelfthButton);
        executeBindingsOn(this.eleventhButton);
        executeBindingsOn(this.fourthButton);
        executeBindingsOn(this.thirteenthButton);
        executeBindingsOn(this.sixthButton);
        executeBindingsOn(this.thirdButton);
        executeBindingsOn(this.secondButton);
    }
    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0<kotlin.Unit> itemsList = mSecondItemsList;
        if (itemsList != null) {


            itemsList.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Cleared together with mDirtyFlags in invalidateAll and executeBindings and read by
     * hasPendingBindings; no method here sets it to a non-zero value.
     */
    public long mOldDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstButton
        flag 1 (0x2L): eleventhButton
        flag 2 (0x4L): thirdButton
        flag 3 (0x8L): fifthButton
        flag 4 (0x10L): eighthButton
        flag 5 (0x20L): sixthButton
        flag 6 (0x40L): ninthButton
        flag 7 (0x80L): labelThird
        flag 8 (0x100L): labelSecond
        flag 9 (0x200L): labelFirst
        flag 10 (0x400L): seventhButton
        flag 11 (0x800L): twelfthButton
        flag 12 (0x1000L): fourthButton
        flag 13 (0x2000L): text
        flag 15 (0x8000L): ownerData
        flag 16 (0x10000L): itemsList
        flag 19 (0x80000L): vehicle
        flag 20 (0x100000L): policy
        flag 22 (0x400000L): building
        flag 23 (0x800000L): invalidateAll
    flag mapping end*/
}
