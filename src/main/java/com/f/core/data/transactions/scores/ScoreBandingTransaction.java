package com.f.core.data.transactions.scores;

import app.api.ApiService;

import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.services.Scores;

import transaction.BaseTransaction;

import org.apache.thrift.TApplicationException;

/**
 * Query transaction that fetches the score banding grid (ScoreFeedbackRepository); the result is
 * the ScoreBanding the service returns.
 */
public class ScoreBandingTransaction extends BaseTransaction
{
    public ScoreBandingTransaction()
    {
        super(ApiService.SCORES_API, "getScoreBanding");
    }

    @Override
    public final Object execute(String accessToken, ThriftServiceClientBase client)
    {
        try {
            Scores.getScoreBanding_args args = new Scores.getScoreBanding_args();
            args.authenticationToken = accessToken;
            client.sendBase("getScoreBanding", args);
            Scores.getScoreBanding_result result = new Scores.getScoreBanding_result();
            client.receiveBase(result, "getScoreBanding");
            if (result.isSetSuccess()) {
                // a banding with no grid fails, as the first commit's ScoreBandingCall has it
                if (result.success.scoreBandingGrid == null) {
                    throw new org.apache.thrift.TException("Null or empty ScoreBanding");
                }
                return result.success;
            }
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getScoreBanding failed: unknown result");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        throw (T) t;
    }
}
