/*
 * Violation for a fragment added through a fragment tag; the message names the container, which
 * may be null.
 */
package fragment.strictmode

import android.view.ViewGroup
import androidx.fragment.app.Fragment

internal class FragmentContainerViolation(
    fragment: Fragment,
    private val parentContainer: ViewGroup?,
) : FragmentViolation(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $parentContainer")
