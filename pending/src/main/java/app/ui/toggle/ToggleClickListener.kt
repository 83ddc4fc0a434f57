/*
 * Routes a click by kind: 0 sets the toggle's state and then calls a() on it, 1 calls m() on a
 * c_2, and any other kind calls b() through a G4_2.
 */
package app.ui.toggle

import android.view.View
import io.didomi.sdk.G4_2
import io.didomi.sdk.c_2
import io.didomi.sdk.view.mobile.DidomiToggle

class ToggleClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val toggle = target as DidomiToggle
                toggle.setState(toggle.e.a(toggle.h))
                toggle.a()
            }
            1 -> (target as c_2).m()
            else -> (target as G4_2).a.b()
        }
    }
}
