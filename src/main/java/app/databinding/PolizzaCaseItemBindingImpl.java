/*
 * Binds one expandable case row to a CaseDTO and a shared PolizzaActivitiesViewModel. Texts and
 * the divider background come from the case. Expanded state comes from whether the view model's
 * getPathEvents list contains the case index. The view model's two MutableLiveData ids, read as
 * "expanding" and "collapsing", drive height animations on the detail area when they equal this
 * row's index. A click on the icon goes through onClick, which toggles the index in that list and
 * publishes it to one LiveData while clearing the other. Every row bound to the same view model
 * shares the list and both LiveData.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickListener;

import it.brirevio.sara.network.model.response.CaseDTO;
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

import java.util.ArrayList;

public class PolizzaCaseItemBindingImpl extends PolizzaActivitiesBinding3 implements ClickListener.ClickHandler {

    /**
     * Puts views that have no expressions into slots 8 to 12 of the mapped array. Slots 0 to 7
     * come from the layout's binding tags, which is why the constructor clears those tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Bits: 0x1 expanding LiveData, 0x2 collapsing LiveData, 0x4 case, 0x8 view model, 0x10 full
     * invalidation. Higher bits only record branches taken in executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout detailLayout;
    public final ClickListener callback;

    static {
        VIEW_ID_MAP.put(2131363170, 8);
        VIEW_ID_MAP.put(2131362662, 9);
        VIEW_ID_MAP.put(2131362664, 10);
        VIEW_ID_MAP.put(2131363171, 11);
        VIEW_ID_MAP.put(2131362665, 12);
    }

    public PolizzaCaseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: eight bound views plus the five unbound ones from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    // The views are mapped before the super constructor receives them
    private PolizzaCaseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped views to the superclass in the order its constructor expects. Slots 8
        // and 11 are plain views from the id map.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4],
                (View) bindings[3], (View) bindings[8], (View) bindings[11], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7]);

        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.dividerTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The detail area is held here because the superclass constructor does not take it. Its
        // visibility and height animations are set directly.
        this.detailLayout = (ConstraintLayout) bindings[6];
        this.detailLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        // One listener instance with source id 1 forwards clicks to onClick. It is attached only
        // on a full bind.
        this.callback = new ClickListener(this, 1);
        invalidateAll();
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
            // 16 is bit 0x10, so the first pass runs every block, including the one-time setup.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Local field ids match the updateLiveDataRegistration indexes: 0 is the expanding LiveData
     * (bit 0x1) and 1 is the collapsing LiveData (bit 0x2).
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpandingId(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelExpandingId(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // The case is stored inline, with bit 0x4 and the same notify-and-rebind steps as a
            // setter.
            this.mCaseDto = (CaseDTO) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else if (173 == variableId) {
            setViewModel((PolizzaActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setViewModel(PolizzaActivitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CaseDTO caseDto = this.mCaseDto;
        PolizzaActivitiesViewModel viewModel = this.mViewModel;
        boolean expanding = false;
        java.lang.String caseDtoTitle;
        int caseDtoBackground;
        int caseDtoId;
        java.lang.String caseDtoValue;
        java.lang.String caseDtoSubtitle;
        java.lang.String caseDtoStatus;

        // Mask 0x1c (case, view model, full): the case index may be needed. Otherwise every case
        // value stays at its default.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Texts and background need only a case change or a full rebind (0x14). On a
            // view-model-only change they stay null here, and the same mask at the apply step
            // keeps them from being written.
            long caseDtoDirty = dirtyFlags & 0x14L;
            if (caseDtoDirty != 0) {
                boolean caseDtoActive;
                if (caseDto != null) {
                    caseDtoTitle = caseDto.getSubject();
                    caseDtoActive = !caseDto.isClosed();
                    caseDtoSubtitle = caseDto.getFormattedCreatedDate();
                    caseDtoStatus = caseDto.getStatus();
                    caseDtoValue = caseDto.getCaseNumber();
                } else {
                    caseDtoActive = false;
                    caseDtoTitle = null;
                    caseDtoSubtitle = null;
                    caseDtoStatus = null;
                    caseDtoValue = null;
                }
                if (caseDtoDirty != 0) {
                    if (caseDtoActive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Open cases get the first drawable and closed cases the second. A null case
                // counts as closed.
                caseDtoBackground = caseDtoActive ? 2131231446 : 2131231448;
            } else {
                caseDtoBackground = 0;
                caseDtoTitle = null;
                caseDtoSubtitle = null;
                caseDtoStatus = null;
                caseDtoValue = null;
            }
            // The index defaults to 0 for a null case. It is the key looked up in the view model's
            // list below.
            if (caseDto != null) {
                caseDtoId = caseDto.getIndex();
            } else {
                caseDtoId = 0;
            }
        } else {
            caseDtoBackground = 0;
            caseDtoId = 0;
            caseDtoSubtitle = null;
            caseDtoStatus = null;
            caseDtoValue = null;
            caseDtoTitle = null;
        }

        int detailVisibility;
        int indicatorDrawable;
        java.lang.Integer viewModelExpandingIdValue;
        java.lang.Integer viewModelCollapsingIdValue;
        boolean hasExpandingId;
        boolean hasCollapsingId;
        // Mask 0x1f: any input bit means expanded state or the animation ids may have changed.
        if ((dirtyFlags & 0x1fL) != 0) {
            long expandedDirty = dirtyFlags & 0x1cL;
            if (expandedDirty != 0) {
                boolean expanded;
                if (viewModel != null) {
                    java.lang.Integer boxedCaseDtoId = caseDtoId;
                    // Expanded means the shared list holds this case's boxed index. Example: list
                    // [3, 5] with index 5 gives expanded; index 7 gives collapsed. A null view
                    // model always gives collapsed.
                    expanded = viewModel.getPathEvents().contains(boxedCaseDtoId);
                } else {
                    expanded = false;
                }
                if (expandedDirty != 0) {
                    if (expanded) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }
                // Expanded rows show the detail area and use the first indicator drawable;
                // collapsed rows hide it with GONE and use the second.
                detailVisibility = expanded ? View.VISIBLE : View.GONE;
                indicatorDrawable = expanded ? 2131231085 : 2131231081;
            } else {
                detailVisibility = 0;
                indicatorDrawable = 0;
            }

            MutableLiveData<Integer> viewModelExpandingId;
            MutableLiveData<Integer> viewModelCollapsingId;
            if (viewModel != null) {
                viewModelExpandingId = viewModel.getExpiringLiveData();
                viewModelCollapsingId = viewModel.getTermLiveData();
            } else {
                viewModelCollapsingId = null;
                viewModelExpandingId = null;
            }

            // Both LiveData are re-registered on every pass that reaches here, so observers follow
            // a replaced view model and are dropped when it is null.
            updateLiveDataRegistration(0, viewModelExpandingId);
            updateLiveDataRegistration(1, viewModelCollapsingId);

            if (viewModelExpandingId != null) {
                viewModelExpandingIdValue = viewModelExpandingId.getValue();
            } else {
                viewModelExpandingIdValue = null;
            }
            if (viewModelCollapsingId != null) {
                viewModelCollapsingIdValue = viewModelCollapsingId.getValue();
            } else {
                viewModelCollapsingIdValue = null;
            }

            // A null LiveData value means "no row animating" for that direction.
            hasExpandingId = viewModelExpandingIdValue != null;
            hasCollapsingId = viewModelCollapsingIdValue != null;
            if ((dirtyFlags & 0x1fL) != 0) {
                if (hasExpandingId) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1fL) != 0) {
                if (hasCollapsingId) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        } else {
            detailVisibility = 0;
            indicatorDrawable = 0;
            hasExpandingId = false;
            hasCollapsingId = false;
            viewModelCollapsingIdValue = null;
            viewModelExpandingIdValue = null;
        }

        long expandingIdDirty = dirtyFlags & 0x4000L;
        // The id is unboxed only when bit 0x4000 recorded a non-null expanding value; otherwise 0
        // is used and never compared.
        int expandingIdUnboxed = expandingIdDirty != 0 ? ViewDataBinding.safeUnbox(viewModelExpandingIdValue) : 0;
        long collapsingIdDirty = dirtyFlags & 0x400L;
        int collapsingIdUnboxed = collapsingIdDirty != 0 ? ViewDataBinding.safeUnbox(viewModelCollapsingIdValue) : 0;
        boolean collapsing;
        boolean expandingMatches;
        // The comparison runs only if at least one of the two ids was non-null (bits 0x4000 and
        // 0x400).
        if ((dirtyFlags & 0x4400L) != 0) {
            if (caseDto != null) {
                caseDtoId = caseDto.getIndex();
            }
            // A row animates only when the published id equals its own index. Example: collapsing
            // id 5 with case index 5 gives true; with index 7 it gives false.
            collapsing = collapsingIdDirty != 0 && collapsingIdUnboxed == caseDtoId;
            expandingMatches = expandingIdDirty != 0 && expandingIdUnboxed == caseDtoId;
        } else {
            collapsing = false;
            expandingMatches = false;
        }

        long viewModelDirty = dirtyFlags & 0x1fL;
        if (viewModelDirty != 0) {
            if (!hasCollapsingId) {
                collapsing = false;
            }
            // expanding keeps its initial false unless an expanding id exists, so rows that do not
            // match never start the expand animation.
            if (hasExpandingId) {
                expanding = expandingMatches;
            }
        } else {
            collapsing = false;
        }

        // Runs only on a full bind: the click listener and the unlimited status line count never
        // depend on data.
        if ((dirtyFlags & 0x10L) != 0) {
                this.icon.setOnClickListener(this.callback);
                this.statusText.setMaxLines(Integer.MAX_VALUE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.icon.setImageResource(indicatorDrawable);
            this.detailLayout.setVisibility(detailVisibility);
        }
        if (viewModelDirty != 0) {
            // Runs on any input change, with both animation flags computed above.
            BindingAdapters.setAnimatedStatusIcons(this.icon, expanding, collapsing);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, caseDtoTitle);
            BindingAdapters.setBackgroundResourceSafe(this.dividerTop, caseDtoBackground);
            TextViewBindingAdapter.setText(this.subtitleText, caseDtoSubtitle);
            TextViewBindingAdapter.setText(this.valueText, caseDtoValue);
            TextViewBindingAdapter.setText(this.statusText, caseDtoStatus);
        }
        // Mask 0x1d leaves out the collapsing-LiveData bit, so a collapse-only event does not
        // re-run the expand animation.
        if ((dirtyFlags & 0x1dL) != 0) {
                BindingAdapters.animateHeightExpand(this.detailLayout, expanding);
        }
        // Mask 0x1e leaves out the expanding-LiveData bit, the mirror of the expand step above.
        if ((dirtyFlags & 0x1eL) != 0) {
                BindingAdapters.animateHeightCollapse(this.detailLayout, collapsing);
        }
    }

    // Toggles whether this case is expanded and publishes the id to expand or collapse
    @Override
    public final void onClick(int sourceId) {
        CaseDTO case_ = this.mCaseDto;
        PolizzaActivitiesViewModel viewModel = this.mViewModel;

        // Does nothing until both the view model and a case are bound.
        if (viewModel != null && case_ != null) {
            int caseId = case_.getIndex();
            ArrayList viewModelExpandedIds = viewModel.getPathEvents();
            boolean conditionSet = viewModelExpandedIds.contains(caseId);
            MutableLiveData<Integer> collapsingId = viewModel.getTermLiveData();
            MutableLiveData<Integer> expandingId = viewModel.getExpiringLiveData();
            // Already expanded: clears the expanding id, publishes this index as collapsing, then
            // drops it from the shared list. MutableLiveData.setValue must be called on the main
            // thread.
            if (conditionSet) {
                expandingId.setValue(null);
                collapsingId.setValue(caseId);
                // Boxing the index makes this ArrayList.remove(Object), which removes the value.
                // With a plain int it would remove by position.
                viewModelExpandedIds.remove(Integer.valueOf(caseId));
                return;
            }
            // Not expanded: publishes this index as expanding, clears the collapsing id, and
            // records the index so later binds see the row as expanded.
            expandingId.setValue(caseId);
            collapsingId.setValue(null);
            viewModelExpandedIds.add(Integer.valueOf(caseId));
        }
    }
}
