/*
 * Binds a header view model's LiveData values to a MotionLayout header made of two icons, two text
 * views, a guideline and a background view, and sends icon clicks back to the view model. Each
 * LiveData change or view-model swap sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers observers and
 * pushes only the affected values to the views. Bits 0x1 to 0x10 follow the five observed LiveData
 * sources, 0x20 a new view model and 0x40 a full refresh, and the last two reach every update
 * branch.
 */
package app.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import app.callback.ClickListener
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * Unpacks the mapped views by binding index: 0 is the root MotionLayout, 1 to 4 and 5 are the
 * icons, text views and guideline, and 7 is the background view found through sViewsWithIds.
 */
class SecondLevelHeaderBinding4 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : SecondLevelHeaderBinding3(
    component,
    root,
    bindings[4] as AppCompatImageView,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
    bindings[5] as Guideline,
    bindings[0] as MotionLayout,
    bindings[3] as AppCompatTextView,
    bindings[7] as View,
), ClickListener.ClickHandler {
    /**
     * Builds the eight-slot binding array from the inflated root, then hands it to the private
     * constructor.
     */
    constructor(
        component: DataBindingComponent?,
        root: View,
    ) : this(
        component,
        root,
        mapBindings(component, root, 8, null, sViewsWithIds),
    )

    /**
     * The initializer runs before init, so every bit starts set. invalidateAll in init then
     * replaces the value with 0x40.
     */
    var mDirtyFlags = -0x1L

    /**
     * Click relays created in init. Each passes its number (1 or 2) back to onClick, so one
     * handler serves both icons.
     */
    val mCallback1: ClickListener
    val mCallback2: ClickListener

    /**
     * Each onChangeModel method marks only its own dirty bit, and only for field id 0. It reports
     * any other field id as unhandled.
     */
    fun onChangeModelCount(
        index: Int,
    ): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    fun onChangeModelSubtitle(
        index: Int,
    ): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeModelVisible(
        index: Int,
    ): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
        }
        return false
    }

    fun onChangeModelTitle(
        index: Int,
    ): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }
    /**
     * Only variable id 65 is accepted, and it must be a SecondLevelHeaderViewModel or null. The
     * cast throws for any other type.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?,
    ): Boolean {
        var variableSet = true

        when (variableId) {
            65 -> {
                setHeaderViewModel(
                    variable as SecondLevelHeaderViewModel?,
                )
            }
            else -> variableSet = false
        }

        return variableSet
    }

    /**
     * Raises bit 0x20, which every update mask in executeBindings includes, so all five LiveData
     * sources are re-read and re-registered against the new model.
     */
    override fun setHeaderViewModel(viewModel: SecondLevelHeaderViewModel?) {
        headerViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(65)
        super.requestRebind()
    }

    /**
     * Overwrites rather than ORs the flags. This loses nothing, because every mask in
     * executeBindings also contains 0x40.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Maps the observer slot given to updateLiveDataRegistration (0 backTitle, 1 pageTitle, 2
     * pageIndex, 3 visible, 4 titleEvent) to its dirty bit. A true result tells the data binding
     * library that a rebind is needed.
     */
    override fun onFieldChange(
        localFieldId: Int,
        value: Any?,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeModelTitle(fieldId)
            1 -> return onChangeModelSubtitle(fieldId)
            2 -> return onChangeModelCount(fieldId)
            3 -> return onChangeModelVisible(fieldId)
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun executeBindings() {
        // Takes and clears the flags in one locked step. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass.
        var myDirtyFlags = synchronized(this) {
            val dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
            dirtyFlags
        }

        val headerViewModel = this.headerViewModel

        var guidelineDimension = 0f
        var modelTitle: String? = null
        var visibilitySubtitle = 0
        var subtitleFocusable = false
        var setMotionResId = 0
        var modelSubtitle: String? = null
        var modelCount: Int? = null
        var modelCountNotNull = false
        var modelVisible: Boolean? = null
        var titleEventValue: String? = null

        // Sources are read only when one of their bits is set. With a null view model, every value
        // keeps its default and a null LiveData is registered in the slot.
        if ((0x7fL and myDirtyFlags) != 0L) {
            // backTitle drives subtitleView and the layout choice. An empty or null value hides
            // subtitleView, picks the first guideline dimension and motion description, and turns
            // off the delayed focus. A value such as "Back" shows it and picks the second pair.
            if ((myDirtyFlags and 0x61L) != 0L) {
                // read model.title
                val modelTitleLiveData = headerViewModel?.backTitle
                updateLiveDataRegistration(0, modelTitleLiveData)

                modelTitle = modelTitleLiveData?.value

                val titleEmpty = TextUtils.isEmpty(modelTitle)
                if ((myDirtyFlags and 0x61L) != 0L) {
                    myDirtyFlags = myDirtyFlags or if (titleEmpty) 16640L else 8320L
                }
                visibilitySubtitle = if (titleEmpty) View.GONE else View.VISIBLE
                guidelineDimension = guideline.resources.getDimension(
                    if (titleEmpty) 2131165508 else 2131165506,
                )
                subtitleFocusable = !titleEmpty

                if ((myDirtyFlags and 0x61L) != 0L) {
                    myDirtyFlags = myDirtyFlags or if (titleEmpty) 1024L else 512L
                }
                setMotionResId = if (titleEmpty) {
                    2132082699
                } else {
                    2132082700
                }
            }
            // pageTitle is only copied into titleView's text.
            if ((myDirtyFlags and 0x62L) != 0L) {
                // read model.subtitle
                val modelSubtitleLiveData = headerViewModel?.pageTitle
                updateLiveDataRegistration(1, modelSubtitleLiveData)

                modelSubtitle = modelSubtitleLiveData?.value
            }
            // Records in bit 0x1000 (or 0x800 when absent) whether pageIndex has a value, so the
            // count is unboxed only when present.
            if ((myDirtyFlags and 0x64L) != 0L) {
                val modelCountLiveData = headerViewModel?.pageIndex
                updateLiveDataRegistration(2, modelCountLiveData)

                modelCount = modelCountLiveData?.value
                modelCountNotNull = modelCount != null
                if ((myDirtyFlags and 0x64L) != 0L) {
                    myDirtyFlags =
                        if (modelCountNotNull) {
                            myDirtyFlags or 0x1000L
                        } else {
                            myDirtyFlags or 0x800L
                        }
                }
            }
            if ((myDirtyFlags and 0x68L) != 0L) {
                val modelVisibleLiveData = headerViewModel?.visible
                updateLiveDataRegistration(3, modelVisibleLiveData)

                modelVisible = modelVisibleLiveData?.value
            }
            // titleEvent's current value becomes iconOne's content description.
            if ((myDirtyFlags and 0x70L) != 0L) {
                val singleLiveEvent = headerViewModel?.titleEvent
                updateLiveDataRegistration(4, singleLiveEvent)

                titleEventValue = singleLiveEvent?.value
            }
        }

        // the count is only unboxed when it is known to be non-null
        var modelCountPositive = (myDirtyFlags and 0x1000L) != 0L && safeUnbox(modelCount) > 0
        // Worked example: pageIndex 3 sets 0x1000 and unboxes to 3 > 0, so modelCountPositive is
        // true. A value of 0 or null leaves it false.
        if ((myDirtyFlags and 0x64L) != 0L) {
            if (!modelCountNotNull) {
                modelCountPositive = false
            }
            if ((myDirtyFlags and 0x64L) != 0L) {
                myDirtyFlags = myDirtyFlags or if (modelCountPositive) 65536L else 32768L
            }
        } else {
            modelCountPositive = false
        }

        // The count picks iconOne's image through setImageResourceIfPositive. setOnClick attaches
        // mCallback2 and makes the icon clickable only when modelCountPositive holds.
        if ((0x64L and myDirtyFlags) != 0L) {
            BindingAdapters.setImageResourceIfPositive(iconOne, modelCount)
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(
                iconOne,
                mCallback2,
                modelCountPositive,
            )
        }
        if ((0x70L and myDirtyFlags) != 0L && getBuildSdkInt() >= 4) {
            iconOne.contentDescription = titleEventValue
        }
        // Only invalidateAll sets bit 0x40, so the accessibility role, back listener and inset
        // padding are applied on a full refresh, not on each data change.
        if ((0x40L and myDirtyFlags) != 0L) {
            BindingAdapters.setAccessibilityRole(
                iconOne,
                null,
                2131886108,
            )

            iconTwo.setOnClickListener(
                mCallback1,
            )

            BindingAdapters.applyWindowInsetsPadding(
                motionLayout,
                true,
                false,
            )
        }
        if ((0x62L and myDirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, modelSubtitle)
        }
        // Guideline, motion description, text, focus and visibility are applied together, so the
        // chosen layout always matches whether backTitle is empty.
        if ((0x61L and myDirtyFlags) != 0L) {
            guideline.setGuidelineBegin(guidelineDimension.toInt())

            motionLayout.loadLayoutDescription(setMotionResId)

            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, modelTitle)

            BindingAdapters.requestFocusDelayed(
                subtitleView,
                subtitleFocusable,
            )

            subtitleView.visibility = visibilitySubtitle
        }
        // The visible value, which may be null, is passed straight to the MotionLayout transition
        // toggle.
        if ((0x68L and myDirtyFlags) != 0L) {
            BindingAdapters.setMotionTransitionEnabled(
                motionLayout,
                modelVisible,
            )
        }
    }

    /**
     * Clears the inflation tags and attaches this binding to the root. The click relays are
     * created before invalidateAll, so the first executeBindings can install them.
     */
    init {
        this.iconOne.tag = null
        this.iconTwo.tag = null
        this.titleView.tag = null
        this.guideline.tag = null
        this.motionLayout.tag = null
        this.subtitleView.tag = null
        super.setRootTag(root)
        // listeners
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Index 1 comes from iconTwo and fires the back event. Index 2 comes from iconOne and fires
     * the navigation event. Neither does anything while no view model is set.
     */
    override fun onClick(index: Int) {
        when (index) {
            1 -> {
                val myViewModel = headerViewModel
                if (myViewModel != null) {
                    myViewModel.liveEventManager.backEvent
                        .setValue(null)
                }
            }
            2 -> {
                val myViewModel1 = headerViewModel
                if (myViewModel1 != null) {
                    myViewModel1.navigationEvent.setValue(null)
                }
            }
        }
    }

    /**
     * Ids registered here get fixed slots in the mapBindings array even though no expression
     * refers to them. Slot 7 becomes the background view passed to the superclass.
     */
    companion object {
        // view ids without a binding expression, mapped to their binding index
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.subtitle_view, 6)
            sViewsWithIds.put(R.id.viewBackground, 7)
        }
    }
}
