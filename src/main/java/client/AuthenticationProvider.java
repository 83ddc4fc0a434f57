package client;

import apiclient.CoreClient;

import org.apache.thrift.TException;

/**
 * A source of SDK credentials: trades them for an authentication token, says whether it holds
 * any, and forgets them.
 */
public interface AuthenticationProvider {
    String authenticate(CoreClient client) throws TException;

    void clearCredentials();

    boolean hasCredentials();
}
