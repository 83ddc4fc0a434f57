// Stand-in for the Didomi consent SDK's TV switch view (io.didomi.sdk.view.ctv.DidomiTVSwitch), which the registry doesn't serve: a switch that tells its listener when it is toggled.
package io.didomi.sdk.view.ctv

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class DidomiTVSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwitchCompat(context, attrs) {

    /** Told of every change of the checked state. */
    interface a_2 {
        fun b(didomiTVSwitch: DidomiTVSwitch, checked: Boolean)
    }

    var callback: a_2? = null

    init {
        setOnCheckedChangeListener { _, checked -> callback?.b(this, checked) }
    }
}
