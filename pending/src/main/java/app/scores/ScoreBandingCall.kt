/*
 * Performs the getScoreBanding call by hand over a Thrift client: it fills the args with the auth
 * token, sends them, then reads the result struct on the same client and turns it into a return
 * value or an exception. Declared exceptions are rethrown with ae checked before ue.
 */
package app.scores

import app.api.ApiService
import app.calls.CoreApi
import apiclient.ScoreClient
import apiclient.ThriftServiceClientBase
import com.drarorio.api.v3.definition.services.ScoreBanding
import com.drarorio.api.v3.definition.services.Scores.getScoreBanding_args
import com.drarorio.api.v3.definition.services.Scores.getScoreBanding_result
import org.apache.thrift.TApplicationException
import org.apache.thrift.TException

class ScoreBandingCall : CoreApi(ApiService.SCORES_API, "getScoreBanding") {
    override fun getScoreBanding(authToken: String, client: ThriftServiceClientBase): ScoreBanding {
        val scoreClient = client as ScoreClient
        val args = getScoreBanding_args().apply {
            this.authenticationToken = authToken
        }
        scoreClient.sendBase("getScoreBanding", args)
        val res = getScoreBanding_result()
        scoreClient.receiveBase(res, "getScoreBanding")
        if (res.isSetSuccess) {
            // A success whose scoreBandingGrid is null is rejected as a TException instead of
            // being returned.
            if (res.success?.scoreBandingGrid == null) throw TException("Null or empty ScoreBanding")
            return res.success!!
        }
        res.ae?.let { authEx -> throw authEx }
        res.ue?.let { unavailEx -> throw unavailEx }
        // Reached only when neither success nor a declared exception is set.
        throw TApplicationException(5, "getScoreBanding failed: unknown result")
    }


}
