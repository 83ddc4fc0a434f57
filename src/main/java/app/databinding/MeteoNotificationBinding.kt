/*
 * Binds a weather notification screen: header, texts, a dismiss button, a map fragment and two
 * included accordion items, all driven by a MeteoNotificationViewModel plus an AccordionViewModel.
 * Each of the view model's twelve LiveData fields is observed under local id 0 to 11, and a change
 * sets the matching bit 0x1 to 0x800. The setters set 0x2000 and 0x4000, and invalidateAll sets
 * 0x8000. executeBindings takes and clears those bits, re-registers and reads only the LiveData
 * whose bits are set, and writes each view under its own mask. Clicks on the icon and the action
 * button come back through onClick with source ids 1 and 2.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ClickListener as ClickCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import app.livedata.LiveEventManager
import it.brirevio.sara.findcar.FindCarMapReadyCallback
import it.brirevio.sara.meteo.MeteoNotificationViewModel
import it.brirevio.sara.network.model.response.MeteoEventType
import it.brirevio.sara.network.model.response.MeteoNotificationDTO
import it.brirevio.sara.ui.AccordionViewModel
import it.brirevio.sara.utils.binding.BindingAdapters
import app.home.combine.getStringResource

// The mapped views are passed in here so they can be handed to the superclass constructor.
@Suppress("unused")
class MeteoNotificationBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : MeteoAccordionBinding(
    bindingComponent,
    root,
    bindings[9] as AppCompatTextView?,
    bindings[1] as AppCompatImageView?,
    bindings[12] as MaterialButton?,
    bindings[11] as AppCompatTextView?,
    bindings[3] as LinearLayout?,
    bindings[7] as FragmentContainerView?,
    bindings[8] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?
), ClickCallback.ClickHandler {
    /**
     * Lazily created navigation action handed to the second accordion; it is reused across binds
     * and only its viewModel is replaced.
     */
    @JvmField
    var mListener: OpenMeteoTipsAction? = null
    /**
     * Holds the pending-change bits, guarded by synchronized(this); the init block's invalidateAll
     * overwrites the initial all-ones value with 0x8000.
     */
    @JvmField
    var mDirtyFlags = -1L
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val accordionFirst: AccordionItemBinding
    @JvmField
    val accordionSecond: AccordionItemBinding
    @JvmField
    val iconImage: AppCompatImageView
    @JvmField
    val detailText: AppCompatTextView
    @JvmField
    val subtitleText: AppCompatTextView
    /**
     * Click relay with source id 1, attached to iconView; onClick answers it by firing the view
     * model's close event.
     */
    @JvmField
    val requestFocusCallback: ClickCallback
    /**
     * Click relay with source id 2, attached to actionButton; onClick answers it by posting share
     * text.
     */
    @JvmField
    val descriptionVisibilityCallback: ClickCallback

    /**
     * Maps 18 view slots once and passes the array to the private constructor, which hands the
     * indexed views to the superclass and keeps the rest.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS)
    )

    /**
     * Slots 15 to 17 have ids but no bindings and are only cast. Tags are cleared on the bound
     * views, the included accordions (13, 14) are registered as contained bindings, and
     * invalidateAll runs last so that the first bind sets everything.
     */
    init {
        bindings[17] as Guideline?
        bindings[16] as Guideline?
        bindings[15] as MaterialCardView?
        accessibleTitleText.tag = null
        iconView.tag = null
        actionButton.tag = null
        descriptionText.tag = null
        headerLayout.tag = null
        fragmentContainerView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        (bindings[10] as LinearLayout).tag = null
        accordionFirst = bindings[13] as AccordionItemBinding
        setContainedBinding(accordionFirst)
        accordionSecond = bindings[14] as AccordionItemBinding
        setContainedBinding(accordionSecond)
        iconImage = bindings[4] as AppCompatImageView
        iconImage.tag = null
        detailText = bindings[5] as AppCompatTextView
        detailText.tag = null
        subtitleText = bindings[6] as AppCompatTextView
        subtitleText.tag = null
        summaryText.tag = null
        headingText.tag = null
        setRootTag(root)
        requestFocusCallback = ClickCallback(this, 1)
        descriptionVisibilityCallback = ClickCallback(this, 2)
        invalidateAll()
    }

    /**
     * Sets only bit 0x8000, which is part of masks 0xc000, 0xa000 and 0xcfff, so a full refresh
     * reaches every LiveData block and both accordions.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L
        }
        accordionFirst.invalidateAll()
        accordionSecond.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        accordionFirst.setLifecycleOwner(lifecycleOwner)
        accordionSecond.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Pending if this binding or either accordion has dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (accordionFirst.hasPendingBindings()) {
            return true
        }
        if (accordionSecond.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Variable 56 is accepted and returns true but is only cast and sets no bit. Ids 1 and 173 go
     * to their setters, and unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            variable as LiveEventManager?
        } else if (1 == variableId) {
            setAccordionViewModel(variable as AccordionViewModel?)
        } else if (173 == variableId) {
            setMeteoViewModel(variable as MeteoNotificationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2000 feeds mask 0xa000, so only the two accordions get the new AccordionViewModel.
     */
    override fun setAccordionViewModel(model: AccordionViewModel?) {
        accordionViewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Bit 0x4000 is in every 0xc0xx mask, so a new view model re-registers and rereads all twelve
     * LiveData fields on the next bind.
     */
    override fun setMeteoViewModel(model: MeteoNotificationViewModel?) {
        meteoViewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Source 1 (the icon) fires the close event. Source 2 (the action button) posts share text: a
     * string resource, a newline, then the current clickAction value. Both do nothing while no
     * view model is bound.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val model = meteoViewModel
                if (model != null) {
                    model.liveEventManager.shareTextEvent.postValue(
                        model.getStringResource(2131887213) + "\n" + model.clickAction.value
                    )
                    return
                }
            }
        } else {
            val model = meteoViewModel
            if (model != null) {
                // Uses setValue, so this runs synchronously and, like any LiveData setValue, must
                // be called on the main thread; click callbacks are delivered there.
                model.liveEventManager.closeEvent.setValue(null)
            }
        }
    }

    /**
     * Only fieldId 0 (a value change) marks a bit. Local id 2 goes to onChangeFlagThreeAlt (0x4,
     * detailsText) and id 3 to onChangeFlagThree (0x8, clickAction), which matches the
     * registration order in executeBindings and not the method names.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeFlagOne(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                return onChangeFlagTwo(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                return onChangeFlagThreeAlt(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                return onChangeFlagThree(fieldId)
            }
            4 -> {
                `object` as LiveData<*>?
                return onChangeFlagFour(fieldId)
            }
            5 -> {
                `object` as LiveData<*>?
                return onChangeFlagFive(fieldId)
            }
            6 -> {
                `object` as LiveData<*>?
                return onChangeFlagSix(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                return onChangeFlagSeven(fieldId)
            }
            8 -> {
                `object` as LiveData<*>?
                return onChangeFlagEight(fieldId)
            }
            9 -> {
                `object` as LiveData<*>?
                return onChangeFlagNine(fieldId)
            }
            10 -> {
                `object` as MutableLiveData<*>?
                return onChangeFlagTen(fieldId)
            }
            // Local id 11 (colorState) is handled inline and sets 0x800.
            11 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800L
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Each onChangeFlag method follows one pattern: a fieldId 0 change sets one dirty bit under
     * the lock and returns true so a rebind is scheduled; any other fieldId returns false.
     */
    fun onChangeFlagOne(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onChangeFlagTwo(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeFlagThree(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    fun onChangeFlagThreeAlt(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeFlagFour(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeFlagFive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeFlagSix(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeFlagSeven(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeFlagEight(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeFlagNine(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeFlagTen(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Takes a snapshot and clears the flags under the lock, so a LiveData change during this
        // bind sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val accordionViewModel = this.accordionViewModel
        val meteoViewModel = this.meteoViewModel
        var meteoViewModelSubtitleText: MeteoEventType? = null
        var meteoViewModelIconState: Int? = null
        var meteoViewModelDetailsText: String? = null
        var meteoViewModelClickAction: Spanned? = null
        var meteoViewModelDetailsLabel: String? = null
        var meteoViewModelDismissStateVisibility = 0
        var meteoViewModelVisibilityState: String? = null
        var meteoViewModelClickAction2: OpenMeteoTipsAction? = null
        var meteoViewModelTitleText: String? = null
        var meteoViewModelSecondaryClickAction: String? = null
        var meteoViewModelEnabledState: String? = null
        var meteoViewModelNotification: MeteoNotificationDTO? = null
        var meteoViewModelColorState: Int? = null
        // Mask 0xcfff: any LiveData bit or either of the two high bits means at least one
        // view-model field has to be read.
        if (0xcfffL and dirtyFlags != 0L) {
            if (dirtyFlags and 0xc001L != 0L) {
                val livedata = meteoViewModel?.subtitleText
                // Re-points observer slot 0 at the current view model's field, or at null when no
                // view model is bound, before reading its value; the slot index must match the
                // local id used in onFieldChange.
                updateLiveDataRegistration(0, livedata)
                meteoViewModelSubtitleText = livedata?.value as MeteoEventType?
            }
            if (dirtyFlags and 0xc002L != 0L) {
                val livedata = meteoViewModel?.iconState
                updateLiveDataRegistration(1, livedata)
                meteoViewModelIconState = livedata?.value as Int?
            }
            if (dirtyFlags and 0xc004L != 0L) {
                val livedata = meteoViewModel?.detailsText
                updateLiveDataRegistration(2, livedata)
                meteoViewModelDetailsText = livedata?.value as String?
            }
            if (dirtyFlags and 0xc008L != 0L) {
                val livedata = meteoViewModel?.clickAction
                updateLiveDataRegistration(3, livedata)
                meteoViewModelClickAction = livedata?.value as Spanned?
            }
            if (dirtyFlags and 0xc010L != 0L) {
                val livedata = meteoViewModel?.detailsLabel
                updateLiveDataRegistration(4, livedata)
                meteoViewModelDetailsLabel = livedata?.value as String?
            }
            val dismissStateFlags = dirtyFlags and 0xc020L
            if (dismissStateFlags != 0L) {
                val livedata = meteoViewModel?.dismissState
                updateLiveDataRegistration(5, livedata)
                // safeUnbox turns a null or missing value into false.
                val meteoViewModelDismissState = ViewDataBinding.safeUnbox(livedata?.value as Boolean?)
                if (dismissStateFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (meteoViewModelDismissState) 131072L else 65536L
                }
                // false hides the action button (GONE, 8), true shows it (VISIBLE, 0). Example: a
                // dismissState of null unboxes to false, so the button is hidden.
                meteoViewModelDismissStateVisibility = if (!meteoViewModelDismissState) 8 else 0
            }
            if (dirtyFlags and 0xc040L != 0L) {
                val livedata = meteoViewModel?.visibilityState
                updateLiveDataRegistration(6, livedata)
                meteoViewModelVisibilityState = livedata?.value as String?
            }
            // The tips action needs no LiveData, so only a view-model change or a full refresh
            // (0xc000) rebuilds it.
            if (dirtyFlags and 0xc000L != 0L && meteoViewModel != null) {
                var listener = mListener
                if (listener == null) {
                    listener = OpenMeteoTipsAction()
                    mListener = listener
                }
                listener.viewModel = meteoViewModel
                meteoViewModelClickAction2 = listener
            }
            if (dirtyFlags and 0xc080L != 0L) {
                val livedata = meteoViewModel?.titleText
                updateLiveDataRegistration(7, livedata)
                meteoViewModelTitleText = livedata?.value as String?
            }
            if (dirtyFlags and 0xc100L != 0L) {
                val livedata = meteoViewModel?.secondaryClickAction
                updateLiveDataRegistration(8, livedata)
                meteoViewModelSecondaryClickAction = livedata?.value as String?
            }
            if (dirtyFlags and 0xc200L != 0L) {
                val livedata = meteoViewModel?.enabledState
                updateLiveDataRegistration(9, livedata)
                meteoViewModelEnabledState = livedata?.value as String?
            }
            if (dirtyFlags and 0xc400L != 0L) {
                val livedata = meteoViewModel?.notification
                updateLiveDataRegistration(10, livedata)
                meteoViewModelNotification = livedata?.value as MeteoNotificationDTO?
            }
            if (dirtyFlags and 0xc800L != 0L) {
                val livedata = meteoViewModel?.colorState
                updateLiveDataRegistration(11, livedata)
                meteoViewModelColorState = livedata?.value as Int?
            }
        }
        if (dirtyFlags and 0xc200L != 0L) {
            TextViewBindingAdapter.setText(this.accessibleTitleText, meteoViewModelEnabledState)
        }
        // One-time setup that runs only on a full refresh: click relays, accessibility role,
        // collapsed height on the root, the constant content of the second accordion, colour
        // indices for both accordions, and a delayed focus request on the heading.
        if (dirtyFlags and 0x8000L != 0L) {
            this.iconView.setOnClickListener(this.requestFocusCallback)
            BindingAdapters.setAccessibilityRole(this.iconView, null, 2131886108)
            this.actionButton.setOnClickListener(this.descriptionVisibilityCallback)
            BindingAdapters.animateHeightExpand(this.rootLayout, false)
            accordionFirst.setChecked(true)
            accordionFirst.setTitleColor(1)
            this.accordionSecond.setIconRes(2131231400)
            this.accordionSecond.setTitle(this.root.getResources().getString(2131887208))
            this.accordionSecond.setChecked(true)
            this.accordionSecond.setSubtitle(this.root.resources.getString(2131887207))
            this.accordionSecond.setTitleColor(2)
            BindingAdapters.requestFocusDelayed(this.headingText, true)
        }
        if (dirtyFlags and 0xc020L != 0L) {
            this.actionButton.visibility = meteoViewModelDismissStateVisibility
        }
        if (dirtyFlags and 0xc008L != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, meteoViewModelClickAction)
        }
        if (dirtyFlags and 0xc002L != 0L) {
            BindingAdapters.setBackgroundResourceSafe(this.headerLayout, meteoViewModelIconState)
        }
        // Each change to the notification starts a new asynchronous map request with the current
        // notification value, which may be null.
        if (dirtyFlags and 0xc400L != 0L) {
            val fragmentContainerView = this.fragmentContainerView
            fragmentContainerView.getFragment<SupportMapFragment>()
                .getMapAsync(FindCarMapReadyCallback(1, meteoViewModelNotification, fragmentContainerView))
        }
        if (dirtyFlags and 0xc010L != 0L) {
            this.accordionFirst.setBody(meteoViewModelDetailsLabel)
        }
        if (dirtyFlags and 0xc800L != 0L) {
            this.accordionFirst.setIconRes(meteoViewModelColorState)
        }
        // The same detailsText value fills both the first accordion's title and detailText.
        if (dirtyFlags and 0xc004L != 0L) {
            this.accordionFirst.setTitle(meteoViewModelDetailsText)
            TextViewBindingAdapter.setText(this.detailText, meteoViewModelDetailsText)
        }
        // Mask 0xa000: the accordion view model is forwarded only when it changes or on a full
        // refresh.
        if (dirtyFlags and 0xa000L != 0L) {
            this.accordionFirst.setViewModel(accordionViewModel)
            this.accordionSecond.setViewModel(accordionViewModel)
        }
        if (dirtyFlags and 0xc100L != 0L) {
            this.accordionSecond.setBody(meteoViewModelSecondaryClickAction)
        }
        if (dirtyFlags and 0xc000L != 0L) {
            this.accordionSecond.setClickAction(meteoViewModelClickAction2)
        }
        if (dirtyFlags and 0xc001L != 0L) {
            BindingAdapters.setMeteoEventIcon(this.iconImage, meteoViewModelSubtitleText)
        }
        if (dirtyFlags and 0xc040L != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, meteoViewModelVisibilityState)
        }
        if (dirtyFlags and 0xc080L != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, meteoViewModelTitleText)
        }
        // Flushes both included accordions at once, so their bodies, titles and icons set above
        // are drawn in this same pass.
        executeBindingsOn(accordionFirst)
        executeBindingsOn(accordionSecond)
    }

    companion object {
        /**
         * 18 slots; VIEWS_WITH_IDS gives id-only views slots 15 to 17.
         */
        private val INCLUDES = ViewDataBinding.IncludedLayouts(18)
        private val VIEWS_WITH_IDS = SparseIntArray()

        init {
            INCLUDES.setIncludes(
                10,
                arrayOf("layout_accordion", "layout_accordion"),
                intArrayOf(13, 14),
                intArrayOf(2131558891, 2131558891)
            )
            // Views that have ids but no binding expressions, mapped to slots 15, 16 and 17, which
            // the init block only casts.
            VIEWS_WITH_IDS.put(2131362760, 15)
            VIEWS_WITH_IDS.put(2131362547, 16)
            VIEWS_WITH_IDS.put(2131362543, 17)
        }
    }

    /**
     * No-argument action given to the second accordion. Its viewModel is set by executeBindings
     * before the action is handed over, and the force unwrap requires that.
     */
    class OpenMeteoTipsAction : () -> Unit {
        @JvmField
        var viewModel: MeteoNotificationViewModel? = null

        override fun invoke() {
            val viewModel = this.viewModel!!
            // Posts with postValue, so navigation takes place on the main thread after the click
            // returns. The navigation string carries two string resources as the page title and
            // the back title.
            viewModel.liveEventManager.navigationUrlEvent.postValue(
                "saraconme://view/native/meteoTips?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&pageTitle="
                    + viewModel.getStringResource(2131887223) + "&backTitle="
                    + viewModel.getStringResource(2131887224)
            )
            return
        }
    }
}
