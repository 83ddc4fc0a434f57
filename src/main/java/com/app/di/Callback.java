/*
 * An interface with no methods, so implementing it adds no obligations.
 */
package com.app.di;

public interface Callback {
}
