/*
 * Sends a caller-built upload request as the uploadCydeTo call of the journeys API, through a
 * ThriftClientX. execute writes the token and request, reads the reply, and returns the success
 * value or throws the first error field set, rethrowing every failure unchanged.
 */
package app.api.pauses;

import app.api.ApiService;
import transaction.BaseTransaction;
import apiclient.ThriftClientX;
import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.data.CydeToUploadRequest;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Journeys;
import com.drarorio.api.v3.definition.services.Journeys.uploadCydeTo_result;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TServiceClient;

public class UploadCydeToCall extends BaseTransaction {

  public final CydeToUploadRequest request;

  public UploadCydeToCall(CydeToUploadRequest request) {
    super(ApiService.JOURNEYS_API, "uploadCydeTo");
    // The constructor only names the service and method and keeps the request given.
    this.request = request;
  }

  @Override
  public final Object execute(String authenticationToken, ThriftServiceClientBase client) {
    try {
      // Any client other than a ThriftClientX fails this cast, and the exception is rethrown
      // below.
      ThriftClientX thriftClient = (ThriftClientX) client;
      Journeys.uploadCydeTo_args args = new Journeys.uploadCydeTo_args();
      args.authenticationToken = authenticationToken;
      args.cydeToUploadRequest = request;
      thriftClient.sendBase("uploadCydeTo", args);

      Journeys.uploadCydeTo_result result = new Journeys.uploadCydeTo_result();
      thriftClient.receiveBase(result, "uploadCydeTo");

      // Order of checks: success, then authentication, invalid parameter, unavailable; the first
      // one set decides the outcome.
      if (result.isSetSuccess()) {
        return result.success;
      }
      AuthenticationException ae = result.ae;
      if (ae != null) {
        throw ae;
      }
      InvalidParameterException ipe = result.ipe;
      if (ipe != null) {
        throw ipe;
      }
      UnavailableException ue = result.ue;
      if (ue != null) {
        throw ue;
      }
      // Thrown when the reply carries neither a result nor a known error.
      throw new TApplicationException(
          TApplicationException.MISSING_RESULT, "uploadCydeTo failed: unknown result");
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Rethrows any throwable, checked ones included, without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // With T inferred as RuntimeException, the compiler accepts throwing checked exceptions here.
    throw (T) thrown;
  }
}
