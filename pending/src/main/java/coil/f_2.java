/*
 * Declares an image engine that turns a coil.request.h_2 request into a coil.request.d_2, exposes
 * an ImageCache and returns its coil.a_2 components. The nested a_2 holds a snapshot of settings:
 * one constructor starts from a Context with defaults, the other copies every field from an
 * existing g_2.
 */
package coil;

import android.content.Context;

import cache.ImageCache;

import runtime.Lazy;

import okhttp3.Call;

public interface f_2 {

    final class a_2 {
        public final Context a;
        public final coil.request.b_2 b;
        public final Lazy<? extends ImageCache> c;
        public final Lazy<? extends coil.disk.a_2> d;
        public final Lazy<? extends Call.Factory> e;
        public final b_2.b_3 f;
        public final coil.a_2 g;
        public final coil.util.i_2 h;

        /**
         * Defaults: b comes from coil.util.d_2.a, c through g stay null, and h is built from the
         * fixed arguments shown.
         */
        public a_2(Context context) {
            this.a = context.getApplicationContext();
            this.b = coil.util.d_2.a;
            this.c = null;
            this.d = null;
            this.e = null;
            this.f = null;
            this.g = null;
            this.h = new coil.util.i_2(false, false, false, 0, 15, null);
        }

        public a_2(g_2 source) {
            // Both constructors store the application context, so the holder keeps that rather
            // than the caller's own Context.
            Context applicationContext = source.a.getApplicationContext();
            this.a = applicationContext;
            this.b = source.b;
            this.c = source.c;
            this.d = source.d;
            this.e = source.e;
            this.f = source.f;
            this.g = source.g;
            this.h = source.h;
        }
    }

    coil.request.d_2 a(coil.request.h_2 request);

    ImageCache b();

    coil.a_2 getComponents();
}
