/*
 * Shared parent of the target-fragment get, set and request-code violations.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal abstract class TargetFragmentViolation(
    fragment: Fragment,
    message: String? = null,
) : FragmentViolation(fragment, message)
