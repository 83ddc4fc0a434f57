/*
 * Abstract base class with no members of its own.
 */
package com.melvirex;

public abstract class PushHandlerBase {
}
