/*
 * Checks at unit level how login credentials are stored: the saved login request and the
 * remembered user id must read back intact yet not appear as plain text in shared preferences. A
 * password encrypted with the "biometric_key_name" key must come back through getEncryptedPassword
 * and decrypt with the same key and IV. setUp installs AndroidKeyStoreStandIn and clears
 * KeyStoreHelper.instance before every test.
 */
package it.brirevio.sara.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import androidkeystore.AndroidKeyStoreStandIn;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.Gson;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.preferences.PreferenceStorage;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.preferences.SetUserIdTask;
import it.brirevio.sara.utils.CiphertextWrapper;
import it.brirevio.sara.utils.KeyStoreHelper;
import it.brirevio.sara.utils.MinimizedCiphertextWrapper;
import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The credentials behind remember-me and biometric login: the remembered user id in the encrypted
 * preferences, the login request kept encrypted with the keystore's RSA pair, and the password
 * encrypted with the biometric AES key, read back through CiphertextWrapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiometricCredentialsTest {
    private Application application;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        // Clearing the static helper keeps a helper built in an earlier test from being reused
        // against the newly installed keystore.
        KeyStoreHelper.instance = null;
        application = RuntimeEnvironment.getApplication();
    }

    @Test
    public void storedLoginRequestIsEncryptedAndReadBack() {
        PreferencesRepository.Companion.saveLoginRequest(application, new LoginRequest("mario.rossi@example.com", "Password1!"));

        // Reads the raw value under "DATA" in the "private" file; it must exist and must not
        // contain the password text.
        String stored = application.getSharedPreferences("private", Context.MODE_PRIVATE).getString("DATA", null);
        assertNotNull(stored);
        assertFalse(stored.contains("Password1!"));
        LoginRequest read = PreferencesRepository.Companion.getLoginRequest(application);
        assertEquals("mario.rossi@example.com", read.getUsername());
        assertEquals("Password1!", read.getPassword());
    }

    @Test
    public void rememberedUserIdIsKeptEncrypted() {
        new SetUserIdTask(application, "mario.rossi@example.com").invoke();

        assertEquals("mario.rossi@example.com", PreferencesRepository.Companion.getUserId(application));
        // getAll().toString() flattens every key and value of "SARA_PREF" into one string, so a
        // single check covers both and the message prints the dump.
        String plain = application.getSharedPreferences("SARA_PREF", Context.MODE_PRIVATE).getAll().toString();
        assertFalse(plain, plain.contains("mario.rossi"));
    }

    @Test
    public void biometricKeyDecryptsTheStoredPassword() throws Exception {
        // Precondition: no password is stored yet, so null comes back.
        assertNull(PreferencesRepository.Companion.getEncryptedPassword(application));
        // One-element arrays carry the cipher and the result out of the callbacks, because lambdas
        // can only capture effectively final locals.
        Cipher[] encrypt = new Cipher[1];
        KeyStoreHelper.initEncryptCipher("biometric_key_name", cipher -> { encrypt[0] = cipher; return kotlin.Unit.INSTANCE; });
        byte[] ciphertext = encrypt[0].doFinal("Password1!".getBytes(StandardCharsets.UTF_8));
        // Stores the ciphertext with its IV as Gson JSON under "ENCRYPTED_PASSWORD", the key
        // getEncryptedPassword reads.
        PreferenceStorage.INSTANCE.putString(application, false, "ENCRYPTED_PASSWORD",
                new Gson().toJson(new MinimizedCiphertextWrapper(ciphertext, encrypt[0].getIV())));

        CiphertextWrapper wrapper = PreferencesRepository.Companion.getEncryptedPassword(application);
        assertArrayEquals(ciphertext, wrapper.getCiphertext());
        String[] password = new String[1];
        // Decryption must use the IV produced during encryption; the lambda returns Unit and
        // cannot throw checked exceptions, so doFinal's are rethrown as AssertionError.
        KeyStoreHelper.initDecryptCipher("biometric_key_name", wrapper.getInitializationVector(), cipher -> {
            try {
                password[0] = new String(cipher.doFinal(wrapper.getCiphertext()), StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("Password1!", password[0]);
    }
}
