package app.components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A Hilt-style owner of a generated component (fragments, services, views). The decompiled
 * owners name the accessor either {@code generatedComponent()} or {@code getComponent()}; each
 * overrides one of them and the other answers the same.
 */
public interface ComponentProvider extends GeneratedComponentManager<Object> {

    default Object getComponent() {
        return generatedComponent();
    }

    @Override
    default Object generatedComponent() {
        return getComponent();
    }
}
