/*
 * Converts the nonce and tag length between these fields and the DER form in the Javadoc.
 * getInstance decodes, passing existing instances through and mapping null to null, and
 * toASN1Primitive encodes.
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

/**
 * Parameters made of a nonce and an optional tag length.
 * <pre>
 *  GcmParameters ::= SEQUENCE {
 *    nonce         OCTET STRING,
 *    tagLength     INTEGER OPTIONAL DEFAULT 12 }
 * </pre>
 */
public class GcmParameters
    extends ASN1Object
{
    public byte[] nonce;              //OCTET STRING
    public int tagLength;        //INTEGER OPTIONAL DEFAULT 12

    public GcmParameters(byte[] nonce, int tagLength)
    {
        this.nonce = Arrays.clone(nonce);
        this.tagLength = tagLength;
    }

    public static GcmParameters getInstance(Object obj)
    {
        if (obj instanceof GcmParameters)
        {
            return (GcmParameters)obj;
        }
        else if (obj != null)
        {
            ASN1Sequence seq = ASN1Sequence.getInstance(obj);
            GcmParameters p = new GcmParameters();

            p.nonce = ASN1OctetString.getInstance(seq.getObjectAt(0)).getOctets();

            // With exactly two elements, the INTEGER is read and must fit an int. Any other count
            // leaves the default of 12.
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
        
        // DER leaves out a value equal to its DEFAULT. So tag length 12 encodes as a one-element
        // sequence, while 16 encodes as SEQUENCE { nonce, INTEGER 16 }.
        if (tagLength != 12)
        {
            v.add(new ASN1Integer(tagLength));
        }

        return new DERSequence(v);
    }

    /**
     * Used by getInstance, this constructor leaves nonce null and tagLength 0 until the fields are
     * filled.
     */
    public GcmParameters()
    {
    }
}
