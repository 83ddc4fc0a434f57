/*
 * Binds a CustomFeedbackAlertViewModel to a feedback alert layout. It copies view-model LiveData
 * values into the text, visibility, icon and animation of the inherited views, and sends button
 * clicks back into view-model LiveData. Changes arrive through onFieldChange or setViewModel; each
 * ORs a bit into mDirtyFlags under a lock and calls requestRebind, which later runs
 * executeBindings. executeBindings takes and clears the bits, re-reads and re-registers only the
 * LiveData whose bits are set, then updates only the views tied to those bits. Four ClickListener
 * instances route clicks into onClick by source ids 1 to 4.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.alert.CustomFeedbackAlertViewModel
import it.brirevio.sara.alert.FeedbackAction
import it.brirevio.sara.utils.binding.BindingAdapters
import it.brirevio.sara.utils.binding.LottieListenerAdapter

/**
 * Binding class for the feedback alert view.
 *
 * @param bindingComponent The binding component.
 * @param root The root view.
 */
internal open class FeedbackAlertBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>
) : CustomFeedbackAlertBinding(
    bindingComponent,
    root,
    views[9] as MaterialButton,
    views[7] as MaterialButton,
    views[8] as MaterialButton,
    views[6] as MaterialButton,
    views[5] as ConstraintLayout,
    views[4] as AppCompatTextView,
    views[0] as MotionLayout,
    views[3] as AppCompatTextView
), ClickListener.ClickHandler {
    /**
     * Pending-change bit set. Bits 0x1 to 0x80 belong to LiveData fields 0 to 7, 0x100 to field 8,
     * 0x200 to a new view model and 0x400 to a full invalidate. It starts at -1 (all bits) only
     * until init calls invalidateAll.
     */
    var mDirtyFlags = -1L

    // The base names the content, title and description views container, titleView and messageView.
    private val contentLayout get() = container
    private val titleText get() = titleView
    private val descriptionText get() = messageView

    val icon: AppCompatImageView

    val animatedIcon: LottieAnimationView

    val mCallback48: ClickListener

    val mCallback49: ClickListener

    val mCallback46: ClickListener

    val mCallback47: ClickListener

    private var animatorListener: LottieListenerAdapter? = null

    /**
     * mapBindings fills a 13-slot array. Indices 0 to 9 feed the base constructor and init, and
     * sViewsWithIds assigns slots 10 to 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    init {
        primaryButton.tag = null
        secondaryButton.tag = null
        tertiaryButton.tag = null
        closeButton.tag = null
        contentLayout.tag = null
        // icon and animatedIcon come from views slots 1 and 2, which the base constructor does not
        // receive.
        icon = views[1] as AppCompatImageView
        icon.tag = null
        animatedIcon = views[2] as LottieAnimationView
        animatedIcon.tag = null
        descriptionText.tag = null
        motionLayout.tag = null
        titleText.tag = null
        // The ClickListeners must exist before invalidateAll, because the first executeBindings
        // pass sees bit 0x400 and attaches them to the buttons.
        setRootTag(root)
        mCallback48 = ClickListener(this, 3)
        mCallback49 = ClickListener(this, 4)
        mCallback46 = ClickListener(this, 1)
        mCallback47 = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Setting bit 0x200 makes every 0x6XX mask in executeBindings match. A new view model
     * therefore re-reads and re-registers all nine LiveData fields.
     */
    final override fun setViewModel(viewModel: CustomFeedbackAlertViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(173)
        requestRebind()
    }

    /**
     * Reads the flags under the same lock that writers use. Any set bit, including the 0x400 left
     * by invalidateAll, counts as pending.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the bits rather than ORing them. 0x400 alone matches every mask in executeBindings,
     * so a full pass follows.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024L
        }
        requestRebind()
    }

    /**
     * Only variable id 173 is accepted. Any other id returns false so that callers can try another
     * binding.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 == variableId) {
            setViewModel(variable as CustomFeedbackAlertViewModel?)
            return true
        }
        return false
    }

    /**
     * Only fieldId 0, a change of the LiveData value itself, sets a bit. Any other fieldId, or an
     * unknown localFieldId, returns false and schedules no rebind.
     */
    final override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeCloseButtonText(fieldId)
            }

            1 -> {
                return onChangePrimaryButtonText(fieldId)
            }

            2 -> {
                return onChangeTitle(fieldId)
            }

            3 -> {
                return onChangeIconRes(fieldId)
            }

            4 -> {
                return onChangeContentVisible(fieldId)
            }

            5 -> {
                return onChangeAnimationRes(fieldId)
            }

            6 -> {
                return onChangeDescription(fieldId)
            }

            7 -> {
                return onChangeAnimationEndEvent(fieldId)
            }

            // Local field 8 is the same feedbackButtonText LiveData as field 0, registered under a
            // second id. Its bit 0x100 drives the close button's visibility, while bit 0x1 drives
            // its text.
            8 -> {
                // Close button text, registered a second time for its visibility
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun onChangeCloseButtonText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangePrimaryButtonText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun onChangeIconRes(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeContentVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeAnimationRes(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeDescription(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeAnimationEndEvent(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    final override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // dismissEvent is fetched before the main block because both the registration at 559 and
        // the listener at 627 use it.
        val animationEndEvent = if ((dirtyFlags and 0x680L) != 0L) viewModel?.dismissEvent else null
        var closeButtonTextValue: String? = null
        var primaryButtonTextValue: String? = null
        var primaryButtonVisibility = 0
        var titleValue: String? = null
        var iconResValue: Int? = null
        var hasIconRes = false
        var contentVisibility = 0
        var animationResValue: Int? = null
        var hasAnimationRes = false
        var descriptionValue: CharSequence? = null
        var closeButtonVisibility = 0

        // 0x7ff covers every bit a change can set. Bits from 0x800 upward are written only to this
        // local copy, to record branch choices during the pass.
        if ((dirtyFlags and 0x7ffL) != 0L) {
            if ((dirtyFlags and 0x601L) != 0L) {
                val closeButtonText = viewModel?.feedbackButtonText
                // Each updateLiveDataRegistration both reads the field and swaps the observed
                // LiveData. This keeps a replaced view model from still notifying this binding.
                updateLiveDataRegistration(0, closeButtonText)
                closeButtonTextValue = closeButtonText?.value
            }
            if ((dirtyFlags and 0x602L) != 0L) {
                val primaryButtonText = viewModel?.primaryButtonText
                updateLiveDataRegistration(1, primaryButtonText)
                primaryButtonTextValue = primaryButtonText?.value
                val hasPrimaryButtonText = primaryButtonTextValue != null
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. A null text hides the primary
                // button, and any non-null text, even empty, shows it.
                dirtyFlags = dirtyFlags or if (hasPrimaryButtonText) 0x10000L else 0x8000L
                primaryButtonVisibility = if (hasPrimaryButtonText) 0 else 8
            }
            if ((dirtyFlags and 0x604L) != 0L) {
                val title = viewModel?.feedbackTitle
                updateLiveDataRegistration(2, title)
                titleValue = title?.value
            }
            if ((dirtyFlags and 0x608L) != 0L) {
                val iconRes = viewModel?.feedbackIcon
                updateLiveDataRegistration(3, iconRes)
                iconResValue = iconRes?.value
                hasIconRes = iconResValue != null
                dirtyFlags = dirtyFlags or if (hasIconRes) 0x4000L else 0x2000L
            }
            if ((dirtyFlags and 0x610L) != 0L) {
                val isContentVisible = viewModel?.buttonsEnabled
                updateLiveDataRegistration(4, isContentVisible)
                // safeUnbox turns a null LiveData or a null value into false. In either case the
                // content layout is hidden.
                val contentVisible = ViewDataBinding.safeUnbox(isContentVisible?.value)
                dirtyFlags = dirtyFlags or if (contentVisible) 0x1000000L else 0x800000L
                contentVisibility = if (contentVisible) 0 else 8
            }
            if ((dirtyFlags and 0x620L) != 0L) {
                val animationRes = viewModel?.feedbackAnimatedIcon
                updateLiveDataRegistration(5, animationRes)
                animationResValue = animationRes?.value
                hasAnimationRes = animationResValue != null
                dirtyFlags = dirtyFlags or if (hasAnimationRes) 0x400000L else 0x200000L
            }
            if ((dirtyFlags and 0x640L) != 0L) {
                val description = viewModel?.feedbackDescription
                updateLiveDataRegistration(6, description)
                descriptionValue = description?.value
            }
            if ((dirtyFlags and 0x680L) != 0L) {
                updateLiveDataRegistration(7, animationEndEvent)
                animationEndEvent?.value
            }
            if ((dirtyFlags and 0x700L) != 0L) {
                val closeButtonText = viewModel?.feedbackButtonText
                updateLiveDataRegistration(8, closeButtonText)
                val hasCloseButtonText = closeButtonText?.value != null
                dirtyFlags = dirtyFlags or if (hasCloseButtonText) 0x100000L else 0x80000L
                closeButtonVisibility = if (hasCloseButtonText) 0 else 8
            }
        }

        // These start false whenever the resource is null, because then 0x2000 or 0x200000 is set
        // but safeUnbox(null) is 0. They become true only through the has-resource checks below.
        var iconVisible = (dirtyFlags and 0x2000L) != 0L && ViewDataBinding.safeUnbox(iconResValue) > 0
        var animationVisible = (dirtyFlags and 0x200000L) != 0L && ViewDataBinding.safeUnbox(animationResValue) > 0

        var iconVisibility = 0
        if ((dirtyFlags and 0x608L) != 0L) {
            if (hasIconRes) {
                iconVisible = true
            }
            dirtyFlags = dirtyFlags or if (iconVisible) 0x40000L else 0x20000L
            // Example: an icon value of 5 makes hasIconRes true, so visibility becomes 0. A null
            // value gives 8.
            iconVisibility = if (iconVisible) 0 else 8
        }
        var animationVisibility = 0
        if ((dirtyFlags and 0x620L) != 0L) {
            if (hasAnimationRes) {
                animationVisible = true
            }
            dirtyFlags = dirtyFlags or if (animationVisible) 0x1000L else 0x800L
            animationVisibility = if (animationVisible) 0 else 8
        }

        // batch finished
        if ((dirtyFlags and 0x400L) != 0L) {
            primaryButton.setOnClickListener(mCallback49)
            secondaryButton.setOnClickListener(mCallback47)
            tertiaryButton.setOnClickListener(mCallback48)
            closeButton.setOnClickListener(mCallback46)
            BindingAdapters.applyWindowInsetsPadding(motionLayout, true, true)
        }
        if ((dirtyFlags and 0x602L) != 0L) {
            TextViewBindingAdapter.setText(primaryButton, primaryButtonTextValue)
            primaryButton.visibility = primaryButtonVisibility
        }
        // Visibility depends on bit 0x100 and text on bit 0x1. Both bits come from the same
        // feedbackButtonText, registered under two local ids.
        if ((dirtyFlags and 0x700L) != 0L) {
            closeButton.visibility = closeButtonVisibility
        }
        if ((dirtyFlags and 0x601L) != 0L) {
            TextViewBindingAdapter.setText(closeButton, closeButtonTextValue)
        }
        if ((dirtyFlags and 0x610L) != 0L) {
            contentLayout.visibility = contentVisibility
        }
        if ((dirtyFlags and 0x608L) != 0L) {
            icon.visibility = iconVisibility
            BindingAdapters.setImageResourceIfPositive(icon, iconResValue)
        }
        if ((dirtyFlags and 0x620L) != 0L) {
            animatedIcon.visibility = animationVisibility
            val view = animatedIcon
            val animationRes = animationResValue
            // Non-null is enough to make the view visible at 589. An animation value of 0 or below
            // still hides it here. Example: a value of 0 sets visibility 0, then 8.
            if (animationRes != null && animationRes > 0) {
                view.setAnimation(animationRes)
            } else {
                view.visibility = 8
            }
        }
        if ((dirtyFlags and 0x680L) != 0L) {
            val view = animatedIcon
            // Runs whenever the event LiveData, the view model or the full-invalidate bit changes,
            // and replaces the listener added by the previous pass.
            animatorListener?.let { view.removeAnimatorListener(it) }
            // The old listener is removed first so that repeated passes leave exactly one
            // listener. That listener holds the event fetched at 501, which may be null.
            val listener = LottieListenerAdapter(animationEndEvent)
            animatorListener = listener
            view.addAnimatorListener(listener)
        }
        if ((dirtyFlags and 0x640L) != 0L) {
            TextViewBindingAdapter.setText(descriptionText, descriptionValue)
        }
        if ((dirtyFlags and 0x604L) != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue)
        }
    }

    // Listener Stub Implementations
    final override fun onClick(sourceId: Int) {
        // Source ids match the wiring at 594 to 597: 1 is closeButton, 2 is secondaryButton, 3 is
        // tertiaryButton and 4 is primaryButton. Each case does nothing when no view model is set.
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.buttonClickEvent.value = viewModel.buttonEvent
                }
            }

            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Unlike the other buttons, this one always posts FeedbackAction.NONE rather
                    // than an action read from the view model.
                    viewModel.buttonClickEvent.value = FeedbackAction.NONE
                }
            }

            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val emailAddress = viewModel.emailAddress.value
                    if (emailAddress != null) {
                        // Posts a navigation URL only when an email address is present. A null
                        // address leaves navigationUrlEvent unchanged.
                        viewModel.liveEventManager.navigationUrlEvent.value = "mailto:".plus(emailAddress)
                    }
                }
            }

            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.extraButtonClickEvent.value = viewModel.extraButtonEvent
                }
            }
        }
    }

    /**
     * One map is shared by all instances, and the companion init fills it before any constructor
     * passes it to mapBindings.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362752, 10)
            sViewsWithIds.put(2131362547, 11)
            sViewsWithIds.put(2131362543, 12)
        }
    }

}
