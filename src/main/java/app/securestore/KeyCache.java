/*
 * Gives each thread its own map, empty at first, from names to stream ciphers.
 */
package app.securestore;

import java.util.HashMap;

import org.bouncycastle.crypto.StreamCipher;

final public class KeyCache extends ThreadLocal<HashMap<String, StreamCipher>> {
    @Override
    public final HashMap<String, StreamCipher> initialValue() {
        return new HashMap<>();
    }
}
