package com.galnotix;

import app.api.ProviderChain;
import com.app.di.ResultProvider;

public final class ComponentSnapshotProvider implements ResultProvider {

    public final TelematicsCore component;

    public ComponentSnapshotProvider(TelematicsCore component) {
        this.component = component;
    }

    /**
     * Each call asks the component again, so callers get its sensor set as it is now.
     */
    @Override
    public final ProviderChain getSnapshot() {
        return this.component.getSensorSet();
    }
}
