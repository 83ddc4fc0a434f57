/*
 * Binds a news list item that wraps an included card layout. It takes three variables: a
 * LiveEventManager passed on as the card's presenter, a NewsItemDTO passed on as the card's news
 * item, and a Boolean that picks the card's right margin. Setters mark dirty bits and request a
 * rebind; executeBindings forwards only what changed and then runs the card binding in the same
 * pass. No LiveData is observed, so property changes reach the view only through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.livedata.LiveEventManager;

import it.brirevio.sara.network.model.response.NewsItemDTO;
import it.brirevio.sara.utils.binding.BindingAdapters;

public class NewsItemBindingImpl extends PromptTextBinding {

    /**
     * Two binding slots: the root FrameLayout in slot 0 and the card binding in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    /**
     * Bits: 0x1 label, 0x2 container, 0x4 data flag, 0x8 full invalidation. It starts fully set
     * until the constructor invalidates.
     */
    public long dirtyFlags = -1L;
    public final NewsItemBinding cardNewsLayout;

    static {
        // Places the single included card layout into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_card_news"},
            new int[] {1},
            new int[] {2131558924});
    }

    public NewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    // The views are mapped before the super constructor runs
    private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can never report a change.
        super(bindingComponent, root, 0);

        this.cardNewsLayout = (NewsItemBinding) bindings[1];
        if (this.cardNewsLayout != null) {
            setContainedBinding(this.cardNewsLayout);
        }

        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the card binding also counts as pending for this item.
        if (cardNewsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        this.cardNewsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            // The label is stored directly rather than through a setter, with bit 0x1 and the same
            // notify-and-rebind steps.
            this.label = (LiveEventManager) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            requestRebind();
        }
        else if (29 == variableId) {
            setContainer((NewsItemDTO) variable);
        }
        else if (144 == variableId) {
            setData((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the DTO in the inherited value field, which executeBindings reads back and casts.
     */
    public final void setContainer(NewsItemDTO container) {
        this.value = container;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public final void setData(Boolean data) {
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.cardNewsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveEventManager label = (LiveEventManager) this.label;
        NewsItemDTO container = (NewsItemDTO) this.value;
        java.lang.Boolean data = (Boolean) this.data;

        float containerDataFloat0 = 0;
        boolean dataFlag = false;

        // Mask 0xc: the margin is recomputed only on a data-flag change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null Boolean unboxes to false, so an unset flag picks the second dimension.
                dataFlag = ViewDataBinding.safeUnbox(data);

            if((dirtyFlags & 0xcL) != 0) {
                if(dataFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Margin depends on the data flag
                containerDataFloat0 = dataFlag ? getRoot().getResources().getDimension(2131166195) : getRoot().getResources().getDimension(2131165324);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Resources.getDimension returns pixels as a float, and that value is applied as the
            // card root's right margin.
            BindingAdapters.setRightMargin(this.cardNewsLayout.getRoot(), containerDataFloat0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Mask 0xa: a new DTO, or a full rebind, forwards the item to the card.
                this.cardNewsLayout.setNewsItem(container);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Mask 0x9: a new label, or a full rebind, forwards the presenter to the card.
                this.cardNewsLayout.setPresenter(label);
        }
        // Runs the card's pending bindings at once, so its new item, presenter and margin show
        // together.
        executeBindingsOn(this.cardNewsLayout);
    }
}
