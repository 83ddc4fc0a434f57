/*
 * Violation describing the setting of a target fragment; the message names the target, the request
 * code and the fragment.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal class TargetFragmentSetViolation(
    fragment: Fragment,
    private val targetFragment: Fragment,
    private val requestCode: Int,
) : TargetFragmentViolation(
    fragment,
    "Attempting to set target fragment $targetFragment with request code $requestCode for fragment $fragment",
)
