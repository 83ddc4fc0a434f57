/*
 * Binds a list section: a RecyclerView of items, a row of per-item indicator views, and a root
 * layout that gets a content description and a toggle callback. Each setter stores its value in
 * the base class, marks its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * applies only the branches whose bits are dirty. When there is more than one item, it fills the
 * indicator row with one inflated view per item and attaches a scroll listener that connects the
 * snap helper, the list and the row. invalidateAll marks bit 0x800, which every branch tests, so
 * the first bind applies everything.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callback.CheckedChangeListener
import it.brirevio.sara.ui.EdgeSnapHelper
import it.brirevio.sara.ui.ItemActionListener
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.utils.binding.RecyclerScrollListener as ItemListDecoration
import app.livedata.LiveEventManager
import androidx.core.content.ContextCompat
import java.util.LinkedHashMap

// Data binding for a list section whose items are shown in a RecyclerView.
open class ItemListBinding private constructor(
    bindingComponent: DataBindingComponent?,
    rootView: View,
    bindings: Array<out Any?>
) : RecyclerBinding(bindingComponent, rootView, bindings[2] as LinearLayout, bindings[1] as RecyclerView),
    CheckedChangeListener.CheckedChangeHandler {

    /**
     * mapBindings collects 3 views by layout tag: index 0 is the root LinearLayout, index 1 is the
     * RecyclerView and index 2 is the indicator LinearLayout. The private constructor passes
     * indexes 1 and 2 to the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, rootView: View) : this(
        bindingComponent,
        rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null)
    )

    /**
     * Bits waiting to be bound: 0x1 onToggle, 0x2 section, 0x4 iconRes, 0x8 columnCount, 0x10
     * hint, 0x20 weight, 0x40 filter, 0x80 items, 0x100 expanded, 0x200 indicatorWidth, 0x400
     * title, 0x800 invalidate-all. The init block replaces the starting -1 with 0x800.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    // Layout fields
    @JvmField
    val rootLayout: LinearLayout

    /**
     * Passed to bindGlobalLayoutListener during a full rebind. Its callbacks reach
     * onCheckedChanged through the CheckedChangeHandler interface.
     */
    @JvmField
    val checkHandler: CheckedChangeListener

    // Scroll listener added on the last rebind, removed before the next one is added.
    private var scrollListener: RecyclerView.OnScrollListener? = null

    // The base's fields under the names this binding uses: the indicator row, the bound values.
    private val titleText: LinearLayout get() = container
    private var section: ItemActionListener? get() = itemActionListener; set(v) { itemActionListener = v }
    private var mOnToggle: ((Boolean) -> Unit)? get() = onToggle; set(v) { onToggle = v }
    private var mColumnCount: Int? get() = columnCount; set(v) { columnCount = v }
    private var mFilter: LiveEventManager? get() = filter; set(v) { filter = v }
    private var mHint: String? get() = hint; set(v) { hint = v }
    private var mIndicatorWidth: Float? get() = minWidth; set(v) { minWidth = v }
    private var mExpanded: Boolean? get() = expanded; set(v) { expanded = v }
    private var mIconRes: Int? get() = iconRes; set(v) { iconRes = v }
    private var mItems: List<Any?>? get() = items; set(v) { items = v }
    private var mTitle: String? get() = title; set(v) { title = v }
    private var mWeight: Float? get() = weight; set(v) { weight = v }

    /**
     * Clears the layout tags that mapBindings read, then calls invalidateAll last, so the first
     * executeBindings runs on views that are already assigned.
     */
    init {
        this.titleText.tag = null

        // Map Layout-only views
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.tag = null

        this.recyclerView.tag = null

        setRootTag(rootView)

        // Checked-change callback for the list
        checkHandler = CheckedChangeListener(this, 1)

        invalidateAll()
    }

    /**
     * Every setter follows this pattern: assign the base field, OR in one dirty bit under the
     * lock, notify with the variable id that setVariable accepts, then schedule a rebind.
     */
    final override fun setOnToggle(onToggle: ((Boolean) -> Unit)?) {
        mOnToggle = onToggle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(104)
        requestRebind()
    }

    final override fun setColumnCount(columnCount: Int?) {
        mColumnCount = columnCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(30)
        requestRebind()
    }

    final override fun setFilter(filter: LiveEventManager?) {
        mFilter = filter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
        }
        notifyPropertyChanged(56)
        requestRebind()
    }

    final override fun setHint(hint: String?) {
        mHint = hint
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(12)
        requestRebind()
    }

    /**
     * Unlike the other setters, this one overrides nothing. It sets bit 0x200, which the width and
     * margin branches read.
     */
    fun setIndicatorWidth(indicatorWidth: Float?) {
        mIndicatorWidth = indicatorWidth
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512L
        }
        notifyPropertyChanged(33)
        requestRebind()
    }

    final override fun setExpanded(expanded: Boolean?) {
        mExpanded = expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256L
        }
        notifyPropertyChanged(27)
        requestRebind()
    }

    final override fun setIconRes(iconRes: Int?) {
        mIconRes = iconRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    final override fun setItems(items: List<Any?>?) {
        mItems = items
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128L
        }
        notifyPropertyChanged(32)
        requestRebind()
    }

    final override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1024L
        }
        notifyPropertyChanged(24)
        requestRebind()
    }

    final override fun setWeight(weight: Float?) {
        mWeight = weight
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
        }
        notifyPropertyChanged(25)
        requestRebind()
    }

    /**
     * Forwards the checked state to the current onToggle lambda. Nothing happens while none is
     * set.
     */
    final override fun onCheckedChanged(value: Boolean) {
        mOnToggle?.invoke(value)
    }

    /**
     * Takes and clears the dirty bits under the lock, so a setter that runs during the bind marks
     * a fresh bit and causes another pass.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Every value is read once here, so the whole pass works from one snapshot of the fields.
        val section = this.section
        val iconRes = mIconRes
        val columnCount = mColumnCount
        val hint = mHint
        val weight = mWeight
        val filter = mFilter
        val items = mItems
        val expanded = mExpanded
        val indicatorWidth = mIndicatorWidth
        val title = mTitle

        // Calculate Weight
        val scale = if ((dirtyFlags and 0x820L) != 0L && weight != null) weight else 0f

        // Extract simple boolean for collection visibility; the extra bits set on dirtyFlags
        // record which branch was taken
        var isMultiple = false
        var itemsVisibility = 0
        if ((dirtyFlags and 0x9deL) != 0L) {
            if ((dirtyFlags and 0x980L) != 0L) {
                // A null list counts as size 0. For example, 3 items give true, while 1 item or
                // null gives false.
                isMultiple = (items?.size ?: 0) > 1
                if ((dirtyFlags and 0x880L) != 0L) {
                    // These high bits record which branch was taken. Later steps test 0x800000 to
                    // decide whether the expanded state matters.
                    dirtyFlags = dirtyFlags or if (isMultiple) 0x80000L else 0x40000L
                }
                if ((dirtyFlags and 0x980L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isMultiple) 0x800000L else 0x400000L
                }
                // The value 8 is View.GONE: the RecyclerView is hidden when there is at most one
                // item and shown (0) otherwise.
                itemsVisibility = if ((dirtyFlags and 0x880L) != 0L && !isMultiple) 8 else 0
            }
        }

        var hasWidth = false
        val widthFlags = dirtyFlags and 0xa00L
        if (widthFlags != 0L) {
            hasWidth = indicatorWidth != null
            // Records whether indicatorWidth was null. The width below falls back to a dimension
            // resource in that case.
            dirtyFlags = dirtyFlags or if (hasWidth) 0x220000L else 0x110000L
        }

        var width = 0f
        var widthScale = 0f
        if ((dirtyFlags and 0xa00L) != 0L) {
            // An explicit indicatorWidth wins. Otherwise the same dimension resource is used for
            // both the list and the indicator row.
            width = if (hasWidth) indicatorWidth!! else this.recyclerView.resources.getDimension(2131165715)
            widthScale = if (hasWidth) indicatorWidth!! else titleText.resources.getDimension(2131165715)
        }

        // Expanded state logic
        var useExpandedValue = false
        // Bit 0x800000 is set only when there are several items. A null expanded is then treated
        // as "show indicators".
        if ((dirtyFlags and 0x800000L) != 0L) {
            useExpandedValue = expanded == null
            dirtyFlags = dirtyFlags or if (useExpandedValue) 0x8000L else 0x4000L
        }

        // Trace with several items: expanded=false gives true, expanded=null gives true through
        // the branch below, and expanded=true gives false.
        var showIndicators = if ((dirtyFlags and 0x4000L) != 0L) !ViewDataBinding.safeUnbox(expanded) else false
        if ((dirtyFlags and 0x800000L) != 0L) {
            if (useExpandedValue) {
                showIndicators = true
            }
        } else {
            showIndicators = false
        }

        var singleItemVisibility = 0
        if ((dirtyFlags and 0x980L) != 0L) {
            // With one item or none, the indicator row is always hidden, whatever expanded is.
            if (!isMultiple) {
                showIndicators = false
            }
            dirtyFlags = dirtyFlags or if (showIndicators) 0x2000L else 0x1000L
            singleItemVisibility = if (showIndicators) 0 else 8
        }

        // Apply Dimensions
        if ((dirtyFlags and 0xa00L) != 0L) {
            // Both views get the same horizontal margin, so the indicators line up with the list.
            BindingAdapters.setHorizontalMargin(titleText, widthScale)
            BindingAdapters.setHorizontalMargin(this.recyclerView, width)
        }

        // Apply visibility
        if ((dirtyFlags and 0x980L) != 0L) {
            titleText.visibility = singleItemVisibility
        }

        // Apply Content Description
        if ((dirtyFlags and 0xc00L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            // The title is set only when the title bit or the invalidate-all bit is dirty.
            rootLayout.contentDescription = title
        }

        // Process Collection
        if ((dirtyFlags and 0x8deL) != 0L) {
            // Runs when the items, section, filter, hint, columnCount or iconRes change, or on
            // invalidate-all. A null list skips the whole block.
            val collectionItems = items
            val view = rootLayout
            // Looks up the binding attached to the root view. Its recyclerView and container are
            // the views that get rebuilt.
            val recyclerView: RecyclerBinding? = DataBindingUtil.getBinding(view)
            if (collectionItems != null && recyclerView != null) {
                val rvItems = recyclerView.recyclerView
                if (rvItems != null) {
                    // Only non-null values are added, keyed by their variable ids, for the adapter
                    // to pass on to the item bindings.
                    val extras: MutableMap<Int, Any> = LinkedHashMap()
                    if (section != null) {
                        extras[28] = section
                    }
                    if (filter != null) {
                        extras[56] = filter
                    }
                    if (hint != null) {
                        extras[12] = hint
                    }
                    val columns = columnCount ?: 0

                    // A new adapter is created on each pass. A null columnCount becomes 0.
                    rvItems.adapter = BindingListAdapter(collectionItems, columns, 29, null, extras)

                    // getChildAt returns null before any child is laid out, and the as? cast then
                    // skips the call.
                    val firstChild = rvItems.getChildAt(0)
                    (firstChild as? ViewGroup)?.setClipChildren(false)

                    val helper = EdgeSnapHelper()
                    // A Throwable from attaching the snap helper is ignored, so the rest of the
                    // rebind still runs.
                    try {
                        helper.attachToRecyclerView(rvItems)
                    } catch (ignored: Throwable) {}

                    // Drops the previous listener first. Without this, each rebind would stack
                    // another listener on the list.
                    scrollListener?.let { rvItems.removeOnScrollListener(it) }
                    scrollListener = null
                    // Indicators are built only for two or more items. With fewer items the row is
                    // left as it is.
                    if (collectionItems.size > 1) {
                        val container = recyclerView.container
                        container.removeAllViews()
                        for (item in collectionItems) {
                            // The view is inflated against the root view's layout params with
                            // attachToRoot false, then added to the container by hand.
                            val inflated: ViewDataBinding? = DataBindingUtil.inflate(
                                LayoutInflater.from(view.context),
                                2131558936,
                                view,
                                false,
                                null
                            )
                            val itemBinding = inflated as DrawableBinding

                            // A null iconRes falls back to a default drawable.
                            itemBinding.setIcon(ContextCompat.getDrawable(view.context, iconRes ?: 2131231443))
                            container.addView(itemBinding.root)
                        }
                        // The value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE: dividers go only
                        // between indicators.
                        container.showDividers = 2
                        container.dividerDrawable = ContextCompat.getDrawable(view.context, 2131230964)
                        // The first indicator starts selected, matching the list's starting
                        // position.
                        BindingAdapters.setSelectedPageIndicator(container, 0)
                        // Links the snap helper, the list, the items and the binding, so that
                        // scrolling can update the selected indicator.
                        val listener = ItemListDecoration(helper, rvItems, collectionItems as List<Any>, recyclerView)
                        scrollListener = listener
                        rvItems.addOnScrollListener(listener)
                    }
                }
            }
        }

        // Apply Click Listener
        if ((dirtyFlags and 0x800L) != 0L) {
            // Runs only on invalidate-all, because neither call depends on a bound variable.
            BindingAdapters.setAccessibilityRole(rootLayout, null, 2131886110)
            BindingAdapters.bindGlobalLayoutListener(this.recyclerView, checkHandler, false)
        }

        // Weight logic
        if ((dirtyFlags and 0x820L) != 0L) {
            // A null weight gives a scale of 0f.
            BindingAdapters.applyWeight(this.recyclerView, scale)
        }

        if ((dirtyFlags and 0x880L) != 0L) {
            this.recyclerView.visibility = itemsVisibility
        }
    }

    /**
     * Reports true while any dirty bit, including a high branch bit, has not been bound yet.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Replaces rather than ORs the flags: 0x800 alone is enough, because every branch mask
     * includes it.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean = false

    /**
     * Returns false for ids this layout does not declare, so callers can try another binding.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            104 -> {
                setOnToggle(variable as ((Boolean) -> Unit)?)
                return true
            }
            // The section variable has no setter. Its bit 0x2 is set here directly and is used
            // only by the collection branch.
            28 -> {
                section = variable as ItemActionListener?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                notifyPropertyChanged(28)
                requestRebind()
                return true
            }
            26 -> {
                setIconRes(variable as Int?)
                return true
            }
            30 -> {
                setColumnCount(variable as Int?)
                return true
            }
            12 -> {
                setHint(variable as String?)
                return true
            }
            25 -> {
                setWeight(variable as Float?)
                return true
            }
            56 -> {
                setFilter(variable as LiveEventManager?)
                return true
            }
            32 -> {
                setItems(variable as List<Any?>?)
                return true
            }
            27 -> {
                setExpanded(variable as Boolean?)
                return true
            }
            33 -> {
                setIndicatorWidth(variable as Float?)
                return true
            }
            24 -> {
                setTitle(variable as String?)
                return true
            }
        }
        return false
    }
}
