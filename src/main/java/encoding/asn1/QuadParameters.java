package encoding.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.DERSequence;

/**
 * Fields are stored by the first constructor and read back in the same order by the second, so
 * both constructors and toASN1Primitive() must agree on field order.
 */
public class QuadParameters
    extends ASN1Object
{
    public final int version;

    public final ASN1Integer first;
    public final ASN1Integer second;
    public final ASN1Integer third;

    public QuadParameters(
        int version,
        final BigInteger a, final BigInteger b, final BigInteger c)
    {
        this.version = version;
        first = new ASN1Integer(a);
        second = new ASN1Integer(b);
        third = new ASN1Integer(c);
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // Elements go in the order the ASN1Sequence constructor reads them: version first, then first,
        // second and third.
        ASN1EncodableVector v = new ASN1EncodableVector(4);

        v.add(new ASN1Integer(this.version));
        v.add(this.first);
        v.add(this.second);
        v.add(this.third);

        return new DERSequence(v);
    }

    public QuadParameters(ASN1Sequence seq)
    {
        @SuppressWarnings("rawtypes")
        Enumeration en = seq.getObjects();

        // Exactly four elements are read in fixed order. Any further elements are ignored, and an
        // element that is not a ASN1Integer throws ClassCastException.
        this.version = ((ASN1Integer)en.nextElement()).intValueExact();
        this.first = (ASN1Integer)en.nextElement();
        this.second = (ASN1Integer)en.nextElement();
        this.third = (ASN1Integer)en.nextElement();
    }
}
