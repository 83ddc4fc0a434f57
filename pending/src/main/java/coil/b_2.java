/*
 * Provides a shared instance a that overrides nothing, plus a nested constant CallbackAdapter
 * built with 3.
 */
package coil;

import app.databinding.CallbackAdapter;

public interface b_2 extends coil.request.h_2.b_2 {
    public static final b_2 a = new b_2() {};

    interface b_3 {
        CallbackAdapter M1 = new CallbackAdapter(3);
    }
}
