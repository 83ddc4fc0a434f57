package app.util2;

import engines.CipherKeyParameters;

import cryptoparams.KeyMaterial;
import cryptoparams.KeyMaterialWithIv;

import org.bouncycastle.crypto.G_2;

import app.securestore.SecureStoreManager;

public class CipherParams
{
    public CipherKeyParameters engine = null;
    public byte[] nonce = null;
    public byte[] key = null;

    public final G_2 initEngine(byte[] key, byte[] iv, boolean forEncryption)
    {
        SecureStoreManager.installProvider();

        this.key = key;
        this.nonce = iv;

        // only the first 32 bytes of the key are used
        KeyMaterial key2 = new KeyMaterial(key, 0, 32);

        engine = new CipherKeyParameters(20);
        engine.init(forEncryption, new KeyMaterialWithIv(key2, iv));

        return engine;
    }
}
