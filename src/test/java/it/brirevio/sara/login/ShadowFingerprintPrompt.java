package it.brirevio.sara.login;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's prompt with an enrolled fingerprint, for the tests: Robolectric's own prompt answers without the
 * crypto object it was handed; this one hands it back unlocked, as the device does, when {@link #touch()} is called.
 */
@Implements(BiometricPrompt.class)
public class ShadowFingerprintPrompt {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        ShadowFingerprintPrompt.crypto = crypto;
        ShadowFingerprintPrompt.executor = executor;
        ShadowFingerprintPrompt.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** The enrolled finger on the sensor: the prompt shown last succeeds. */
    public static void touch() {
        BiometricPrompt.AuthenticationResult result =
                new BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        BiometricPrompt.AuthenticationCallback shown = callback;
        callback = null;
        executor.execute(() -> shown.onAuthenticationSucceeded(result));
    }
}
