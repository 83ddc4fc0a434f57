/*
 * Violation describing a read of a fragment's target fragment.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal class TargetFragmentGetViolation(
    fragment: Fragment,
) : TargetFragmentViolation(fragment, "Attempting to get target fragment from fragment $fragment")
