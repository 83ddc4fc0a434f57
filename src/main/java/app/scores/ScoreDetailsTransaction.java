/*
 * Fetches score details through the scores service's Thrift client. execute sends the stored
 * request with the caller's access token, reads the reply and returns its details copied into a
 * new ArrayList. Error fields set in the reply are thrown as they are. Every throwable, checked or
 * not, is rethrown without wrapping, so execute declares no exceptions.
 */
package app.scores;

import app.api.ApiService;

import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.services.ScoreDetails;
import com.drarorio.api.v3.definition.services.ScoreDetailsRequest;
import com.drarorio.api.v3.definition.services.Scores;

import transaction.BaseTransaction;

import java.util.ArrayList;

import org.apache.thrift.TApplicationException;

/**
 * Query transaction that fetches score details (journey count, distance, duration and scores)
 * for a target over date ranges (ScoreDetailsRepository). The result is an ArrayList of
 * ScoreDetails, one per range; a reply without details gives an empty list.
 */
public class ScoreDetailsTransaction extends BaseTransaction
{
    public final ScoreDetailsRequest request;

    public ScoreDetailsTransaction(ScoreDetailsRequest request, ScoreDetailsCallback callback)
    {
        super(ApiService.SCORES_API, "getScoreDetails");
        this.request = request;
    }

    @Override
    public final Object execute(String accessToken, ThriftServiceClientBase client)
    {
        try {
            Scores.getScoreDetails_args args = new Scores.getScoreDetails_args();
            args.authenticationToken = accessToken;
            args.request = request;
            // Send, then receive into a fresh result struct under the same method name; the reply
            // is read only after the request is written.
            client.sendBase("getScoreDetails", args);
            Scores.getScoreDetails_result result = new Scores.getScoreDetails_result();
            client.receiveBase(result, "getScoreDetails");
            if (result.isSetSuccess()) {
                ArrayList<ScoreDetails> details = new ArrayList<>();
                // A success whose details are null yields an empty list rather than null.
                if (result.success.details != null) {
                    details.addAll(result.success.details);
                }
                return details;
            }
            // The three declared error fields are checked in this order, and the first one set is
            // thrown.
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.ipe != null) {
                throw result.ipe;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            // The reply carried neither a success nor any declared error.
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getScoreDetails failed: unknown result");
        } catch (Throwable t) {
            // The throwable leaves unchanged; the throw keyword only satisfies the compiler, since
            // sneakyThrow itself throws and never returns.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        // The cast to T is erased at run time, so the original throwable is thrown as is while the
        // compiler treats it as unchecked.
        throw (T) t;
    }

    public interface ScoreDetailsCallback
    {
    }
}
