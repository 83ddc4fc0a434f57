/*
 * Holds an Application and exposes the class's simple name as TAG.
 */
package it.brirevio.sara.network

import android.app.Application

class NetworkContext(private val application: Application)
{
    companion object NetworkContextCompanion {
        val TAG = NetworkContext::class.java.simpleName
    }
}
