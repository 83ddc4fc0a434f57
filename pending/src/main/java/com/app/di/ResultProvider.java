package com.app.di;

import app.api.ProviderChain;

/**
 * Single-method contract; ComponentSnapshotProvider implements it by delegating to TelematicsCore.
 */
public interface ResultProvider {
    ProviderChain getSnapshot();
}
