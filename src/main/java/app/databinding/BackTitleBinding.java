/*
 * Binds a Banner to a clickable card and, on click, asks a LiveEventManager to navigate to the
 * banner's URL with a backTitle query parameter carrying the bound title. Setters for the banner,
 * title and manager each set a dirty bit and request a rebind. executeBindings copies only the
 * banner's icon, title and description into views. The title and manager reach no view: onClick
 * reads both at click time, so changing them needs no rebind.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.callback.ClickListener;
import app.livedata.LiveEventManager;
import it.brirevio.sara.utils.binding.BindingAdapters;
import app.ui.model.Banner;
import app.deeplink.UrlUtils;

public class BackTitleBinding extends ProductInfoBinding  implements ClickListener.ClickHandler  {

    // dirty-flags
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final ClickListener clickCallback;

    public BackTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots and no id map, so each view in the array is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private BackTitleBinding(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        super(root
                // iconView
                ,(AppCompatImageView) bindings[2]
                ,(AppCompatTextView) bindings[4]
                ,(AppCompatTextView) bindings[3]
                , bindingComponent
        );
        this.priceText.setTag(null);
        this.iconImage.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0x9 and 0x8 checks, so the first pass fills the
                // texts and icon and installs the click listener and accessibility role.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 19, 12 and 56 select the banner, title and manager. Any other id returns false and
        // changes nothing.
        if (19 == variableId) {
            setDetailItem((Banner) variable);
        }
        else if (12 == variableId) {
            setTitle((String) variable);
        }
        else if (56 == variableId) {
            setProduct((LiveEventManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDetailItem(Banner Variable) {
        this.mDetailItem = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }
    @Override
    public final void setTitle(String Variable) {
        this.mTitle = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public final void setProduct(LiveEventManager Variable) {
        this.mProduct = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackArg_0) {
        // localize variables for thread safety
        // product
        LiveEventManager product = this.mProduct;
        // detailItem
        Banner detailItem = this.mDetailItem;
        // title
        java.lang.String title = this.mTitle;
        // product != null
        boolean productJavaLangObjectNull = false;
        // detailItem != null
        boolean detailItemJavaLangObjectNull = false;



        // Both the manager and the banner must be present or the click is ignored. The title is
        // not checked and goes to appendQueryParam as it is, null included.
        productJavaLangObjectNull = (product) != (null);
        detailItemJavaLangObjectNull = (detailItem) != (null);
        if ((productJavaLangObjectNull) && (detailItemJavaLangObjectNull)) {



            // opens the banner link, telling the target screen which title to show on its back button
            product.navigationUrlEvent.setValue(UrlUtils.appendQueryParam(detailItem.getUrl(), "backTitle", title));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detailItem
        Banner detailItem = this.mDetailItem;
        java.lang.String detailItemTitle = null;
        java.lang.String detailItemDescription = null;
        java.lang.Integer detailItemIcon = null;

        // Example: setTitle alone leaves 0x2, and 0x2 & 0x9 is zero, so no view changes. The new
        // title is used at the next click.
        if ((dirtyFlags & 0x9L) != 0) {



                // With no banner, null goes to all three adapters, so the views are bound to null
                // rather than left showing the previous banner.
                if (detailItem != null) {
                    // read detailItem.icon
                    detailItemIcon = detailItem.getIcon();
                    // read detailItem.title
                    detailItemTitle = detailItem.getTitle();
                    // read detailItem.description
                    detailItemDescription = detailItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // priceText shows the banner's title.
                TextViewBindingAdapter.setText(this.priceText, detailItemTitle);
                BindingAdapters.setImageResourceIfPositive(this.iconImage, detailItemIcon);
                TextViewBindingAdapter.setText(this.descriptionText, detailItemDescription);
        }
        // The listener and the accessibility role are set only on the full pass, since neither
        // depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
                this.rootLayout.setOnClickListener(this.clickCallback);
                BindingAdapters.setAccessibilityRole(this.rootLayout, null, 2131886108);
        }
    }

}
