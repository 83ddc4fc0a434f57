/*
 * When the dialog shows, opens its bottom sheet fully, sets the peek height to the sheet's
 * measured height and skips the collapsed state, so the sheet never stops part way.
 */
package it.brirevio.sara.beni

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        BolloPromptTypeFragment.DEFAULT_CODE.let {
            // Throws ClassCastException if this listener is attached to any other kind of dialog.
            with(dialogInterface as BottomSheetDialog) {
                (findViewById<View>(R.id.design_bottom_sheet) as FrameLayout).let { frameLayout ->
                    with(BottomSheetBehavior.from(frameLayout)) {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = frameLayout.height
                        skipCollapsed = true
                    }
                }
            }
        }
    }
}
