/*
 * Measures the header after its first layout and publishes its pixel height, plus a fixed extra
 * margin, to the fragment's view model.
 */
package it.brirevio.sara.guidobene

import android.content.res.Resources
import android.util.Log
import android.view.ViewTreeObserver

class GuidoBeneLayoutListener(private val fragment: GuidoBeneFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = fragment.binding
        val t = binding.headerView.root.viewTreeObserver
        // Removing itself first makes it run only once, instead of on every later layout pass.
        t.removeOnGlobalLayoutListener(this)
        val f = fragment.binding.headerView.root.height
        val density = Resources.getSystem().displayMetrics.density
        Log.d(GuidoBeneFragment.Companion.TAG, "onGlobalLayout height: ${(f / density).toInt()} dp")
        // Example: at density 2.0 with a 300 px header, the stored value is 288 + 300 = 588 px.
        val dp = Resources.getSystem().displayMetrics.density
        // header height plus 144dp
        fragment.getViewModel().headerHeight.value = (144 * dp).toInt() + f
    }
}
