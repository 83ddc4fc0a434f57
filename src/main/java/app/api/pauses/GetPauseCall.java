/*
 * Sends a getPause call to the pauses API asking for one device's pauses from a given start time
 * up to the moment the call was built. execute writes the token and request, reads the reply, and
 * returns the success value or throws the first error field set, rethrowing anything unchecked.
 */
package app.api.pauses;

import app.api.ApiService;
import transaction.BaseTransaction;
import apiclient.ThriftClientB;
import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.GetPauseRequest;
import com.drarorio.api.v3.definition.services.PauseDateRequestType;
import com.drarorio.api.v3.definition.services.Pauses;
import com.drarorio.api.v3.definition.services.Pauses.getPause_result;

import java.util.ArrayList;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TServiceClient;

public class GetPauseCall extends BaseTransaction {

  public final GetPauseRequest request;

  public GetPauseCall(String deviceId, long fromDate) {
    super(ApiService.PAUSES_API, "getPause");

    PauseDateRequestType requestType = new PauseDateRequestType();
    // The request takes a list of device ids, but this call always fills it with exactly one.
    requestType.deviceIds = new ArrayList<>();
    requestType.deviceIds.add(deviceId);

    // The end of the range is fixed when the object is constructed, not when execute runs, so a
    // call executed later still stops at its construction time.
    requestType.toDate = System.currentTimeMillis();
    requestType.setToDateIsSet();

    requestType.fromDate = fromDate;
    requestType.setFromDateIsSet();

    this.request = GetPauseRequest.newByDate(requestType);
  }

  @Override
  public final Object execute(String authenticationToken, ThriftServiceClientBase client)  {
    try {
      ThriftClientB thriftClient = (ThriftClientB) client;
      Pauses.getPause_args args = new Pauses.getPause_args();
      args.authenticationToken = authenticationToken;
      args.request = request;
      thriftClient.sendBase("getPause", args);

      Pauses.getPause_result result = new Pauses.getPause_result();
      thriftClient.receiveBase(result, "getPause");

      if (result.isSetSuccess()) {
        return result.success;
      }
      AuthenticationException ae = result.ae;
      if (ae != null) {
        throw ae;
      }
      // Here invalid parameter is checked before unavailable, the reverse of the create call's
      // order.
      InvalidParameterException ipe = result.ipe;
      if (ipe != null) {
        throw ipe;
      }
      UnavailableException ue = result.ue;
      if (ue != null) {
        throw ue;
      }
      // Reached only when the reply sets neither success nor any error field.
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getPause failed: unknown result");
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Rethrows any throwable, checked ones included, without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
