/*
 * Declares a final PushHandlerBase subclass that adds no members of its own.
 */
package flo.sdk.auth;

import com.melvirex.PushHandlerBase;

public final class FloSdkDefaults extends PushHandlerBase {
}
