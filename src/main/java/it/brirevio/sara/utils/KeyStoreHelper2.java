package it.brirevio.sara.utils;

import android.app.Application;
import android.security.KeyPairGeneratorSpec;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Calendar;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

/**
 * Keeps the app's RSA key pair from the Android keystore in static fields, creating it under a
 * fixed alias when absent.
 */
public final class KeyStoreHelper2 {
    public static KeyStoreHelper2 instance;

    public static PrivateKey privateKey;

    public static PublicKey publicKey;

    public static final KeyStoreHelper2 getInstance(Application application) {
        if(instance == null) {
            KeyStoreHelper2 i = new KeyStoreHelper2();
            synchronized(i) {
                // Failures are only printed. The instance is still stored and returned, and the
                // key fields may stay null.
                try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // AndroidKeyStore must be loaded before use, and it takes no input stream.
                        keyStore.load(null);
                        if (!keyStore.containsAlias("SaraConMe_KeyStore"))//Generate a key if not available in the key store
                        {
                            create(application);
                            keyStore.aliases();
                        }
                        KeyStore.Entry entry = keyStore.getEntry("SaraConMe_KeyStore", null);
                        // This cast assumes the alias holds a key pair, as create() produces.
                        privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
                        publicKey = ((KeyStore.PrivateKeyEntry) entry).getCertificate()
                                .getPublicKey();
                } catch(Exception e) {
                    e.printStackTrace();
                }

            }
            instance = i;
        }
        return instance;
    }

    /**
     * Generates the pair under the same alias that getInstance reads. The self-signed certificate
     * is valid from now until 25 years later, with serial 1.
     */
    public static void create(Application application) throws NoSuchAlgorithmException,
            InvalidAlgorithmParameterException
    {
        //Generating a key if not available in the key store
        Calendar start = Calendar.getInstance();
        Date startDate = start.getTime();
        // The calendar is mutated after startDate is taken, so the start and end dates differ.
        start.add(Calendar.YEAR, 25);
        Date endDate = start.getTime();

        KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
        keyGen.initialize(new KeyPairGeneratorSpec.Builder(application)
                .setAlias("SaraConMe_KeyStore")
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setSerialNumber(BigInteger.valueOf(1))
                .setSubject(new X500Principal("CN=CobaltApp_KeyStore"))
                .build());
        keyGen.generateKeyPair();
    }
}
