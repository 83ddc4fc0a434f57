/*
 * Declares ROOT_OID, one ASN.1 object identifier parsed from dotted decimal text.
 */
package crypto.oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OidConstants {

    ASN1ObjectIdentifier ROOT_OID = new ASN1ObjectIdentifier("1.2.250.1.223.101.256.1");
}
