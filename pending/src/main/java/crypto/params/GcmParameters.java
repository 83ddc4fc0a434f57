package crypto.params;

import bytes.ByteUtils;
import asn1.BaseValue;
import asn1.ElementList;
import asn1.IntegerValue;
import asn1.OctetBlock;
import asn1.OctetValue;
import asn1.Primitive;
import asn1.SequenceBlock;
import asn1.SequenceValue;

/**
 * Parameters made of a nonce and an optional tag length.
 * <pre>
 *  GcmParameters ::= SEQUENCE {
 *    nonce         OCTET STRING,
 *    tagLength     INTEGER OPTIONAL DEFAULT 12 }
 * </pre>
 */
public class GcmParameters
    extends BaseValue
{
    public byte[] nonce;              //OCTET STRING
    public int tagLength;        //INTEGER OPTIONAL DEFAULT 12

    public GcmParameters(byte[] nonce, int tagLength)
    {
        this.nonce = ByteUtils.copy(nonce);
        this.tagLength = tagLength;
    }

    public static GcmParameters getInstance(Object obj)
    {
        if (obj instanceof GcmParameters)
        {
            // An existing instance is returned as is, not rebuilt.
            return (GcmParameters)obj;
        }
        else if (obj != null)
        {
            SequenceValue seq = SequenceValue.getInstance(obj);
            GcmParameters p = new GcmParameters();

            // The nonce must be the first element. The tag length is read only when a second
            // element is present.
            p.nonce = OctetValue.getInstance(seq.getObjectAt(0)).octets;

            // Any size other than 2 falls back to 12, so extra elements do not cause a failure
            // here.
            if (seq.size() == 2)
            {
                p.tagLength = IntegerValue.getInstance(seq.getObjectAt(1)).intValue();
            }
            else
            {
                p.tagLength = 12;
            }

            return p;
        }

        // Null input yields null.
        return null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        ElementList v = new ElementList(2);

        v.add(new OctetBlock(nonce));
        
        // The default 12 is left out on encoding, so a one-element sequence decodes and re-encodes
        // to the same form.
        if (tagLength != 12)
        {
            v.add(new IntegerValue(tagLength));
        }

        return new SequenceBlock(v);
    }

    public GcmParameters()
    {
    }
}
