/*
 * Toothpick factory that builds a new JourneyRepository each time by pulling its four dependencies
 * from the given scope; every has…Annotation method answers false, so the result is neither cached
 * as a singleton nor tied to a particular scope.
 */
package com.bridaren;

import android.content.Context;

import com.dralafen.KeyValueStore;
import com.dralafen.TransactionHelper;

import kotlinx.coroutines.CoroutineDispatcher;
import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class JourneyRepository__Factory implements Factory<JourneyRepository> {
  @Override
  public JourneyRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The dispatcher is looked up under the name RepoIoDispatcher, so only a binding with that
    // name satisfies it.
    JourneyRepository object = new JourneyRepository(
        scope.getInstance(KeyValueStore.class),
        scope.getInstance(Context.class),
        scope.getInstance(TransactionHelper.class),
        scope.getInstance(CoroutineDispatcher.class, "RepoIoDispatcher"));

    return object;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
