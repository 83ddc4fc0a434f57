package di.components;

import javax.annotation.Nonnull;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ComponentCaster {

    /**
     * Unwrap component or component provider to the requested component type.
     *
     * @param componentType requested component type
     * @param componentHolder component or component provider
     * @param <C> component type
     * @return when <code>componentHolder</code> is a {@link Component}, a component casted to the requested type,
     * otherwise <code>unwrapComponent(componentType, componentHolder.provideComponent())</code>
     * @throws IllegalStateException when none of the above condition is true
     * @throws ClassCastException when requested type cannot be unwrapped from the input
     */
    @Nonnull
    public static <C> C unwrapComponent(Class<C> componentType, Object componentHolder) {
        if (componentHolder instanceof GeneratedComponent) {
            // This throws ClassCastException if the component is not of the requested type.
            return componentType.cast(componentHolder);
        }
        if (componentHolder instanceof GeneratedComponentManager) {
            // Providers are followed recursively to any depth until one yields a Component.
            return unwrapComponent(componentType, ((GeneratedComponentManager<?>) componentHolder).generatedComponent());
        }
        // A null holder fails both checks, and then getClass() throws NullPointerException instead
        // of this exception.
        throw new IllegalStateException("Given component holder "
            + componentHolder.getClass()
            + " does not implement " + GeneratedComponent.class
            + " or " + GeneratedComponentManager.class);
    }
}
