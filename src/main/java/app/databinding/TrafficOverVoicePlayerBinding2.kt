/*
 * Binds an audio player row: a play/pause icon, a buffering spinner, a progress bar and a status
 * text. Six LiveData values of TrafficOverVoicePlayerViewModel sit in slots 0 to 5: positionMs,
 * durationMs, isBuffering, playIcon, bufferedMs and statusText. They set dirty bits 0x1 to 0x20, a
 * new view model sets 0x80 and invalidateAll sets 0x100. executeBindings re-reads each group only
 * when its bits are set. The icon's click reaches onClick, which pauses, restarts, plays or
 * prepares the view model's player depending on its state.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.callback.ClickListener
import it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel

/**
 * The mapped array holds the root at 0, the icon at 1, the second ProgressBar (kept as
 * progressBar2) at 2, the progress bar at 3 and the status text at 4.
 */
class TrafficOverVoicePlayerBinding2 private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<Any?>
) : TrafficOverVoicePlayerBinding(
	bindingComponent,
	root,
	bindings[1] as ImageView,
	bindings[3] as ProgressBar,
	bindings[4] as TextView
), ClickListener.ClickHandler {

	constructor(bindingComponent: DataBindingComponent?, root: View) : this(
		bindingComponent,
		root,
		ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
	)

	/**
	 * -1 keeps hasPendingBindings true until init's invalidateAll narrows the flags to 0x100.
	 */
	private var mDirtyFlags: Long = -1

	private val progressBar2: ProgressBar
	private val mCallback13: ClickListener

	init {
		iconView.setTag(null)
		val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
		rootLayout.setTag(null)
		progressBar2 = bindings[2] as ProgressBar
		progressBar2.setTag(null)
		progressBar.setTag(null)
		statusText.setTag(null)
		setRootTag(root)
		mCallback13 = ClickListener(this, 1)
		invalidateAll()
	}
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (mDirtyFlags != 0L) {
				return true
			}
		}
		return false
	}
	override fun invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x100L
		}
		requestRebind()
	}
	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
			0 -> {
				return onChangeVMPositionMs(fieldId)
			}
			1 -> {
				return onChangeVMDurationMs(fieldId)
			}
			2 -> {
				return onChangeVMIsBuffering(fieldId)
			}
			3 -> {
				return onChangeVMPlayIcon(fieldId)
			}
			4 -> {
				return onChangeVMBufferedMs(fieldId)
			}
			5 -> {
				if (fieldId == 0) {
					synchronized(this) {
						mDirtyFlags = mDirtyFlags or 0x20L
					}
					return true
				}
			}
		}
		return false
	}
	private fun onChangeVMPositionMs(fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x1L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeVMDurationMs(fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x2L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeVMIsBuffering(fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x4L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeVMPlayIcon(fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x8L
				}
				return true
			}
		}
		return false
	}
	private fun onChangeVMBufferedMs(fieldId: Int): Boolean {
		when (fieldId) {
			0 -> {
				synchronized(this) {
					mDirtyFlags = mDirtyFlags or 0x10L
				}
				return true
			}
		}
		return false
	}
	override fun setViewModel(viewModel: TrafficOverVoicePlayerViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			mDirtyFlags = mDirtyFlags or 0x80L
		}
		notifyPropertyChanged(173)
		requestRebind()
	}
	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		when (variableId) {
			// Assigning actionCallback sets no dirty bit and requests no rebind.
			107 -> {
				actionCallback = variable as Function0<Unit>?
				return true
			}
			173 -> {
				setViewModel(variable as TrafficOverVoicePlayerViewModel?)
				return true
			}
		}
		return false
	}
	override fun executeBindings() {
		var dirtyFlags: Long = 0
		synchronized(this) {
			dirtyFlags = mDirtyFlags
			mDirtyFlags = 0
		}
		val viewModel = this.viewModel
		var iconVisibility = 0
		var statusTextValue: String? = null
		var positionMsValue = 0L
		var durationMsValue = 0L
		var bufferedMsValue = 0L
		var progressBar2Visibility = 0
		var viewModelThumbnail: Drawable? = null
		var iconClickable = false
		if (dirtyFlags and 0x1bfL != 0L) {
			// Position, duration and buffered share mask 0x193 because the progress ratio needs
			// all three; a missing view model or null value reads as 0.
			if (dirtyFlags and 0x193L != 0L) {
				val positionMsLiveData = viewModel?.positionMs
				val durationMsLiveData = viewModel?.durationMs
				val bufferedLiveData = viewModel?.bufferedMs
				updateLiveDataRegistration(0, positionMsLiveData)
				updateLiveDataRegistration(1, durationMsLiveData)
				updateLiveDataRegistration(4, bufferedLiveData)
				positionMsValue = positionMsLiveData?.value ?: 0L
				durationMsValue = durationMsLiveData?.value ?: 0L
				bufferedMsValue = bufferedLiveData?.value ?: 0L
			}
			if (dirtyFlags and 0x184L != 0L) {
				val playerViewModelIsBuffering = viewModel?.isBuffering
				updateLiveDataRegistration(2, playerViewModelIsBuffering)
				// A null isBuffering counts as false. While buffering, progressBar2 is VISIBLE
				// (0), the icon is INVISIBLE (4) and keeps its layout space, and the icon is not
				// clickable; otherwise the reverse holds.
				val isBufferingValue = ViewDataBinding.safeUnbox(playerViewModelIsBuffering?.value)
				dirtyFlags = if (isBufferingValue) dirtyFlags or 0x400L else dirtyFlags or 0x200L
				dirtyFlags = if (!isBufferingValue) dirtyFlags or 0x1000L else dirtyFlags or 0x800L
				progressBar2Visibility = if (isBufferingValue) 0 else 4
				iconVisibility = if (isBufferingValue) 4 else 0
				iconClickable = !isBufferingValue
			}
			if (dirtyFlags and 0x188L != 0L) {
				val playIconLiveData = viewModel?.playIcon
				updateLiveDataRegistration(3, playIconLiveData)
				// A null LiveData or value leaves the icon with no drawable.
				viewModelThumbnail = playIconLiveData?.value as Drawable?
			}
			if (dirtyFlags and 0x1a0L != 0L) {
				val statusTextLiveData = viewModel?.statusText
				updateLiveDataRegistration(5, statusTextLiveData)
				statusTextValue = statusTextLiveData?.value
			}
		}
		if (dirtyFlags and 0x188L != 0L) {
			iconView.setImageDrawable(viewModelThumbnail)
		}
		if (dirtyFlags and 0x184L != 0L) {
			iconView.setVisibility(iconVisibility)
			// setOnClick attaches the listener and sets clickable from the flag, so the icon
			// ignores taps while buffering.
			androidx.databinding.adapters.ViewBindingAdapter.setOnClick(iconView, mCallback13, iconClickable)
			progressBar2.setVisibility(progressBar2Visibility)
		}
		if (dirtyFlags and 0x193L != 0L) {
			// Progress is scaled to 0..1000 between the buffered and duration values
			val progressBar = this.progressBar
			// The maximum is reset on every update, before the ratio is applied.
			progressBar.setMax(1000)
			Log.d("BindingAdapters", "setTovProgress progress: $durationMsValue")
			// The strict inequality keeps the divisor above zero. When duration is at or below
			// buffered, the bar keeps its previous progress. For example, buffered 1000, position
			// 3000 and duration 5000 give (3000-1000)/(5000-1000) = 0.5, so progress is 500.
			// ProgressBar clamps values outside 0..1000.
			if (durationMsValue >= bufferedMsValue && durationMsValue != bufferedMsValue) {
				val ratio: Float = (positionMsValue - bufferedMsValue).toFloat() / (durationMsValue - bufferedMsValue)
				Log.d("BindingAdapters", "setTovProgress ratio: $ratio")
				val barProgress = (ratio * 1000).toInt()
				Log.d("BindingAdapters", "setTovProgress barProgress: $barProgress")
				progressBar.setProgress(barProgress)
			}
		}
		if (dirtyFlags and 0x1a0L != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusTextValue)
		}
	}
	/**
	 * Does nothing without a view model. A playing player is paused. When it is not playing and
	 * isReady is true, state 4 seeks to 0 without starting playback and any other state plays.
	 * When isReady is false or null, the player is prepared. Each path makes exactly one player
	 * call.
	 */
	override fun onClick(id: Int) {
		val viewModel = this.viewModel
		if (viewModel != null) {
			val mediaplayer = viewModel.mediaplayer
			val player = mediaplayer.player
			if (player.isPlaying) {
				mediaplayer.player.pause()
				return
			}
			if (viewModel.isReady.value == true) {
				if (player.playbackState == 4) {
					player.seekTo(0L)
					return
				}
				mediaplayer.player.play()
				return
			}
			mediaplayer.player.prepare()
			return
		}
	}
}
