/*
 * Wraps a Bouncy Castle SPHINCS-256 private key together with the OID of its tree digest, and
 * encodes it as PKCS#8. It is built either from a PrivateKeyInfo, whose algorithm parameters
 * supply the digest OID, or directly from an OID and key parameters. All state is transient: Java
 * serialization writes the encoded bytes and, on read, re-parses them through the same steps as
 * the constructor. Equality and hashing depend only on the digest OID and the raw key bytes, not
 * on the attributes.
 */
package db;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;


public class SphincsPrivateKey implements PrivateKey
{
    private static final long serialVersionUID = 1;

    /**
     * Optional PKCS#8 attributes; they stay null when the key is built from an OID and parameters.
     */
    public transient ASN1Set attributes;
    
	/**
	 * OID of the tree digest taken from the SPHINCS-256 parameters, not the algorithm OID itself.
	 */
	public transient ASN1ObjectIdentifier keyParams;
    public transient SPHINCSPrivateKeyParameters keyData;
    
    public SphincsPrivateKey(PrivateKeyInfo info)
        throws IOException
    {
        this.attributes = info.getAttributes();

        SPHINCS256KeyParams params = SPHINCS256KeyParams.getInstance(info.getPrivateKeyAlgorithm().getParameters());

        this.keyParams = params.getTreeDigest().getAlgorithm();
        // The cast requires that the factory return SPHINCS private parameters; any other key type
        // in the info raises ClassCastException.
        this.keyData = (SPHINCSPrivateKeyParameters)PrivateKeyFactory.createKey(info);
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        // All instance fields are transient, so the default read restores no key state; the object
        // read next carries it.
        in.defaultReadObject();

        // Must read exactly what writeObject wrote after its default write: a single byte array
        // holding the PKCS#8 encoding.
        byte[] enc = (byte[])in.readObject();

        PrivateKeyInfo info = PrivateKeyInfo.getInstance(enc);

        this.attributes = info.getAttributes();

        SPHINCS256KeyParams params = SPHINCS256KeyParams.getInstance(info.getPrivateKeyAlgorithm().getParameters());

        this.keyParams = params.getTreeDigest().getAlgorithm();
        this.keyData = (SPHINCSPrivateKeyParameters)PrivateKeyFactory.createKey(info);
    }

    private void writeObject(
        ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();

        byte[] enc = this.getEncoded();

        out.writeObject(enc);
    }

    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPrivateKey)
        {
            SphincsPrivateKey other = (SphincsPrivateKey)o;

            // Keys are equal when both digest OIDs match and the key byte arrays match element by
            // element.
            return keyParams.equals(other.keyParams)
                && Arrays.equals(org.bouncycastle.util.Arrays.clone(keyData.getKeyData()), org.bouncycastle.util.Arrays.clone(other.keyData.getKeyData()));
        }

        return false;
    }

    public final String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    public final byte[] getEncoded()
    {

        try
        {
            SPHINCSKeyParameters params = keyData;
            ASN1Object pki;
            // When the parameters know their tree digest, the library factory builds the info with
            // the attributes; otherwise the structure is assembled from the stored OID and a copy
            // of the key bytes.
            if (params.getTreeDigest() != null)
            {
                pki = PrivateKeyInfoFactory.createPrivateKeyInfo(params, attributes);
            }
            else
            {
                pki = new PrivateKeyInfo(
                    new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(keyParams))),
                        new DEROctetString(org.bouncycastle.util.Arrays.clone(keyData.getKeyData())),
                        attributes);
            }


            return pki.getEncoded();

        }
        catch (IOException e)
        {
            // An encoding failure is reported as a null result, not as an exception.
            return null;
        }
    }

    public final String getFormat()
    {
        return "PKCS#8";
    }

    public final int hashCode()
    {
        // Hash combines both equality inputs: hash of the key bytes times 37 plus the hash of the
        // OID's dotted string, which keeps it consistent with equals.
        int hash = keyParams.getId().hashCode();

        return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(keyData.getKeyData())) * 37 + hash;
    }

    /**
     * Direct constructor; it performs no checks, and attributes are left null, so encodings made
     * from this key carry no attributes.
     */
    public SphincsPrivateKey(ASN1ObjectIdentifier keyParams, SPHINCSPrivateKeyParameters keyData)
    {
        this.keyParams = keyParams;
        this.keyData = keyData;
    }
}
