/*
 * Violation describing a read of a fragment's retain-instance setting.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal class RetainInstanceGetViolation(
    fragment: Fragment,
) : RetainInstanceViolation(fragment, "Attempting to get retain instance for fragment $fragment")
