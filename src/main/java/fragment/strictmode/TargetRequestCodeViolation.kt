/*
 * Violation describing a read of a fragment's target request code.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal class TargetRequestCodeViolation(
    fragment: Fragment,
) : TargetFragmentViolation(fragment, "Attempting to get target request code from fragment $fragment")
