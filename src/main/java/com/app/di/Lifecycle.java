/*
 * Declares no members, so implementers take on no methods.
 */
package com.app.di;

public interface Lifecycle {
}
