/*
 * Binds one accordion entry of a promotion: a title, a subtitle, an optional trailing image, a
 * leading toggle icon and a content area that expands or collapses. Its inputs are the entry's
 * template component, the promo detail used to format the texts, and an AccordionViewModel whose
 * opened and closed indices are LiveData observed under local field ids 0 and 1. Setters and
 * LiveData changes set bits in dirtyFlags. executeBindings adds further bits within the pass to
 * record which values were null or selected, then drives the view updates and animations from
 * masks over those bits. Clicking the leading icon asks the view model to toggle this entry's
 * index.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickListener;
import it.brirevio.sara.network.model.response.ComponenteTemplatePromozione;
import it.brirevio.sara.network.model.response.DatiTemplatePromozione;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class PromoComponentAccordionBindingImpl extends PromoComponentAccordionBinding implements ClickListener.ClickHandler {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ClickListener mboundView0;
    // 0x1 openedIndex, 0x2 closedIndex, 0x4 templateComponent, 0x8 promoDetail, 0x10 accordionViewModel, 0x20 first binding
    public long dirtyFlags = -1L;

    public PromoComponentAccordionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private PromoComponentAccordionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(root, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], bindingComponent);
        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        this.mboundView0 = new ClickListener(this, 1);
        // Replaces the initial -1 with 0x20; every mask in executeBindings includes 0x20, so the
        // first pass attaches the listener and refreshes all views.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 129, 128 and 173 select the three inputs; any other id returns false to report that
        // it is unhandled.
        if (129 == variableId) {
            setTemplateComponent((ComponenteTemplatePromozione) variable);
        } else if (128 == variableId) {
            setPromoDetail((PromoDetailDTO) variable);
        } else if (173 == variableId) {
            setAccordionViewModel((AccordionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTemplateComponent(@Nullable ComponenteTemplatePromozione TemplateComponent) {
        this.templateComponent = TemplateComponent;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public final void setPromoDetail(@Nullable PromoDetailDTO TemplatePromozionePromoDetail) {
        this.promoDetail = TemplatePromozionePromoDetail;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public final void setAccordionViewModel(@Nullable AccordionViewModel AccordionViewModel) {
        this.accordionViewModel = AccordionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    public final boolean onChangeAccordionViewModelOpenedIndex(int fieldId) {
        // fieldId 0 means every property of the observed object
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0) {
        // localize variables for thread safety
        AccordionViewModel accordionViewModel = this.accordionViewModel;
        ComponenteTemplatePromozione templateComponent = this.templateComponent;
        // Both values are read at click time, so the listener attached on the first pass uses the
        // current component's index. A missing view model or component makes the click do nothing.
        if (accordionViewModel != null && templateComponent != null) {
            accordionViewModel.toggle(templateComponent.getIndex());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets setters and LiveData callbacks that
        // arrive mid-pass queue another pass. Bits from 0x40 upward are added only to the local
        // copy and steer later checks in this same pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ComponenteTemplatePromozione templateComponent = this.templateComponent;
        PromoDetailDTO promoDetail = this.promoDetail;
        AccordionViewModel accordionViewModel = this.accordionViewModel;
        int templateComponentIndex = 0;
        String templateComponentDatiSubtitle = null;
        String templateComponentDatiTitle = null;
        String templateComponentDatiImageUrl = null;
        int templateComponentVISIBLEGONE = 0;
        // 0x3c covers the component, promo detail, view model and first-pass bits. The index is
        // read when the selection can change (0x34), and the dati fields are read when the texts
        // or image can change (0x2c).
        if ((dirtyFlags & 0x3cL) != 0) {
            if ((dirtyFlags & 0x34L) != 0 && templateComponent != null) {
                // read templateComponent.index
                templateComponentIndex = templateComponent.getIndex();
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                DatiTemplatePromozione templateComponentDati = null;
                if (templateComponent != null) {
                    // read templateComponent.dati
                    templateComponentDati = templateComponent.getDati();
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (templateComponentDati != null) {
                        // read templateComponent.dati.imageUrl
                        templateComponentDatiImageUrl = templateComponentDati.getImmagine();
                    }
                    // A null or empty image URL hides the trailing icon with GONE; any other value
                    // shows it and is loaded further down.
                    boolean templateComponentDatiImageUrlEmpty = TextUtils.isEmpty(templateComponentDatiImageUrl);
                    if ((dirtyFlags & 0x24L) != 0) {
                        if (templateComponentDatiImageUrlEmpty) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    templateComponentVISIBLEGONE = templateComponentDatiImageUrlEmpty ? View.GONE : View.VISIBLE;
                }
                if (templateComponentDati != null) {
                    // read templateComponent.dati.subtitle
                    templateComponentDatiSubtitle = templateComponentDati.getSottotitolo();
                    // read templateComponent.dati.title
                    templateComponentDatiTitle = templateComponentDati.getTitolo();
                }
            }
        }
        Integer accordionViewModelOpenedIndexGetValue1 = null;
        Integer accordionViewModelClosedIndexGetValue1 = null;
        boolean nullAccordionViewModelOpenedIndex = false;
        boolean nullAccordionViewModelClosedIndex = false;
        int leadingIconImageResource = 0;
        int contentLayoutVisibility = 0;
        // 0x37 is every input bit except the promo detail, so a change to the view model, the
        // component or either index LiveData re-reads both indices.
        if ((dirtyFlags & 0x37L) != 0) {
            LiveData<Integer> accordionViewModelOpenedIndexGetValue = null;
            LiveData<Integer> accordionViewModelClosedIndexGetValue = null;
            if (accordionViewModel != null) {
                // read accordionViewModel.getOpenedIndex()
                accordionViewModelOpenedIndexGetValue = accordionViewModel.getOpenedIndex();
                // read accordionViewModel.getClosedIndex()
                accordionViewModelClosedIndexGetValue = accordionViewModel.getClosedIndex();
            }
            // Registers each LiveData under local field 0 or 1 so that its changes reach
            // onFieldChange; a null view model passes null and drops the observation.
            updateLiveDataRegistration(0, accordionViewModelOpenedIndexGetValue);
            updateLiveDataRegistration(1, accordionViewModelClosedIndexGetValue);

            if (accordionViewModelOpenedIndexGetValue != null) {
                // read accordionViewModel.getOpenedIndex().getValue()
                accordionViewModelOpenedIndexGetValue1 = accordionViewModelOpenedIndexGetValue.getValue();
            }
            if (accordionViewModelClosedIndexGetValue != null) {
                // read accordionViewModel.getClosedIndex().getValue()
                accordionViewModelClosedIndexGetValue1 = accordionViewModelClosedIndexGetValue.getValue();
            }
            // Despite their names, these flags are true when the value is non-null. They pick
            // 0x8000 or 0x4000 for the opened index and 0x2000 or 0x1000 for the closed one.
            nullAccordionViewModelOpenedIndex = accordionViewModelOpenedIndexGetValue1 != null;
            nullAccordionViewModelClosedIndex = accordionViewModelClosedIndexGetValue1 != null;
            if ((dirtyFlags & 0x37L) != 0) {
                if (nullAccordionViewModelOpenedIndex) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x37L) != 0) {
                if (nullAccordionViewModelClosedIndex) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                boolean selectedIndicesContainsIndex = false;
                if (accordionViewModel != null) {
                    // The selection set decides the resting state: a selected index gets one icon
                    // resource and a visible content area, and an unselected one gets the other
                    // icon and GONE. Without a view model nothing counts as selected.
                    selectedIndicesContainsIndex = accordionViewModel.getSelectedIndices().contains(templateComponentIndex);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (selectedIndicesContainsIndex) {
                        dirtyFlags |= 0xa00L;
                    } else {
                        dirtyFlags |= 0x500L;
                    }
                }
                leadingIconImageResource = selectedIndicesContainsIndex ? 2131231085 : 2131231081;
                contentLayoutVisibility = selectedIndicesContainsIndex ? View.VISIBLE : View.GONE;
            }
        }
        // 0xa000 means at least one index value is non-null. If only a LiveData changed, for
        // example bits 0x1, the 0x34 block skipped reading the component index, so it is read here
        // before the comparison.
        if ((dirtyFlags & 0xa000L) != 0 && templateComponent != null) {
            templateComponentIndex = templateComponent.getIndex();
        }
        // Example: opened index 2, closed index null and component index 2 give opened true and
        // closed false, because 0x2000 was not set for the null closed value.
        boolean androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelOpenedIndexGetValue =
                (dirtyFlags & 0x8000L) != 0 && ViewDataBinding.safeUnbox(accordionViewModelOpenedIndexGetValue1) == templateComponentIndex;
        boolean androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelClosedIndexGetValue =
                (dirtyFlags & 0x2000L) != 0 && ViewDataBinding.safeUnbox(accordionViewModelClosedIndexGetValue1) == templateComponentIndex;
        // A null index value never counts as a match, so safeUnbox turning null into 0 cannot open
        // or close the entry at index 0.
        if ((dirtyFlags & 0x37L) != 0) {
            if (!nullAccordionViewModelClosedIndex) {
                androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelClosedIndexGetValue = false;
            }
            if (!nullAccordionViewModelOpenedIndex) {
                androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelOpenedIndexGetValue = false;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelOpenedIndexGetValue = false;
            androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelClosedIndexGetValue = false;
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and after
        // each full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.leadingIcon.setOnClickListener(this.mboundView0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.leadingIcon.setImageResource(leadingIconImageResource);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // Continuing the example with bits 0x1: only the 0x37 and 0x35 blocks run, so the status
        // icons get (true, false) and the content expands, while the 0x36 collapse block is
        // skipped.
        if ((dirtyFlags & 0x37L) != 0) {
            BindingAdapters.setAnimatedStatusIcons(this.leadingIcon, androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelOpenedIndexGetValue, androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelClosedIndexGetValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.trailingIcon.setVisibility(templateComponentVISIBLEGONE);
            BindingAdapters.loadImage(this.trailingIcon, templateComponentDatiImageUrl, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            BindingAdapters.animateHeightExpand(this.contentLayout, androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelOpenedIndexGetValue);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters.animateHeightCollapse(this.contentLayout, androidxDatabindingViewDataBindingSafeUnboxTemplateComponentIndexAccordionViewModelClosedIndexGetValue);
        }
        // Both texts depend on the promo detail as well as the dati strings, which is why this
        // mask includes 0x8.
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setPromoText(this.titleView, templateComponentDatiTitle, promoDetail);
            BindingAdapters.setPromoText(this.subtitleView, templateComponentDatiSubtitle, promoDetail);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the opened-index LiveData and field 1 the closed-index one; the closed
            // case sets 0x2 only when fieldId is 0, and any other local field id is not handled.
            case 0:
                return onChangeAccordionViewModelOpenedIndex(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
        }
        return false;
    }
}
