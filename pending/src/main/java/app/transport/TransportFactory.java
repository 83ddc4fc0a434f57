/*
 * Declares one factory method that yields a t_2 for a name, an Encoding and a CoreApi.
 */
package app.transport;

import com.google.android.datatransport.runtime.t_2;

public interface TransportFactory {
    t_2 newTransport(String name, Encoding encoding, CoreApi coreApi);
}
