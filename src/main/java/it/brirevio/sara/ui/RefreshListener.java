/*
 * Callback contract with a single no-argument void hook.
 */
package it.brirevio.sara.ui;

public interface RefreshListener {
    void onRefresh();
}
