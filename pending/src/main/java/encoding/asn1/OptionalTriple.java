package encoding.asn1;

import o9.A_2;
import o9.D_2;
import o9.h_2;
import o9.t_2;
import o9.v_2;
import o9.w0_2;

public class OptionalTriple extends t_2 {

    public v_2 first;

    public v_2 second;

    public v_2 third;

    public OptionalTriple() {

    }

    /**
     * third stays null, so i() emits only two elements.
     */
    public OptionalTriple(v_2 first, v_2 second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public OptionalTriple(v_2 first, v_2 second, v_2 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * An existing OptionalTriple is returned as is, and null gives null. Elements 0 and 1 are
     * required, and element 2 is read only when the sequence holds more than two.
     */
    public static OptionalTriple getInstance(Object o) {
        if (o instanceof OptionalTriple) {
            return (OptionalTriple) o;
        }
        if (o != null) {
            D_2 seq = D_2.D(o);
            OptionalTriple objectAlgorithm = new OptionalTriple();
            objectAlgorithm.first = (v_2) seq.F(0);
            objectAlgorithm.second = (v_2) seq.F(1);
            if (seq.size() > 2) {
                objectAlgorithm.third = (v_2) seq.F(2);
            }
            return objectAlgorithm;
        }
        return null;
    }

    @Override
    public final A_2 i() {
        h_2 v = new h_2(3);
        v.a(first);
        v.a(second);
        // third is written only when set, so a two-element input yields two elements again.
        if (third != null) {
            v.a(third);
        }
        return new w0_2(v);
    }
}
