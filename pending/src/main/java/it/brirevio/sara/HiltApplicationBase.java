package it.brirevio.sara;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends Application
    implements GeneratedComponentManager {

  /**
   * Guards the injection block so it runs once per instance; not synchronized, relying on onCreate
   * being called on the main thread.
   */
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(
          new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object generatedComponent() {
    // onCreate casts this same result to AppComponent, so it must implement that interface.
    return componentManager.j();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      AppComponent component = (AppComponent) componentManager.j();
      SaraConMeApplication application = (SaraConMeApplication) this;
    }
    // Runs after the guarded block, so setup there precedes Application.onCreate.
    super.onCreate();
  }
}
