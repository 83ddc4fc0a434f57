package encoding.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import o9.A_2;
import o9.D_2;
import o9.h_2;
import o9.q_2;
import o9.t_2;
import o9.w0_2;

/**
 * Fields are stored by the first constructor and read back in the same order by the second, so
 * both constructors and i() must agree on field order.
 */
public class QuadParameters
    extends t_2
{
    public final int version;

    public final q_2 first;
    public final q_2 second;
    public final q_2 third;

    public QuadParameters(
        int version,
        final BigInteger a, final BigInteger b, final BigInteger c)
    {
        this.version = version;
        first = new q_2(a);
        second = new q_2(b);
        third = new q_2(c);
    }

    @Override
    public final A_2 i()
    {
        // Elements go in the order the D_2 constructor reads them: version first, then first,
        // second and third.
        h_2 v = new h_2(4);

        v.a(new q_2(this.version));
        v.a(this.first);
        v.a(this.second);
        v.a(this.third);

        return new w0_2(v);
    }

    public QuadParameters(D_2 seq)
    {
        @SuppressWarnings("rawtypes")
        Enumeration en = seq.G();

        // Exactly four elements are read in fixed order. Any further elements are ignored, and an
        // element that is not a q_2 throws ClassCastException.
        this.version = ((q_2)en.nextElement()).I();
        this.first = (q_2)en.nextElement();
        this.second = (q_2)en.nextElement();
        this.third = (q_2)en.nextElement();
    }
}
