package it.brirevio.sara.main.activity;

import androidx.activity.ComponentActivity;

/**
 * Injects the activity as soon as the Context is available.
 */
public final class HiltActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {

  public final BaseHiltActivity host;
  public HiltActivityInjectionListener(BaseHiltActivity host) {
    this.host = host;
  }

    @Override
    public void a(ComponentActivity context) {
        // The flag limits injection to one run per activity instance. The cast accepts only a
        // MainActivity host.
        if (!host.injected) {
            host.injected = true;
            ((MainActivityInjector) host.j())
                    .inject((MainActivity) host);
        }
    }
}
