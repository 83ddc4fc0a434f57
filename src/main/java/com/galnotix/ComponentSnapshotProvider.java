package com.galnotix;

import com.app.di.ResultProvider;

public final class ComponentSnapshotProvider implements ResultProvider {

    public final TelematicsCore component;

    public ComponentSnapshotProvider(TelematicsCore component) {
        this.component = component;
    }

    /**
     * Returns the core itself, so callers see its state as it is now.
     */
    @Override
    public final TelematicsCore getSnapshot() {
        return this.component;
    }
}
