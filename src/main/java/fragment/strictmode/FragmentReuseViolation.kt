/*
 * Violation for reusing a fragment; the message carries the fragment's previous ID.
 */
package fragment.strictmode

import androidx.fragment.app.Fragment

internal class FragmentReuseViolation(
    fragment: Fragment,
    private val previousFragmentId: String,
) : FragmentViolation(fragment, "Attempting to reuse fragment $fragment with previous ID $previousFragmentId")
