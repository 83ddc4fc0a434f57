package crypto.oids;

import asn1.AlgorithmOid;

public interface OidConstants {

    /**
     * Shared root identifier, given in dotted-decimal form.
     */
    AlgorithmOid ROOT_OID = new AlgorithmOid("1.2.250.1.223.101.256.1");
}
