/*
 * Single-method listener that receives one event object per call.
 */
package app.callback2;

import events.Event2;

public interface EventListener2 {
  public void onEvent(Event2 aEvent);
}
