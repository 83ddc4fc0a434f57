/*
 * Wraps a Bouncy Castle SPHINCS-256 public key together with the OID of its tree digest, and
 * encodes it as an X.509 SubjectPublicKeyInfo. It is built either from a parsed
 * SubjectPublicKeyInfo, whose algorithm parameters supply the digest OID, or directly from an OID
 * and key parameters. Serialization writes only the encoding and rebuilds both fields from it on
 * read. Equality and hashing use the digest OID and the raw key bytes.
 */
package db;

import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

import org.bouncycastle.pqc.crypto.sphincs.SPHINCSKeyParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;


public class SphincsPublicKey implements PublicKey
{
    private static final long serialVersionUID = 1;

    /**
     * OID of the tree digest read from the SPHINCS-256 algorithm parameters.
     */
    public transient ASN1ObjectIdentifier keyParams;
    public transient SPHINCSPublicKeyParameters keyData;

    public SphincsPublicKey(SubjectPublicKeyInfo info)
        throws IOException
    {
        SPHINCS256KeyParams params = SPHINCS256KeyParams.getInstance(info.getAlgorithm().getParameters());

        this.keyParams = params.getTreeDigest().getAlgorithm();
        // The cast requires the factory to produce SPHINCS public parameters; another key type
        // raises ClassCastException.
        this.keyData = (SPHINCSPublicKeyParameters)PublicKeyFactory.createKey(info);
    }

    private void readObject(
        ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        // No key fields are written by the default mechanism because both are transient; the byte
        // array read next carries the key.
        in.defaultReadObject();

        byte[] enc = (byte[])in.readObject();

        // Rebuilds the key from the X.509 bytes using the same steps as the parsing constructor.
        SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(enc);

        SPHINCS256KeyParams params = SPHINCS256KeyParams.getInstance(info.getAlgorithm().getParameters());

        this.keyParams = params.getTreeDigest().getAlgorithm();
        this.keyData = (SPHINCSPublicKeyParameters)PublicKeyFactory.createKey(info);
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

        if (o instanceof SphincsPublicKey)
        {
            SphincsPublicKey other = (SphincsPublicKey)o;

            // Equal when the digest OIDs match and the key byte arrays hold the same bytes.
            return (keyParams.equals(other.keyParams))
                &&  (Arrays.equals(org.bouncycastle.util.Arrays.clone(keyData.getKeyData()), org.bouncycastle.util.Arrays.clone(other.keyData.getKeyData())));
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
            ASN1Object spi;
            // Parameters that carry a tree digest are encoded by the library factory; otherwise
            // the info is assembled by hand from the stored OID.
            if (params.getTreeDigest() != null)
            {
                spi = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(params);
            }
            else
            {
                // The raw public key bytes become the subject key bit string, under a SPHINCS-256
                // algorithm identifier whose parameters name the stored digest OID.
                spi = new SubjectPublicKeyInfo(
                    new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(keyParams))),
                         org.bouncycastle.util.Arrays.clone(keyData.getKeyData()));
            }

            return spi.getEncoded();

        }
        catch (IOException e)
        {
            // Encoding failure yields null, so callers must handle a missing encoding.
            return null;
        }
    }

    public final String getFormat()
    {
        return "X.509";
    }

    public final int hashCode()
    {
        int hash = keyParams.getId().hashCode();

        // Same combination as equals: key-bytes hash times 37 plus the hash of the OID's dotted
        // string.
        return org.bouncycastle.util.Arrays.hashCode(org.bouncycastle.util.Arrays.clone(keyData.getKeyData())) * 37 + hash;
    }

    public SphincsPublicKey(ASN1ObjectIdentifier keyParams, SPHINCSPublicKeyParameters keyData)
    {
        this.keyParams = keyParams;
        this.keyData = keyData;
    }
}
