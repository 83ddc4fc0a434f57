/*
 * Forwards each MeasurementInterface call to the delegate by building a request object from the
 * delegate and the call's arguments and passing it to delegate.b. The setter-style methods return
 * right after that hand-off. The reading methods also create a fresh W_2 receiver and pass it
 * inside the request. They then read its result with m, convert it through W_2.b3 to the expected
 * class, and substitute a default where the method defines one. Beyond the delegate no state is
 * kept here, and generateEventId is the only method that writes a delegate field directly.
 */
package measurement.bridge;

import app.consent.MeasurementInterface;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.S0_2;
import com.google.android.gms.internal.measurement.W_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.x0_2;
import com.google.android.gms.internal.measurement.y0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;

public final class AppMeasurementBridge implements MeasurementInterface {

    public final S0_2 delegate;

    public AppMeasurementBridge(S0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List getConditionalUserProperties(final String origin, final String packageName) {
        W_2 receiver = new W_2();
        delegate.b(new n0_2(delegate, origin, packageName, receiver));
        // A null conversion result becomes the shared immutable empty list, so callers never get
        // null; a non-null list is returned as is.
        List list = (List) W_2.b3(receiver.m(5000L), List.class);
        return list == null ? Collections.EMPTY_LIST : list;
    }

    @Override
    public final Map getUserProperties(String origin, String packageName, boolean includeInternal) {
        W_2 receiver = new W_2();
        delegate.b(new z0_2(delegate, origin, packageName, includeInternal, receiver));
        // The bundle read back may be null; both null and an empty bundle lead to the immutable
        // empty map below.
        BaseBundle bundle = receiver.m(5000L);

        if (bundle != null && bundle.size() != 0) {
            // Sized to the bundle's entry count, since at most that many entries are kept.
            var map = new HashMap<>(bundle.size());

            for (var key : bundle.keySet()) {
                Object value = bundle.get(key);

                // Only Double, Long and String values pass; any other type, including a null
                // value, is dropped, so the map can hold fewer entries than the bundle.
                if (value instanceof Double || value instanceof Long || value instanceof String) {
                    map.put(key, value);
                }
            }
            return map;

        } else {
            return Collections.emptyMap();
        }
    }

    @Override
    public final void setConditionalUserProperties(Bundle conditionalUserProperty) {
        delegate.b(new l0_2(delegate, conditionalUserProperty));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        delegate.b(new F0_2(delegate, origin, name, params, true));
    }

    @Override
    public final void removeUserProperty(String name) {
        delegate.b(new r0_2(delegate, name));
    }

    @Override
    public final void setConditionalUserProperty(final String origin, final String name, final Bundle value) {
        delegate.b(new m0_2(delegate, origin, name, value));
    }

    @Override
    public final void setUserId(String value) {
        delegate.b(new s0_2(delegate, value));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        W_2 receiver = new W_2();
        delegate.b(new C0_2(delegate, origin, receiver));
        // A null conversion result falls back to 25; this read passes 10000 to m, twice the value
        // the list and map reads pass.
        return Optional.ofNullable((Integer) W_2.b3(
                        receiver.m(10000L),
                        Integer.class
                ))
                .orElse(25);
    }

    @Override
    public final long generateEventId() {
        W_2 receiver = new W_2();
        delegate.b(new w0_2(delegate, receiver));
        return Optional.ofNullable((Long) W_2.b3(
                        receiver.m(500L),
                        Long.class
                ))
                .orElseGet(() -> {
                    long nanoTime = System.nanoTime();
                    // getClass() on delegate.b throws NullPointerException if that field is null,
                    // before any random value is drawn.
                    delegate.b.getClass();
                    long currentTimeMillis = nanoTime ^ System.currentTimeMillis();
                    // The seed is nanoTime XOR the wall-clock millis, and delegate.f is
                    // pre-incremented and added, so two fallbacks in a row differ by the counter
                    // even with equal seeds.
                    return new Random(currentTimeMillis).nextLong() + ++delegate.f;
                });
    }

    @Override
    public final String getAppInstanceId() {
        W_2 receiver = new W_2();
        delegate.b(new v0_2(delegate, receiver));
        // Returned without a default, so callers must handle null; this getter passes 50 to m,
        // while the other string getters pass 500.
        return (String) W_2.b3(
                receiver.m(50L),
                String.class
        );
    }

    @Override
    public final String getGmpAppId() {
        W_2 receiver = new W_2();
        delegate.b(new y0_2(delegate, receiver));
        return (String) W_2.b3(
                receiver.m(500L),
                String.class
        );
    }

    @Override
    public final String getCurrentScreenName() {
        W_2 receiver = new W_2();
        delegate.b(new x0_2(delegate, receiver));
        return (String) W_2.b3(
                receiver.m(500L),
                String.class
        );
    }

    @Override
    public final String getCurrentScreenClass() {
        W_2 receiver = new W_2();
        delegate.b(new u0_2(delegate, receiver));
        return (String) W_2.b3(
                receiver.m(500L),
                String.class
        );
    }
}
