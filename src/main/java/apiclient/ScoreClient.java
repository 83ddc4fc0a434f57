/*
 * Calls two scoring methods over Thrift: getScoreFeedback sends a token and a request type and
 * returns a feedback response, and getJourneyScoreComponents sends a token, a journey id and score
 * names and returns a map from name to double. Each call fills an args struct, writes it with
 * sendBase, reads the reply into a result struct with receiveBase, and then returns success or
 * throws a declared exception. Requests and replies share one protocol, so each reply must be read
 * before the next request is sent on this client.
 */
package apiclient;

public class ScoreClient extends apiclient.ThriftServiceClientBase {
    public ScoreClient(org.apache.thrift.protocol.TProtocol prot)
    {
        super(prot, prot);
    }

    public final com.drarorio.api.v3.definition.services.ScoreFeedbackResponse getScoreFeedback(final java.lang.String authenticationToken, final com.drarorio.api.v3.definition.services.ScoreFeedbackRequestType request)
    {
        try {
            com.drarorio.api.v3.definition.services.Scores.getScoreFeedback_args args = new com.drarorio.api.v3.definition.services.Scores.getScoreFeedback_args();
            args.authenticationToken = authenticationToken;
            args.request = request;
            sendBase("getScoreFeedback", args);
            com.drarorio.api.v3.definition.services.Scores.getScoreFeedback_result result = new com.drarorio.api.v3.definition.services.Scores.getScoreFeedback_result();
            receiveBase(result, "getScoreFeedback");
            // Exceptions are checked as ae, ue, ipe in that order, so if a reply set more than
            // one, the earliest in this order wins; none set gives MISSING_RESULT.
            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            if (result.ipe != null) {
                throw result.ipe;
            }
            throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getScoreFeedback failed: unknown result");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final java.util.Map<String, Double> getJourneyScoreComponents(final java.lang.String authenticationToken, final java.lang.String journeyId, final java.util.List<java.lang.String> scoreNames)
    {
        try {
            com.drarorio.api.v3.definition.services.Scores.getJourneyScoreComponents_args args = new com.drarorio.api.v3.definition.services.Scores.getJourneyScoreComponents_args();
            args.authenticationToken = authenticationToken;
            args.journeyId = journeyId;
            args.scoreNames = scoreNames;
            sendBase("getJourneyScoreComponents", args);
            com.drarorio.api.v3.definition.services.Scores.getJourneyScoreComponents_result result = new com.drarorio.api.v3.definition.services.Scores.getJourneyScoreComponents_result();
            receiveBase(result, "getJourneyScoreComponents");
            if (result.isSetSuccess()) {
                return result.success;
            }
            // Here the order is ae, onfe, ipe, ue, then scoreInformationNotAvailableException,
            // which differs from the order in getScoreFeedback.
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.onfe != null) {
                throw result.onfe;
            }
            if (result.ipe != null) {
                throw result.ipe;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            if (result.scoreInformationNotAvailableException != null) {
                throw result.scoreInformationNotAvailableException;
            }
            throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.MISSING_RESULT, "getJourneyScoreComponents failed: unknown result");
        } catch (Throwable thrown) {
            // Rethrows every caught throwable unchanged, so checked exceptions escape although
            // this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the erased cast checks nothing at
        // runtime, so the original exception is thrown as it is.
        throw (T) thrown;
    }

}
