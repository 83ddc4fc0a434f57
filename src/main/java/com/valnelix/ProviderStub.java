/*
 * Declares an empty final class with no fields or methods.
 */
package com.valnelix;

public final class ProviderStub {
}
