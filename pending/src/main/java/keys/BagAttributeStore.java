package keys;

import java.util.Enumeration;

import asn1.AlgorithmOid;
import asn1.AttributeValue;

/**
 * Lets a key carry extra attributes, each stored and looked up by AlgorithmOid.
 */
public interface BagAttributeStore {
    AttributeValue getBagAttribute(AlgorithmOid algorithmOid);
    Enumeration getBagAttributeKeys();
    void setBagAttribute(AlgorithmOid algorithmOid, AttributeValue attributeValue);
}
