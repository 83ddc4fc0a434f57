/*
 * An X509TrustManager whose checks return for any chain without throwing and which reports no
 * accepted issuers.
 */
package it.brirevio.sara.network

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class TrustAllCertificates : X509TrustManager
{
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String)
    {
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String)
    {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate>
    {
        return arrayOf()
    }
}
