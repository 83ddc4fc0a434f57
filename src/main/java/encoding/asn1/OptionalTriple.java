/*
 * ASN.1 sequence of two or three object identifiers, the third being optional. getInstance builds
 * one from any sequence-convertible object by reading elements by position. toASN1Primitive writes
 * them back as a DER sequence, leaving out third when it is null, so decoding then encoding keeps
 * the element count.
 */
package encoding.asn1;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERSequence;

public class OptionalTriple extends ASN1Object {

    public ASN1ObjectIdentifier first;

    public ASN1ObjectIdentifier second;

    public ASN1ObjectIdentifier third;

    /**
     * Leaves all fields null; getInstance fills them afterwards.
     */
    public OptionalTriple() {

    }

    /**
     * third stays null, so toASN1Primitive() emits only two elements.
     */
    public OptionalTriple(ASN1ObjectIdentifier first, ASN1ObjectIdentifier second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public OptionalTriple(ASN1ObjectIdentifier first, ASN1ObjectIdentifier second, ASN1ObjectIdentifier third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static OptionalTriple getInstance(Object o) {
        // An existing instance is returned as is, not copied.
        if (o instanceof OptionalTriple) {
            return (OptionalTriple) o;
        }
        if (o != null) {
            // Conversion throws for objects that are not sequences. A non-OID element throws
            // ClassCastException, and fewer than two elements fail in getObjectAt.
            ASN1Sequence seq = ASN1Sequence.getInstance(o);
            OptionalTriple objectAlgorithm = new OptionalTriple();
            objectAlgorithm.first = (ASN1ObjectIdentifier) seq.getObjectAt(0);
            objectAlgorithm.second = (ASN1ObjectIdentifier) seq.getObjectAt(1);
            // Elements beyond the third are ignored.
            if (seq.size() > 2) {
                objectAlgorithm.third = (ASN1ObjectIdentifier) seq.getObjectAt(2);
            }
            return objectAlgorithm;
        }
        // A null input gives null.
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // The capacity of 3 is only an initial size; two or three elements are added.
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(first);
        v.add(second);
        if (third != null) {
            v.add(third);
        }
        return new DERSequence(v);
    }
}
