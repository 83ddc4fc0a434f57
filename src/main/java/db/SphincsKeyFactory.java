/*
 * Key factory service for SPHINCS-256 keys. It decodes PKCS#8 bytes into SphincsPrivateKey and
 * X.509 bytes into SphincsPublicKey, and re-encodes those keys into the matching spec classes. It
 * also implements the Bouncy Castle converter interface, so keys can be built straight from
 * already parsed PrivateKeyInfo or SubjectPublicKeyInfo structures. Any decoding failure reaches
 * the caller as InvalidKeySpecException carrying only the cause's toString text.
 */
package db;


import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Primitive;

import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public class SphincsKeyFactory
    extends KeyFactorySpi
    implements AsymmetricKeyInfoConverter
{
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        // Only PKCS8EncodedKeySpec is accepted for private keys; every other spec type falls
        // through to the final throw.
        if (keySpec instanceof PKCS8EncodedKeySpec)
        {
            byte[] enc = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            try
            {
                // The bytes are parsed as a generic ASN.1 object before being read as
                // PrivateKeyInfo, so malformed DER and wrong structure both land in the catch
                // below.
                PrivateKeyInfo pki = PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(enc));

                return new SphincsPrivateKey(pki);
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unsupported key specification: "
            + keySpec.getClass() + ".");
    }

    public final PublicKey engineGeneratePublic(KeySpec keySpec)
        throws InvalidKeySpecException
    {
        if (keySpec instanceof X509EncodedKeySpec)
        {
            byte[] enc = ((X509EncodedKeySpec)keySpec).getEncoded();
            try
            {
                // The public key path hands the raw bytes to SubjectPublicKeyInfo directly, with
                // the same catch-all conversion of failures.
                SubjectPublicKeyInfo pki = SubjectPublicKeyInfo.getInstance(enc);

                return new SphincsPublicKey(pki);
            }
            catch (Exception e)
            {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec
            + ".");
    }

    /**
     * A private key is only exported as PKCS#8 and a public key only as X.509; isAssignableFrom
     * means the requested class must be that spec class or a subclass of it. For example, asking a
     * SphincsPublicKey for PKCS8EncodedKeySpec matches no branch and reaches the last throw.
     */
    public final KeySpec engineGetKeySpec(final Key key, final Class aClass)
        throws InvalidKeySpecException
    {
        if (key instanceof SphincsPrivateKey)
        {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(aClass))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof SphincsPublicKey)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(aClass))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unsupported key type: "
                + key.getClass() + ".");
        }

        throw new InvalidKeySpecException(
            "Unknown key specification: " + aClass + ".");
    }

    /**
     * Both supported key classes are returned as the same instance without conversion; any other
     * key type is rejected.
     */
    public final Key engineTranslateKey(final Key key)
        throws InvalidKeyException
    {
        if (key instanceof SphincsPrivateKey)
        {
            return key;
        }
        else if (key instanceof SphincsPublicKey)
        {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }

    /**
     * Converter entry used when the provider has already parsed the structure; errors from the key
     * constructor propagate as IOException.
     */
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
        throws IOException
    {
        return new SphincsPrivateKey(keyInfo);
    }

    public final PublicKey generatePublic(SubjectPublicKeyInfo keyInfo)
        throws IOException
    {
        return new SphincsPublicKey(keyInfo);
    }
}
