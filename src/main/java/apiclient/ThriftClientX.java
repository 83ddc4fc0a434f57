/*
 * A client that adds one call, getJourneySummaries, on top of the base's send and receive methods,
 * using one protocol for both requests and replies.
 */
package apiclient;

public class ThriftClientX extends apiclient.ThriftServiceClientBase {
  public ThriftClientX(org.apache.thrift.protocol.TProtocol prot)
  {
    super(prot, prot);
  }

  /**
   * The summaries of the journeys with these client ids (Journeys.getJourneySummaries); the
   * declared exceptions are thrown in the order the result holds them.
   */
  public final java.util.List<com.drarorio.api.v3.definition.services.JourneySummary> getJourneySummaries(final String authenticationToken, final java.util.List<String> clientJourneyIds) throws org.apache.thrift.TException
  {
    com.drarorio.api.v3.definition.services.Journeys.getJourneySummaries_args args = new com.drarorio.api.v3.definition.services.Journeys.getJourneySummaries_args();
    args.authenticationToken = authenticationToken;
    args.clientJourneyIds = clientJourneyIds;
    // sendBase and receiveBase must run in this order on the same client; receiveBase throws any
    // TApplicationException the server sent back in place of a result.
    sendBase("getJourneySummaries", args);
    com.drarorio.api.v3.definition.services.Journeys.getJourneySummaries_result result = new com.drarorio.api.v3.definition.services.Journeys.getJourneySummaries_result();
    receiveBase(result, "getJourneySummaries");
    if (result.isSetSuccess()) {
      return result.success;
    }
    // Unlike the other clients, there is no catch here, so each exception leaves the method as it
    // was thrown.
    if (result.ae != null) {
      throw result.ae;
    }
    if (result.onfe != null) {
      throw result.onfe;
    }
    if (result.ue != null) {
      throw result.ue;
    }
    // Reached only when the reply set neither success nor any of the declared exception fields.
    throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getJourneySummaries failed: unknown result");
  }
}
