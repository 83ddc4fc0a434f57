/*
 * Typed CollectorState for an Activity; EMPTY is one shared holder built from null.
 */
package app.activity;

import app.holder.CollectorState;

import android.app.Activity;

public final class ActivityHolder<T extends Activity> extends CollectorState<T> {
  public static final ActivityHolder<?> EMPTY = new ActivityHolder<>(null);

  public ActivityHolder(Object value) {
    super(value);
  }
}
