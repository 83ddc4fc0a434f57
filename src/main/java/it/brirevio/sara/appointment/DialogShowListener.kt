/*
 * Opens a bottom sheet dialog fully expanded as soon as it is shown.
 */
package it.brirevio.sara.appointment

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogShowListener: DialogInterface.OnShowListener
{
    override fun onShow(di: DialogInterface?)
    {
        // Throws ClassCastException if set on any dialog other than a BottomSheetDialog.
        val bottomSheetDialog = di as BottomSheetDialog

        val _bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        // If the dialog has no design_bottom_sheet view, casting the null result throws.
        val bottomSheet = _bottomSheet as FrameLayout

        // Opens the bottom sheet expanded
        val bs = BottomSheetBehavior.from(bottomSheet)
        bs.state = BottomSheetBehavior.STATE_EXPANDED
        // The peek height is set to the sheet's own height and the collapsed state is skipped, so
        // the sheet never stops partly open.
        bs.peekHeight = bottomSheet.height
        bs.skipCollapsed = true
    }
}
