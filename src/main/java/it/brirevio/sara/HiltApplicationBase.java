/*
 * Base Application that owns the app-wide Hilt singleton component. Its component manager is given
 * a supplier that builds SingletonComponentImpl around an ApplicationContextModule for this
 * application, and generatedComponent delegates to that manager. onCreate, guarded by the injected
 * flag, fetches the component once before super.onCreate runs.
 */
package it.brirevio.sara;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltApplicationBase extends Application
    implements GeneratedComponentManager {

  /**
   * Set before the component lookup, so a repeated onCreate on the same instance skips that step.
   */
  public boolean injected = false;

  /**
   * The lambda runs only when the manager first needs a component, not during field
   * initialisation, so this application is captured here but used later.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          () -> new SingletonComponentImpl(new ApplicationContextModule(HiltApplicationBase.this)));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Each cast throws ClassCastException if the component is not an AppComponent or the
      // instance is not a SaraConMeApplication, so a wiring mismatch shows up at start-up.
      AppComponent component = (AppComponent) componentManager.generatedComponent();
      SaraConMeApplication application = (SaraConMeApplication) this;
    }
    super.onCreate();
  }
}
