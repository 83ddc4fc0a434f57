/*
 * Saves and reloads a value in a SecureStore built over a temporary folder with a password. The
 * value is read both on the test thread and on a second single-thread executor. The raw file is
 * compared before and after saving the same value again, and the bytes must differ.
 */
package app.securestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SecureStoreTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /** A value saved again under its key is encrypted with a new key and nonce, and reads back on any thread. */
    @Test
    public void aValueSavedAgainIsEncryptedAnew() throws Exception {
        // The provider is installed before the store is created.
        SecureStoreManager.installProvider();
        SecureStore store = SecureStoreManager.createStore(dir.getRoot().getPath(), "secret".toCharArray());
        ExecutorService other = Executors.newSingleThreadExecutor();
        store.saveValue("token", "first");
        assertEquals("first", other.submit(() -> store.loadValue("token")).get());
        // The raw encrypted bytes are kept to compare with the file after the same value is saved
        // again.
        byte[] stored = store.readFile("token.data");
        store.saveValue("token", "first");
        assertFalse(Arrays.equals(stored, store.readFile("token.data")));
        store.saveValue("token", "second");
        assertEquals("second", store.loadValue("token"));
        assertEquals("second", other.submit(() -> store.loadValue("token")).get());
        // The executor is shut down so its thread does not outlive the test.
        other.shutdown();
    }
}
