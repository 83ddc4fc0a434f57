/*
 * Callback that TransferProgressHandler runs for each transfer progress result.
 */
package app.transfer;

public interface ReadyListener {

  void onReady();
}
