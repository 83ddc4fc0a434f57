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
 * Same layout and defaults as GcmParameters: a nonce, then an optional tag length defaulting to
 * 12.
 */
public class CcmParameters
        extends BaseValue
{
    public byte[] nonce;              //OCTET STRING
    public int tagLength;        //INTEGER OPTIONAL DEFAULT 12

    public CcmParameters(byte[] nonce, int tagLength)
    {
        this.nonce = ByteUtils.copy(nonce);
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
            SequenceValue seq = SequenceValue.getInstance(obj);
            CcmParameters p = new CcmParameters();

            // The first element is always the nonce.
            p.nonce = OctetValue.getInstance(seq.getObjectAt(0)).octets;

            // Only an exact size of 2 reads the tag length. Any other size uses 12.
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

        // Writing 12 is skipped, so the decoder's default restores it.
        if (tagLength != 12)
        {
            v.add(new IntegerValue(tagLength));
        }

        return new SequenceBlock(v);
    }

    public CcmParameters()
    {
    }
}
