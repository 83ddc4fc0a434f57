/*
 * Calls two remote methods over Thrift: authenticate sends credentials and returns the
 * authentication response, and getScopeId sends a token and returns a string. Each call fills an
 * args struct, writes it with sendBase, reads the reply into a result struct with receiveBase,
 * then returns the success value or throws the first exception the reply carries. Requests and
 * replies share one protocol, so a call must read its reply before the next request is sent on
 * this client.
 */
package apiclient;

public class CoreClient extends apiclient.ThriftServiceClientBase {
  public CoreClient(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }

  public final com.drarorio.api.v3.definition.data.AuthenticationResponse authenticate(final com.drarorio.api.v3.definition.data.AuthenticationCredentials credentials)
  {
    try {
      com.drarorio.api.v3.definition.services.Core.authenticate_args args = new com.drarorio.api.v3.definition.services.Core.authenticate_args();
      args.credentials = credentials;
      sendBase("authenticate", args);
      com.drarorio.api.v3.definition.services.Core.authenticate_result result = new com.drarorio.api.v3.definition.services.Core.authenticate_result();
      receiveBase(result, "authenticate");
      // Checked in this order: success, then ae, then ue; a reply with none of them set ends in
      // MISSING_RESULT.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.ae != null) {
        throw result.ae;
      }
      if (result.ue != null) {
        throw result.ue;
      }
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "authenticate failed: unknown result");
    } catch (Throwable thrown) {
      // Catches everything, including the exceptions thrown above and transport errors, and
      // rethrows it unchanged, so authenticate need not declare checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  public final java.lang.String getScopeId(final java.lang.String authenticationToken) throws org.apache.thrift.TException
  {
    try {
      com.drarorio.api.v3.definition.services.Core.getScopeId_args args = new com.drarorio.api.v3.definition.services.Core.getScopeId_args();
      args.authenticationToken = authenticationToken;
      sendBase("getScopeId", args);
      com.drarorio.api.v3.definition.services.Core.getScopeId_result result = new com.drarorio.api.v3.definition.services.Core.getScopeId_result();
      receiveBase(result, "getScopeId");
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.ae != null) {
        throw result.ae;
      }
      throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getScopeId failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any exception, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
