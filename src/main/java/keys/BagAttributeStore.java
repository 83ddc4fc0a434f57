/*
 * Contract for storing and reading ASN.1 bag attributes keyed by object identifier, including an
 * enumeration of the stored keys.
 */
package keys;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface BagAttributeStore {
    ASN1Encodable getBagAttribute(ASN1ObjectIdentifier algorithmOid);
    Enumeration getBagAttributeKeys();
    void setBagAttribute(ASN1ObjectIdentifier algorithmOid, ASN1Encodable attributeValue);
}
