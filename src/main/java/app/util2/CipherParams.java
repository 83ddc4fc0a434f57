/*
 * Builds a ChaCha stream cipher from a key and nonce, keeping the key, the nonce and the engine in
 * public fields for later reads. Each call to initEngine installs the store manager's provider
 * first, then replaces all three fields.
 */
package app.util2;

import org.bouncycastle.crypto.engines.ChaChaEngine;

import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

import org.bouncycastle.crypto.StreamCipher;

import app.securestore.SecureStoreManager;

public class CipherParams
{
    public ChaChaEngine engine = null;
    public byte[] nonce = null;
    public byte[] key = null;

    public final StreamCipher initEngine(byte[] key, byte[] iv, boolean forEncryption)
    {
        SecureStoreManager.installProvider();

        this.key = key;
        this.nonce = iv;

        // only the first 32 bytes of the key are used
        KeyParameter key2 = new KeyParameter(key, 0, 32);

        // The argument 20 selects the round count; init rejects an iv whose length does not match
        // the engine's nonce size.
        engine = new ChaChaEngine(20);
        engine.init(forEncryption, new ParametersWithIV(key2, iv));

        return engine;
    }
}
