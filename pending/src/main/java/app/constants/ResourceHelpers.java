/*
 * Static helpers that sum ints, concatenate keys, put two entries in a map and register an
 * algorithm with a provider; invoke only casts each listener to Releasable.
 */
package app.constants;

import text.StringFunctionsBase;

import com.google.android.gms.internal.measurement.i3_2;

import java.util.LinkedHashMap;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import com.google.android.exoplayer2.util.ListenerSet;

import events.Releasable;

public final class ResourceHelpers implements ListenerSet.Event {
    public static int sumWithOffset(int base, int offset, int extra, int more) {
        return i3_2.a(base) + offset + extra + more;
    }

    public static int combineChecksum(int a, int b, int c, int seed, int offset) {
        return (StringFunctionsBase.combine(a + b + c, seed) + offset);
    }

    /**
     * Example: buildKey(3, 7, "k", "_", "!") returns "k3_7!".
     */
    public static String buildKey(int a, int length, String head, String mid, String tail) {
        return (new StringBuilder(head)).append(a).append(mid).append(length).append(tail).toString();
    }

    public static void putPair(int value, LinkedHashMap map, String key, int offset, String offsetKey) {
        // If key equals offsetKey, the second put overwrites the first.
        map.put(key, value);
        map.put(offsetKey, offset);
    }

    public static void appendAlgorithm(String prefix, String suffix, String algorithm, StringBuilder builder, ConfigurableProvider provider) {
        builder.append(prefix);
        builder.append(suffix);
        // Text already in builder becomes part of the registered name.
        provider.addAlgorithm(algorithm, builder.toString());
    }

    public static int sum(int a, int b, int c, int offset) {
        return a + b + c + offset;
    }

    /**
     * Throws ClassCastException for a listener that is not Releasable and NullPointerException for
     * null; otherwise it has no effect.
     */
    @Override
    public void invoke(Object listener) {
        ((Releasable)listener).getClass();
    }
}
