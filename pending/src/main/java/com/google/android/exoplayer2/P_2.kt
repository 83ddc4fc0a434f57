/*
 * Runs one action picked by d, using e as its receiver or argument. As an activity-result callback
 * it handles a permission result for either of two fragments, or a picked image Uri for a third.
 * As a codec selector it passes the object it is given either an argument or a source. Each branch
 * casts e to the type that branch expects, so d and e must be built to match or the casts throw
 * ClassCastException.
 */
package com.google.android.exoplayer2

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import argument.Argument
import exclusion.ExclusionReason2
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment
import it.brirevio.sara.utils.FileUtils
import listener.ListenerHolder
import releasable.Releasable
import source.Source

// d selects which captured action runs; e holds the object it runs on.
class P_2(@JvmField val e: Any?, @JvmField val d: Int) : ListenerHolder.CodecSelector<Any?>, ActivityResultCallback<Any?> {

    /**
     * The handle parameter is not kept; only the source is stored, with d set to 4.
     */
    constructor(handle: Releasable.Handle, source: Source) : this(source, 4)

    override fun onActivityResult(result: Any?) {
        when (d) {
            1 -> {
                val granted = result as Boolean
                val fragment = e as ProfileFragment
                // A denial does not proceed; instead it posts the string resource as a message on
                // the fragment's live event manager.
                if (granted) {
                    fragment.onPermissionGranted()
                } else {
                    val liveEventManager = fragment.getLiveEventManager()
                    val message = fragment.getString(2131886380)
                    liveEventManager.messageEvent.post(message)
                }
            }
            2 -> {
                // A null Uri leaves the fragment and view model untouched.
                val uri = result as Uri?
                if (uri != null) {
                    val fragment = e as SinistroAccidentCircumstancePhotosFragment
                    val viewModel = fragment.getPhotoViewModel()
                    // Copies the content behind the Uri into a file, so the view model gets a file
                    // path rather than the Uri. The path is set before onImageCaptured so that
                    // callback can read it.
                    val path = FileUtils.copyUriToFile(fragment.requireContext(), uri).path
                    viewModel.setImagePath(path)
                    fragment.getPhotoViewModel().onImageCaptured()
                }
            }
            else -> {
                val granted = result as Boolean
                val fragment = e as SinistroSummaryAccidentPhotosFragment
                if (granted) {
                    fragment.onPermissionGranted()
                } else {
                    val liveEventManager = fragment.mLiveEventManager
                    val message = fragment.getString(2131886380)
                    liveEventManager.messageEvent.post(message)
                }
            }
        }
    }

    override fun invoke(obj: Any?) {
        when (d) {
            // With d 0, obj handles e as an Argument. Any other d, including 4 from the secondary
            // constructor, makes obj release e as a Source.
            0 -> (obj as ExclusionReason2).handleArgument(e as Argument)
            else -> (obj as Releasable).release(e as Source)
        }
    }
}
