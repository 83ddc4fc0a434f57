/*
 * Contract for storing long values under string keys, with a call that clears all entries.
 */
package com.dralafen;

public interface KeyValueStore {
  public abstract void put(String key, long data);

  public abstract long getLong(String key);

  void clear();
}
