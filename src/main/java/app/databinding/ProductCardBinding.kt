/*
 * Binds a product and an event manager onto a card with name, image, price, discount and
 * description views. setProduct sets dirty bit 1 and setProductViewModel sets bit 2, each under
 * the object lock, followed by a property notification and a rebind request, while invalidateAll
 * sets bit 4. executeBindings refreshes the product views when bit 1 or 4 is set, and attaches the
 * click listener only on bit 4. onClick reads both values when the click arrives and, if both are
 * present, posts the product's url to navigationUrlEvent.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import com.google.android.material.card.MaterialCardView
import it.brirevio.sara.network.model.response.ProductDTO

class ProductCardBinding : ProductBinding, ClickListener.ClickHandler {
    // region Binding Properties
    val rootLayout: ConstraintLayout
    // endregion
    // region Properties
    val clickListener: ClickListener
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 4.
     */
    var mDirtyFlags: Long = -1L

    /** The base's two variables under the names this binding uses. */
    private val product: ProductDTO?
        get() = mProduct
    /**
     * Only onClick reads this, and no block in executeBindings checks bit 2, so changing the view
     * model updates no view and only affects later clicks.
     */
    private val viewModel: LiveEventManager?
        get() = mProductViewModel
    // endregion
    // region Constructors
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, null, null)
    )

    /**
     * Slot 0, the MaterialCardView, only has its tag cleared and is not stored; slot 1 becomes
     * rootLayout and the remaining slots go to the base constructor.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        view,
        bindings[2] as AppCompatImageView,
        bindings[4] as AppCompatTextView,
        bindings[6] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[3] as AppCompatTextView,
        component
    ) {
        nameText.setTag(null)
        imageView.setTag(null)
        (bindings[0] as MaterialCardView).setTag(null)

        rootLayout = bindings[1] as ConstraintLayout
        rootLayout.setTag(null)

        priceText.setTag(null)
        discountText.setTag(null)
        descriptionText.setTag(null)

        setRootTag(view)

        // Created before invalidateAll so it is set before any pass attaches it.
        clickListener = ClickListener(this, 1)

        // invalidate all, run bindings
        invalidateAll()
    }
    // endregion
    // region Overriden Methods
    override fun setProduct(product: ProductDTO?) {
        mProduct = product

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }

        // 124 is the id that setVariable maps to setProduct.
        notifyPropertyChanged(124)
        super.requestRebind()
    }

    override fun setProductViewModel(viewModel: LiveEventManager?) {
        mProductViewModel = viewModel

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }

        notifyPropertyChanged(56)
        super.requestRebind()
    }
    // endregion
    // region Listener
    override fun onClick(sourceId: Int) {
        // Reads the current values, so if either one is null the click does nothing.
        val product = this.product
        val viewModel = this.viewModel

        if (viewModel != null && product != null) {
            viewModel.navigationUrlEvent.setValue(product.url)
        }
    }
    //endregion
    //region Synchronized Methods
    public override fun executeBindings() {
        // Takes and clears the flags in one locked step, so bits set during this pass are kept for
        // the next one.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0

            flags
        }

        // region Private Properties
        val product = this.product
        var localName: String? = null
        var localDescription: String? = null
        var localCategory: BeneType? = null
        var localIsEnabledVisibility = 0
        var localIsFeaturedVisibility = 0
        // endregion

        if ((dirtyFlags and 5L) != 0L) {
            // Mask 5 below is the product bit 1 plus the full-refresh bit 4. With a null product
            // every local keeps its default: null texts, no category, inactive and not featured.
            var localIsFeaturedValue: Boolean? = null
            var localIsEnabled = false

            if (product != null) {
                // read product.descrizione
                localDescription = product.descrizione
                // read product.categoria
                localCategory = product.getBeneType()
                // read product.inEvidenza
                localIsFeaturedValue = product.inEvidenza
                // read product.titolo
                localName = product.titolo
                // read product.attivo
                localIsEnabled = product.attivo
            }

            dirtyFlags = dirtyFlags or (if (localIsEnabled) 16L else 8L)

            // safeUnbox turns a null inEvidenza into false, so a missing flag hides discountText.
            val localIsFeatured = ViewDataBinding.safeUnbox(localIsFeaturedValue)

            // region Property Visibility
            localIsEnabledVisibility = if (localIsEnabled) { 0 } else { 8 }

            dirtyFlags = dirtyFlags or (if (localIsFeatured) 64L else 32L)

            // 0 and 8 are View.VISIBLE and View.GONE. For example, attivo = true with inEvidenza =
            // null shows priceText and hides discountText.
            localIsFeaturedVisibility = if (localIsFeatured) { 0 } else { 8 }
            // endregion
        }

        // region Binding Adapters
        if ((dirtyFlags and 5L) != 0L) {
            TextViewBindingAdapter.setText(nameText, localName)

            // Ordinals 0 to 4 each map to their own drawable id and any other ordinal maps to 0;
            // with no category the previous image stays.
            if (localCategory != null) {
                // drawable for each product category
                val localImageRes = when (localCategory.ordinal) {
                    0 -> 2131231368
                    1 -> 2131231384
                    2 -> 2131231376
                    3 -> 2131231361
                    4 -> 2131231380
                    else -> 0
                }
                imageView.setImageResource(localImageRes)
            }

            priceText.setVisibility(localIsEnabledVisibility)

            discountText.setVisibility(localIsFeaturedVisibility)

            TextViewBindingAdapter.setText(descriptionText, localDescription)
        }
        // endregion
        // region Listener
        if ((dirtyFlags and 4L) != 0L) {
            // Mask 4 holds only the full-refresh bit, so the listener is attached on invalidateAll
            // and not again on each product change.
            rootLayout.setOnClickListener(clickListener)
        }
        // endregion
    }
    // endregion

// region ViewDataBinding abstract methods
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Ids match the ones the setters notify; any other id returns false.
        return when (variableId) {
            124 -> {
                setProduct(value as ProductDTO?)
                true
            }
            56 -> {
                setProductViewModel(value as LiveEventManager?)
                true
            }
            else -> false
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so this always returns false.
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit set since the last executeBindings is still pending.
            return (mDirtyFlags != 0L)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 4, which passes both the mask 5 and the mask 4
            // checks.
            mDirtyFlags = 4L
        }

        requestRebind()
    }
// endregion
}
