/*
 * Supplies a TelematicsCore through getSnapshot, so callers reach the core without holding it
 * directly.
 */
package com.app.di;

import com.galnotix.TelematicsCore;

public interface ResultProvider {
    TelematicsCore getSnapshot();
}
