/*
 * Violation describing a change to the user-visible hint; the message includes the requested
 * visibility.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal class UserVisibleHintViolation(
    fragment: Fragment,
    private val isVisibleToUser: Boolean,
) : FragmentViolation(
    fragment,
    "Attempting to set user visible hint to $isVisibleToUser for fragment $fragment",
)
