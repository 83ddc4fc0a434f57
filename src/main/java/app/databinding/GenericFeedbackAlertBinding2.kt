/*
 * Fills an alert from six LiveData of its view model: the title, the message, a primary and a
 * negative button label, a static icon id and an animation id. Dirty bits 0x1 to 0x20 are those
 * six local fields, 0x40 is a new view model and 0x80 a full pass. Every pass re-reads and
 * re-registers all six values and rewrites every view, so the bits matter only for attaching the
 * click listeners on 0x80. Each button hides when its label is null, and each click posts the
 * event type the view model holds for that button.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.callback.ClickListener
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import it.brirevio.sara.alert.GenericFeedbackAlertViewModel
import it.brirevio.sara.utils.binding.BindingAdapters

/**
 * fragment_alert_generic_feedback: slot 0 the motion layout, 1 the icon, 2 the animated icon, 3 the
 * title, 4 the message, 5 the button text and 6 the negative button. Each of the six LiveData of the
 * view model (local fields 0 to 5) rebinds the whole alert when it changes.
 */
class GenericFeedbackAlertBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    views: Array<Any?>
) : GenericFeedbackAlertBinding(
    bindingComponent, root,
    views[5] as AppCompatTextView,
    views[4] as AppCompatTextView,
    views[0] as MotionLayout,
    views[3] as AppCompatTextView
), ClickListener.ClickHandler {
    private var mDirtyFlags = -1L
    val icon = views[1] as AppCompatImageView
    val animatedIcon = views[2] as LottieAnimationView
    val negativeButton = views[6] as MaterialButton
    private val primaryClick = ClickListener(this, 1)
    private val negativeClick = ClickListener(this, 2)

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    init {
        for (view in views) (view as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x80L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (173 != variableId) return false
        setViewModel(variable as GenericFeedbackAlertViewModel?)
        return true
    }

    override fun setViewModel(viewModel: GenericFeedbackAlertViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(173)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        // Local field n sets bit 1 shl n, so negativeButtonText at field 5 sets 0x20.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    /**
     * Registers liveData under localFieldId before reading it, so a later change calls
     * onFieldChange. A null liveData drops that registration and yields null.
     */
    private fun <T> read(localFieldId: Int, liveData: LiveData<T>?): T? {
        updateLiveDataRegistration(localFieldId, liveData)
        return liveData?.value
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        val title = read(0, viewModel?.title)
        val description = read(1, viewModel?.description)
        val buttonLabel = read(2, viewModel?.buttonText)
        val iconRes = read(3, viewModel?.iconRes)
        val animationRes = read(4, viewModel?.animatedIconRes)
        val negativeLabel = read(5, viewModel?.negativeButtonText)
        if ((dirtyFlags and 0x80L) != 0L) {
            buttonText.setOnClickListener(primaryClick)
            negativeButton.setOnClickListener(negativeClick)
        }
        TextViewBindingAdapter.setText(titleText, title)
        TextViewBindingAdapter.setText(messageText, description)
        TextViewBindingAdapter.setText(buttonText, buttonLabel)
        // The primary button is the buttonText view itself, so a null label both clears it and
        // hides it.
        buttonText.visibility = if (buttonLabel != null) View.VISIBLE else View.GONE
        TextViewBindingAdapter.setText(negativeButton, negativeLabel)
        negativeButton.visibility = if (negativeLabel != null) View.VISIBLE else View.GONE
        // A null or zero icon id counts as none. Null becomes 0, which is not positive, so the
        // icon is set to gone.
        icon.visibility = if ((iconRes ?: 0) > 0) View.VISIBLE else View.GONE
        BindingAdapters.setImageResourceIfPositive(icon, iconRes)
        // The animation follows the same rule: only a positive id shows the view and loads the
        // animation. Otherwise the view is gone and its current animation is left as it was.
        if (animationRes != null && animationRes > 0) {
            animatedIcon.visibility = View.VISIBLE
            animatedIcon.setAnimation(animationRes)
        } else {
            animatedIcon.visibility = View.GONE
        }
    }

    /** Source 1 is the button, 2 the negative button; each posts the action the alert was opened with. */
    override fun onClick(sourceId: Int) {
        // Without a view model a click does nothing, and any source other than 1 is handled as the
        // negative button.
        val viewModel = mViewModel ?: return
        if (sourceId == 1) {
            viewModel.primaryEvent.value = viewModel.buttonEventType
        } else {
            viewModel.negativeEvent.value = viewModel.negativeButtonEventType
        }
    }
}
