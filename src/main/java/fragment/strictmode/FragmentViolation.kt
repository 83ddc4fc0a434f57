/*
 * Unchecked base for fragment violations; it keeps the fragment, and the message defaults to null.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal abstract class FragmentViolation(val fragment: Fragment, message: String? = null) : RuntimeException(message)
