/*
 * Holds a nonce and a tag length, and converts them to and from an ASN.1 SEQUENCE of an OCTET
 * STRING and an optional INTEGER. toASN1Primitive omits the integer when the length is 12, and
 * getInstance restores 12 when it is absent, so values round-trip.
 */
package crypto.params;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Sequence;

public class CcmParameters
        extends ASN1Object
{
    public byte[] nonce;              //OCTET STRING
    public int tagLength;        //INTEGER OPTIONAL DEFAULT 12

    public CcmParameters(byte[] nonce, int tagLength)
    {
        // The nonce is copied with BouncyCastle Arrays.clone, so later changes to the caller's
        // array do not reach this object.
        this.nonce = Arrays.clone(nonce);
        this.tagLength = tagLength;
    }

    public static CcmParameters getInstance(Object obj)
    {
        if (obj instanceof CcmParameters)
        {
            return (CcmParameters)obj;
        }
        else if (obj != null)
        {
            ASN1Sequence seq = ASN1Sequence.getInstance(obj);
            CcmParameters p = new CcmParameters();

            p.nonce = ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets();

            // Exactly two elements means the integer is read, and intValueExact throws if it does
            // not fit an int. One element or three elements keep 12, and any extra element is
            // ignored.
            if (seq.size() == 2)
            {
                p.tagLength = ASN1Integer.getInstance(seq.getObjectAt(1)).intValueExact();
            }
            else
            {
                p.tagLength = 12;
            }

            return p;
        }

        return null;
    }

    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.add(new DEROctetString(nonce));

        if (tagLength != 12)
        {
            v.add(new ASN1Integer(tagLength));
        }

        return new DERSequence(v);
    }

    public CcmParameters()
    {
    }
}
