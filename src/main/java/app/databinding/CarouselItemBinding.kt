/*
 * Binds a carousel layout in two stages. Setters and setVariable store a value in a base-class
 * field, set that variable's bit in pendingFlags, notify the variable id and request a rebind.
 * executeBindings later takes and clears all bits under the same lock and refreshes only the views
 * whose masks those bits hit. With exactly one item it inflates a standalone card into the root;
 * otherwise it configures the pager with an adapter and page transformer and, for more than one
 * item, a row of page indicators whose selection is tracked by a registered page callback.
 * invalidateAll sets the one bit that every mask includes, which forces a full refresh.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.livedata.LiveEventManager
import it.brirevio.sara.radio.AciRadioCardViewModel
import it.brirevio.sara.ui.ItemActionListener
import it.brirevio.sara.ui.OffsetPageTransformer
import it.brirevio.sara.utils.binding.AccessibilityDelegate
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.utils.binding.PageChangeListener
import java.util.LinkedHashMap

/**
 * The values live in CarouselBinding fields; this class maps variable ids to them and turns their
 * changes into view updates.
 */
class CarouselItemBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View, os: Array<Any>
) : CarouselBinding(bindingComponent, view, os[2] as LinearLayout, os[1] as ViewPager2) {
    /**
     * One dirty bit per variable: 0x1 maxValue, 0x2 selectedItem, 0x4 placeholderId, 0x8 count,
     * 0x10 label, 0x20 minValue, 0x40 listener, 0x80 items, 0x100 value, 0x200 viewModel, 0x400
     * subtitle, and 0x800 set only by invalidateAll. After construction it is read and written
     * only inside synchronized(this).
     */
    var pendingFlags = -1L

    val viewGroup: LinearLayout = os[0] as LinearLayout

    // The base's m-prefixed fields under the names this binding uses; placeholderId is its own.
    private var maxValue: Float? get() = mMaxValue; set(v) { mMaxValue = v }
    @set:JvmName("selectedItemField") private var selectedItem: ItemActionListener? get() = mSelectedItem; set(v) { mSelectedItem = v }
    private var placeholderId: Int? = null
    /**
     * Holds the callback this binding last registered on the pager, so the next indicator rebuild
     * can unregister it before adding a new one; without it, callbacks would pile up on every
     * rebind.
     */
    private var registeredPageCallback: ViewPager2.OnPageChangeCallback? = null
    @set:JvmName("countField") private var count: Int? get() = mCount; set(v) { mCount = v }
    @set:JvmName("labelField") private var label: String? get() = mLabel; set(v) { mLabel = v }
    @set:JvmName("minValueField") private var minValue: Float? get() = mMinValue; set(v) { mMinValue = v }
    @set:JvmName("listenerField") private var listener: LiveEventManager? get() = mListener; set(v) { mListener = v }
    @Suppress("UNCHECKED_CAST")
    @set:JvmName("itemsField") private var items: MutableList<Any?>? get() = mItems as MutableList<Any?>?; set(v) { mItems = v }
    private var value: Float? get() = mValue; set(v) { mValue = v }
    @set:JvmName("viewModelField") private var viewModel: AciRadioCardViewModel? get() = mViewModel; set(v) { mViewModel = v }
    private var subtitle: String? get() = mSubtitle; set(v) { mSubtitle = v }

    /**
     * mapBindings is asked for three views, which the private constructor splits by index: 0 stays
     * here as viewGroup, 1 goes to the base as the ViewPager2 and 2 as the LinearLayout.
     */
    constructor(
        bindingComponent: DataBindingComponent?, view: View
    ): this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null))

    /**
     * Ends with invalidateAll, which replaces the initial -1 with 0x800, so the first
     * executeBindings runs every part of the binding.
     */
    init {
        container.setTag(null)
        viewGroup.setTag(null)
        pager.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        var flags: Long
        // Taking the snapshot and resetting the flags together under the lock means a setter
        // called while bindings run sets its bit for the next pass, instead of having it cleared
        // unseen.
        synchronized(this) {
            flags = pendingFlags
            pendingFlags = 0
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        val maxValue = maxValue
        val selectedItem = selectedItem
        val placeholderId = placeholderId
        val count = count
        val label = label
        val minValue = minValue
        val listener = listener
        val items = items
        val value = value
        val viewModel = viewModel
        val subtitle = subtitle

        // The masks decide which parts run. l6 (0xadb) covers every card and adapter input except
        // placeholderId, minValue, value and subtitle, and l15 is l6 plus placeholderId. l7 is
        // minValue, l9 subtitle, l11 items and l13 value, each also combined with 0x800.
        val l6 = flags and 0xadbL
        var visibility = 0
        var maxValueFloatValue = 0.0f
        var minValueFloatValue = 0.0f
        val l7 = flags and 0x820L
        val l15 = flags and 0xadfL
        val l9 = flags and 0xc00L
        var hasCarouselItem = false
        if (l6 != 0L) {
            hasCarouselItem = maxValue != null
            if (l6 != 0L) {
                flags = if (hasCarouselItem) flags or 32768L else flags or 16384L
            }
        }
        // A null minValue leaves the height at 0f.
        if (l7 != 0L && minValue != null) {
            minValueFloatValue = minValue
        }
        var isVisible = false
        if (l15 != 0L) {
            val l11 = flags and 0x880L
            if (l11 != 0L) {
                // Elvis binds tighter than >, so a null list counts as size 0. visibility becomes
                // 0 (VISIBLE) only for two or more items and 8 (GONE) otherwise, so a single item
                // hides both the pager and the container.
                val isCountPlural = items?.size ?: 0 > 1
                if (l11 != 0L) {
                    flags = if (isCountPlural) flags or 131072L else flags or 65536L
                }
                isVisible = isCountPlural
                visibility = if (isVisible) 0 else 8
            }
        }
        val l13 = flags and 0x900L
        var isMarginDefined = false
        if (l13 != 0L) {
            isMarginDefined = value != null
            if (l13 != 0L) {
                flags = if (isMarginDefined) flags or 532480L else flags or 266240L
            }
        }
        // A null maxValue falls back to a dimension resource from the root's resources. The value
        // later becomes the page transformer's offset, truncated by toInt, so 12.7f gives 12.
        if (l6 != 0L) {
            maxValueFloatValue =
                if (hasCarouselItem) maxValue!! else viewGroup.resources.getDimension(2131165325)
        }
        var marginEnd = 0.0f
        var marginStart = 0.0f
        // One value sets both horizontal margins; when value is null, each view reads the same
        // dimension resource through its own resources.
        if (l13 != 0L) {
            marginStart = if (isMarginDefined) value!!
            else pager.resources.getDimension(2131165715)

            marginEnd = if (isMarginDefined) value!!
            else container.resources.getDimension(2131165715)
        }
        if (l13 != 0L) {
            BindingAdapters.setHorizontalMargin(container, marginEnd)
            BindingAdapters.setHorizontalMargin(pager, marginStart)
        }
        if (flags and 0x880L != 0L) {
            pager.visibility = visibility
            container.visibility = visibility
        }
        // subtitle, written by setLabel, becomes the root's content description; a null subtitle
        // clears it.
        if (l9 != 0L) {
            if (getBuildSdkInt() >= 4) {
                viewGroup.contentDescription = subtitle
            }
        }
        // Runs when any card or adapter input changes. A null items list skips the whole block,
        // which leaves any earlier card or adapter in place.
        if (l6 != 0L) {
            val root20 = viewGroup
            val dataBinding21 = DataBindingUtil.getBinding<ViewDataBinding>(root20) as CarouselBinding?
            if (items != null) {
                // Any single card left from a previous pass is removed first, so rebinding never
                // stacks a second card.
                root20.removeView(root20.findViewWithTag("carouselSingleItem"))
                // Exactly one item gets a standalone card instead of the pager. count supplies the
                // layout id to inflate, with null becoming 0, and attachToRoot true adds the card
                // to the root directly.
                if (items.size == 1) {
                    // Create and set up the binding
                    LayoutInflater.from(root20.context)
                        .let { layoutInflater ->
                            DataBindingUtil.inflate<ViewDataBinding>(
                                layoutInflater, count ?: 0, root20, true,
                                null
                            )
                        }
                        .also { dataBindingCarouselCard ->
                            dataBindingCarouselCard.setVariable(29, items[0])
                            // The card gets the same variable ids the adapter map uses for several
                            // items: 29 for the item, then 28, 56, 12 and 142. Id 144 is set to
                            // true only here.
                            dataBindingCarouselCard.setVariable(28, selectedItem)
                            dataBindingCarouselCard.setVariable(56, listener)
                            dataBindingCarouselCard.setVariable(12, label)
                            dataBindingCarouselCard.setVariable(144, true)
                            dataBindingCarouselCard.setVariable(142, viewModel)

                            // Get the root view, change its horizontal margins and set the params back
                            val rootView = dataBindingCarouselCard.root

                            // Left and right margins take the dimension resource in pixels, while
                            // top and bottom keep their current values; the cast requires the
                            // card's root to have margin layout params.
                            rootView.layoutParams = (rootView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                setMargins(
                                    root20.resources.getDimensionPixelSize(2131165715),
                                    topMargin,
                                    root20.resources.getDimensionPixelSize(2131165715),
                                    bottomMargin
                                )
                            }

                            // Gives the card the root's view-tree lifecycle owner. The tag set
                            // next is what the removal above looks for.
                            dataBindingCarouselCard.setLifecycleOwner(root20.findViewTreeLifecycleOwner())
                            rootView.tag = "carouselSingleItem"
                        }
                } else {
                    // If the root has no CarouselBinding, or that binding has no pager,
                    // nothing is set up.
                    dataBinding21?.pager?.let { viewPager2 ->
                        viewPager2.offscreenPageLimit = 3
                        // An empty list also reaches this branch, even though the pager is then
                        // hidden. The transformer offset is maxValueFloatValue truncated to Int.
                        viewPager2.setPageTransformer(OffsetPageTransformer(maxValueFloatValue.toInt()))

                        // Build the bindings map with common bindings
                        val bindingsMap = LinkedHashMap<Int, Any>().apply {
                            // Only non-null values enter the map; the item variable 29 is passed
                            // to the adapter separately rather than through the map.
                            selectedItem?.let { put(28, it) }
                            listener?.let { put(56, it) }
                            label?.let { put(12, it) }
                            viewModel?.let { put(142, it) }
                        }

                        // The adapter gets the same list, the same layout id (count, or 0) and the
                        // same item variable id as the single-card path.
                        viewPager2.adapter = BindingListAdapter(
                            items, count ?: 0, 29, root20.findViewTreeLifecycleOwner(), bindingsMap
                        )
                        // Disable clipping in the pager's inner container
                        val view = viewPager2.getChildAt(0)
                        if (view is ViewGroup) {
                            view.clipChildren = false
                        }
                        // Disable overscroll of the pager's RecyclerView
                        val view1 = viewPager2.getChildAt(0)
                        if (view1 is RecyclerView) {
                            // 2 is View.OVER_SCROLL_NEVER.
                            view1.overScrollMode = 2
                        }
                        // The pager's inner RecyclerView receives an accessibility delegate that
                        // also holds the pager.
                        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
                        recyclerView.accessibilityDelegate = AccessibilityDelegate(recyclerView, viewPager2)
                    }
                }
            }
        }
        // Indicators depend on items, placeholderId and full invalidation. They are built only for
        // more than one item, the same condition that makes the pager and container visible.
        if (flags and 0x884L != 0L) {
            val root2 = viewGroup
            if (items != null && items.size > 1) {
                val viewGroup2 = root2
                val dataBinding8 = DataBindingUtil.getBinding<ViewDataBinding>(viewGroup2) as CarouselBinding?
                if (dataBinding8 != null) {
                    val viewPager21 = dataBinding8.pager
                    if (viewPager21 != null) {
                        // Create one 'page indicator' binding per item, set its icon and add all the
                        // indicators to the container.
                        val linearLayout3 = dataBinding8.container
                        // Existing indicators are removed, so the row always holds one per current
                        // item.
                        linearLayout3.removeAllViews()
                        for(nav in items)
                        {
                            // Each indicator is inflated with attachToParent false and then added
                            // to the container, not to the root it was inflated against.
                            val dataBinding12 = DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(viewGroup2.context),
                                2131558936,
                                viewGroup2,
                                false,
                                null
                            ) as DrawableBinding


                            // A null placeholderId falls back to a fixed drawable resource.
                            dataBinding12.setIcon(
                                ContextCompat.getDrawable(
                                    viewGroup2.context,
                                    placeholderId ?: 2131231443
                                ))
                            linearLayout3.addView(dataBinding12.root)

                        }
                        // Divider between the indicators
                        linearLayout3.showDividers = 2 // SHOW_DIVIDER_MIDDLE
                        linearLayout3.dividerDrawable = ContextCompat.getDrawable(
                            viewGroup2.context, 2131230964
                        )
                        // Mark the selected indicator and add page change callback
                        val linearLayout2 = dataBinding8.container
                        // The indicator for the pager's current page is marked before the page
                        // callback is attached.
                        BindingAdapters.setSelectedPageIndicator(linearLayout2, viewPager21.currentItem)
                        val pageChangeCallback = PageChangeListener( dataBinding8 )
                        // The previously registered callback is removed first, so only one
                        // PageChangeListener from this binding stays on the pager.
                        registeredPageCallback?.let { viewPager21.unregisterOnPageChangeCallback(it) }
                        viewPager21.registerOnPageChangeCallback(pageChangeCallback)
                        registeredPageCallback = pageChangeCallback
                    }
                }
            }
        }

        // Only full invalidation sets the accessibility role, because no setter raises 0x800.
        if (flags and 0x800L != 0L) {
            BindingAdapters.setAccessibilityRole(viewGroup, null, 2131886110)
        }
        // Runs when minValue changes or on full invalidation.
        if (l7 != 0L) {
            BindingAdapters.setViewHeight( pager,  minValueFloatValue)
        }
    }

    /**
     * Any set bit, including bits raised by setters after the last pass, means bindings are
     * pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (pendingFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        // Assigns rather than ORs; 0x800 is part of every mask in executeBindings, so earlier bits
        // add nothing.
        synchronized(this) { pendingFlags = 2048L }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    /**
     * Note the pairing: 12 goes to setPageIndex, which writes label, and 24 goes to setLabel,
     * which writes subtitle. A value of the wrong type makes the cast throw, and unknown ids
     * return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Make the respective set call for the variable id and
        // return true when handled
        return when {
            31 == variableId -> {
                // maxValue has no setter of its own, so id 31 is handled inline with bit 0x1.
                this.maxValue = value as Float?
                synchronized(this) {
                    pendingFlags = pendingFlags or 0x1L
                }
                notifyPropertyChanged(31)
                super.requestRebind()
                true
            }
            56 == variableId -> {
                setListener(value as LiveEventManager?)
                true
            }
            32 == variableId -> {
                setItems(value as MutableList<Any?>?)
                true
            }
            33 == variableId -> {
                setElevation(value as Float?)
                true
            }
            142 == variableId -> {
                setViewModel(value as AciRadioCardViewModel?)
                true
            }
            24 == variableId -> {
                setLabel(value as String?)
                true
            }
            30 == variableId -> {
                setCount(value as Int?)
                true
            }
            28 == variableId -> {
                setSelectedItem(value as ItemActionListener?)
                true
            }
            25 == variableId -> {
                setMinValue(value as Float?)
                true
            }
            12 == variableId -> {
                setPageIndex(value as String?)
                true
            }
            26 == variableId -> {
                setPlaceholderId(value as Int?)
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Every setter below follows the same order: store the field, set its bit under the lock,
     * notify the id that setVariable maps to it, then request a rebind.
     */
    override fun setPageIndex(pageIndex: String?) {
        this.label = pageIndex
        synchronized(this) {
            pendingFlags = pendingFlags or 0x10L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setLabel(label: String?) {
        this.subtitle = label
        synchronized(this) {
            pendingFlags = pendingFlags or 0x400L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setMinValue(minValue: Float?) {
        this.minValue = minValue
        synchronized(this) {
            pendingFlags = pendingFlags or 0x20L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    override fun setSelectedItem(selectedItem: ItemActionListener?) {
        this.selectedItem = selectedItem
        synchronized(this) {
            pendingFlags = pendingFlags or 0x2L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    override fun setCount(count: Int?) {
        this.count = count
        synchronized(this) {
            pendingFlags = pendingFlags or 0x8L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
    }

    override fun setItems(items: MutableList<Any?>?) {
        this.items = items
        synchronized(this) {
            pendingFlags = pendingFlags or 0x80L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }

    override fun setListener(listener: LiveEventManager?) {
        this.listener = listener
        synchronized(this) {
            pendingFlags = pendingFlags or 0x40L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    /**
     * Stores into value, which drives the horizontal margins through bit 0x100.
     */
    fun setElevation(elevation: Float?) {
        this.value = elevation
        synchronized(this) {
            pendingFlags = pendingFlags or 0x100L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Bit 0x4 affects only the indicator rebuild, not the card or the adapter.
     */
    fun setPlaceholderId(placeholderId: Int?) {
        this.placeholderId = placeholderId
        synchronized(this) {
            pendingFlags = pendingFlags or 0x4L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * viewModel reaches both the single card and the adapter map under id 142.
     */
    fun setViewModel(viewModel: AciRadioCardViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            pendingFlags = pendingFlags or 0x200L
        }
        notifyPropertyChanged(142)
        super.requestRebind()
    }
}
