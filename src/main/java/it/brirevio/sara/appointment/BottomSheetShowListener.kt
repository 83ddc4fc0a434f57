/*
 * Expands a bottom sheet dialog fully when it appears. The sheet's behavior is set to expanded,
 * its peek height equals its current height, and the collapsed state is skipped, so a downward
 * drag hides it.
 */
package it.brirevio.sara.appointment

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = bottomSheet.height
        behavior.skipCollapsed = true
    }
}
