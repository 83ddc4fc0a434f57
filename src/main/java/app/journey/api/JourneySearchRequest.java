/*
 * Builds a one-field equality search from the constructor's values, sends it with the caller's
 * token, the since bound and the paging values over the given Thrift client, then reads the reply.
 * A reply carrying success is returned as is. Otherwise the first declared error set is thrown, or
 * else a missing-result error.
 */
package app.journey.api;

import app.api.ApiService;

import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.data.SearchComparator;
import com.drarorio.api.v3.definition.data.SearchCriteria;
import com.drarorio.api.v3.definition.data.SearchField;
import com.drarorio.api.v3.definition.data.SearchFieldKey;
import com.drarorio.api.v3.definition.data.SearchFieldValue;
import com.drarorio.api.v3.definition.data.Value;
import com.drarorio.api.v3.definition.services.Journeys;

import transaction.BaseTransaction;

import java.util.Collections;

import org.apache.thrift.TApplicationException;

/**
 * Query transaction that fetches one page of journey summaries with their scores: the journeys
 * whose searchKey field equals searchValue, changed after since (JourneyListSyncHandler's sync).
 * The result is the ExtendedJourneySummaries the service returns.
 */
public class JourneySearchRequest extends BaseTransaction
{
    public final long since;
    public final SearchFieldKey searchKey;
    public final String searchValue;
    public final int limit;
    public final int offset;

    public JourneySearchRequest(long since, SearchFieldKey searchKey, String searchValue, int limit, int offset)
    {
        // The method name given here must match the one passed to sendBase and receiveBase below,
        // or the reply is not matched to the call.
        super(ApiService.JOURNEYS_API, "getJourneySummariesWithScores");
        this.since = since;
        this.searchKey = searchKey;
        this.searchValue = searchValue;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public final Object execute(String accessToken, ThriftServiceClientBase client)
    {
        try {
            SearchFieldValue value = new SearchFieldValue();
            // The search value is sent as a string Value, whatever the key's field type.
            value.setFieldValue(SearchFieldValue._Fields.VALUE, Value.ofString(searchValue));
            SearchField field = new SearchField();
            field.key = searchKey;
            field.value = value;
            // With a single field and EQUAL, only journeys whose field equals searchValue exactly
            // match.
            field.comparator = SearchComparator.EQUAL;
            SearchCriteria criteria = new SearchCriteria();
            criteria.fields = Collections.singletonList(field);

            Journeys.getJourneySummariesWithScores_args args = new Journeys.getJourneySummariesWithScores_args();
            args.authenticationToken = accessToken;
            args.searchCriteria = criteria;
            args.updatedSince = since;
            args.limit = limit;
            args.offset = offset;
            // Sending writes the whole request before receiveBase reads the reply on the same
            // client; the two must run in this order with no other call in between.
            client.sendBase("getJourneySummariesWithScores", args);
            Journeys.getJourneySummariesWithScores_result result = new Journeys.getJourneySummariesWithScores_result();
            client.receiveBase(result, "getJourneySummariesWithScores");
            // Only the success flag is tested, so a reply that sets success is returned even when
            // one of the error fields is also filled.
            if (result.isSetSuccess()) {
                return result.success;
            }
            // Declared errors in the order ae, onfe, ue, as in the other journey queries.
            if (result.ae != null) {
                throw result.ae;
            }
            if (result.onfe != null) {
                throw result.onfe;
            }
            if (result.ue != null) {
                throw result.ue;
            }
            throw new TApplicationException(TApplicationException.MISSING_RESULT, "getJourneySummariesWithScores failed: unknown result");
        } catch (Throwable t) {
            // Every throwable, checked Thrift errors included, leaves unchanged and unwrapped, so
            // callers catch the original exception type.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        // The cast is unchecked and erased, so t is thrown as it is; the RuntimeException return
        // type lets the caller write throw sneakyThrow(t).
        throw (T) t;
    }
}
