/*
 * Runs biometric login end to end through the UI, with each ShadowFingerprintPrompt.touch()
 * answering the prompt opened by the tap before it. One test turns biometrics on from the home and
 * logs in again through the login deep link. Another declines the offer. A third corrupts the
 * stored ciphertext and expects a generic error instead of a crash. Every test opens LoggedInApp
 * with the same credentials and true as its third argument.
 */
package it.brirevio.sara.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Application;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Biometric login on a device with an enrolled fingerprint (Robolectric's biometric manager, a prompt that unlocks the key): turned on
 * from the page the home offers after a login, it stores the password encrypted; at the next start the login screen's biometric
 * access decrypts it and logs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowFingerprintPrompt.class)
public class BiometricLoginFromStartTest {

    @Test
    public void biometricLoginTurnedOnLogsInFromTheLoginScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!", true)) {
            // The home, shown after the login, offers it.
            app.tap("Attiva");
            // Answers the fingerprint prompt the tap on "Attiva" opened; without it, the encrypted
            // password is never written.
            ShadowFingerprintPrompt.touch();
            app.settle(10);
            HomePageFragment firstHome = app.waitFor(HomePageFragment.class);
            // Turning biometrics on must leave both the encrypted password and the user id stored,
            // which the biometric access later reads.
            assertNotNull(PreferencesRepository.Companion.getEncryptedPassword(application));
            assertEquals("mario.rossi@example.com", PreferencesRepository.Companion.getUserId(application));

            // Returns to the login screen within the same app instance, so the stored values from
            // above are still in place.
            app.open("saraconme://view/native/login");
            app.tap("Accedi con la biometria");
            app.waitFor(BiometricAccessFragment.class);
            app.tap("Usa l'impronta");
            ShadowFingerprintPrompt.touch();
            app.settle(20);
            // A different HomePageFragment instance shows that the second, biometric login really
            // built a new home rather than leaving the first one in place.
            assertNotSame(firstHome, app.waitFor(HomePageFragment.class));
        }
    }

    @Test
    public void notNowLeavesTheHomeWithoutTheOfferComingBack() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!", true)) {
            app.tap("Non ora");
            app.settle(60);
            assertNotNull(app.waitFor(HomePageFragment.class));
            assertNull(PreferencesRepository.Companion.getBiometricStatus(application)); // asked again in a later session
            assertNull(PreferencesRepository.Companion.getEncryptedPassword(application));
            // The offer's "Non ora" button must be gone from the screen after declining.
            assertEquals(false, app.texts().contains("Non ora"));
        }
    }

    @Test
    public void aStoredPasswordTheKeyCannotDecryptShowsTheErrorInsteadOfCrashing() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!", true)) {
            app.tap("Attiva");
            ShadowFingerprintPrompt.touch();
            app.settle(10);
            app.waitFor(HomePageFragment.class);
            it.brirevio.sara.utils.CiphertextWrapper stored = PreferencesRepository.Companion.getEncryptedPassword(application);
            // The array is cloned so the stored wrapper is left untouched; flipping the low bit of
            // the first byte yields a ciphertext the key should not decrypt.
            byte[] damaged = stored.getCiphertext().clone();
            damaged[0] ^= 1;
            // The damaged bytes are written back with the original IV in the same JSON shape, so
            // only the ciphertext differs.
            it.brirevio.sara.preferences.PreferenceStorage.INSTANCE.putString(application, false, "ENCRYPTED_PASSWORD", new com.google.gson.Gson().toJson(
                    new it.brirevio.sara.utils.MinimizedCiphertextWrapper(damaged, stored.getInitializationVector())));

            app.open("saraconme://view/native/login");
            app.tap("Accedi con la biometria");
            app.waitFor(BiometricAccessFragment.class);
            app.tap("Usa l'impronta");
            ShadowFingerprintPrompt.touch();
            app.settle(20);
            // The failed decryption must surface as GENERIC_ERROR on the activity's live event
            // manager.
            assertEquals(it.brirevio.sara.network.NetworkError.GENERIC_ERROR, app.activity.mLiveEventManager.error.getValue());
        }
    }
}
