/*
 * Forces a Material bottom sheet dialog to open fully expanded as soon as it is shown.
 */
package it.brirevio.sara.sinistro

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val d = dialogInterface as BottomSheetDialog
        // Throws if the dialog is not a BottomSheetDialog or has no view with the
        // design_bottom_sheet id.
        val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

        // Open the sheet fully expanded at its own height
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.peekHeight = bottomSheet.height
        // Dragging down then hides the sheet instead of stopping at a collapsed state.
        sheetBehavior.skipCollapsed = true
    }
}
