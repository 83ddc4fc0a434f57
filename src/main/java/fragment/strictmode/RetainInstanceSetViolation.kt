/*
 * Violation describing a write to a fragment's retain-instance setting.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal class RetainInstanceSetViolation(
    fragment: Fragment,
) : RetainInstanceViolation(fragment, "Attempting to set retain instance for fragment $fragment")
