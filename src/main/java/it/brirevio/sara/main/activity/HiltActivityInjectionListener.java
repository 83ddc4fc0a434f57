/*
 * Injects MainActivity's dependencies the first time the host's context becomes available, using
 * the host's generated component cast to MainActivityInjector.
 */
package it.brirevio.sara.main.activity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;


/**
 * Injects the activity as soon as the Context is available.
 */
public final class HiltActivityInjectionListener implements OnContextAvailableListener {

  public final BaseHiltActivity host;
  public HiltActivityInjectionListener(BaseHiltActivity host) {
    this.host = host;
  }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting so later context callbacks skip it; a host that is not
        // a MainActivity fails the cast.
        if (!host.injected) {
            host.injected = true;
            ((MainActivityInjector) host.generatedComponent())
                    .inject((MainActivity) host);
        }
    }
}
