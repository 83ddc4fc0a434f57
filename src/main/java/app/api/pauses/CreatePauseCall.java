/*
 * Builds a start-of-pause request once, in the constructor, and sends it as the createPause call
 * of the pauses API. execute writes the token and stored request to the client, reads the reply,
 * and returns the success value or throws the first error field that is set; every failure leaves
 * through rethrowUnchecked without being wrapped.
 */
package app.api.pauses;

import app.api.ApiService;
import transaction.BaseTransaction;
import apiclient.ThriftClientB;
import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.CreatePauseRequest;
import com.drarorio.api.v3.definition.services.PauseType;
import com.drarorio.api.v3.definition.services.Pauses;
import com.drarorio.api.v3.definition.services.Pauses.createPause_result;
import com.drarorio.api.v3.definition.services.StartPauseRequestType;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TServiceClient;

public class CreatePauseCall extends BaseTransaction {

  /**
   * Built once and reused by every execute call, so repeated executions send the same start time
   * and battery.
   */
  public final CreatePauseRequest request;

  public CreatePauseCall(String deviceId, long pauseStarted, double pauseBattery, PauseType type) {
    super(ApiService.PAUSES_API, "createPause");

    StartPauseRequestType startRequest = new StartPauseRequestType();
    startRequest.deviceId = deviceId;
    startRequest.startTime = pauseStarted;
    startRequest.setStartTimeIsSet();
    startRequest.startBattery = pauseBattery;
    startRequest.setStartBatteryIsSet();
    startRequest.type = type;

    // The narrowing cast drops the fraction toward zero: a battery of 57.9 becomes 57, and -0.5
    // becomes 0.
    startRequest.normalisedStartBattery = (int ) pauseBattery;
    startRequest.setNormalisedStartBatteryIsSet();

    request = CreatePauseRequest.withStart(startRequest);
  }

  @Override
  public final Object execute(String authenticationToken, ThriftServiceClientBase client)  {
    try {
      // Any client other than a ThriftClientB fails this cast, and the ClassCastException is
      // rethrown below like any other error.
      ThriftClientB thriftClient = (ThriftClientB) client;
      Pauses.createPause_args args = new Pauses.createPause_args();
      args.authenticationToken = authenticationToken;
      args.request = request;
      thriftClient.sendBase("createPause", args);

      Pauses.createPause_result result = new Pauses.createPause_result();
      thriftClient.receiveBase(result, "createPause");

      // Success wins if set; otherwise the error fields are tried as authentication, unavailable,
      // then invalid parameter, and the first non-null one is thrown.
      if (result.isSetSuccess()) {
        return result.success;
      }
      AuthenticationException ae = result.ae;
      if (ae != null) {
        throw ae;
      }
      UnavailableException ue = result.ue;
      if (ue != null) {
        throw ue;
      }
      InvalidParameterException ipe = result.ipe;
      if (ipe != null) {
        throw ipe;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "createPause failed: unknown result");
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Rethrows any throwable, checked ones included, without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // throwable, checked or not, propagates as it is.
    throw (T) thrown;
  }
}
