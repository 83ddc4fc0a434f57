package components;

import java.util.Set;

import javax.inject.Provider;

/** Looks services up by their class: one instance, or every instance bound to the class. */
public interface ServiceLocator {

    Object getService(Class<?> clazz);

    <T> Set<T> getServices(Class<T> clazz);

    <T> Provider<T> getProvider(Class<T> clazz);

    <T> Provider<Set<T>> getSetProvider(Class<T> clazz);
}
