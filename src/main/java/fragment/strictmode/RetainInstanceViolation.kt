/*
 * Shared parent of the retain-instance get and set violations.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal abstract class RetainInstanceViolation(fragment: Fragment, message: String? = null) : FragmentViolation(fragment, message)
