/*
 * Builds an end-of-pause update for an existing pause id and sends it as the update call of the
 * pauses API. execute writes the token and request, reads the reply, throws the first error field
 * that is set, and otherwise returns true.
 */
package app.api.pauses;

import app.api.ApiService;
import transaction.BaseTransaction;
import apiclient.ThriftClientB;
import apiclient.ThriftServiceClientBase;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.Pauses;
import com.drarorio.api.v3.definition.services.Pauses.update_result;
import com.drarorio.api.v3.definition.services.UpdateEndPause;
import com.drarorio.api.v3.definition.services.UpdatePauseRequest;

import org.apache.thrift.TServiceClient;

public class UpdatePauseCall extends BaseTransaction {

  public final UpdatePauseRequest request;

  public UpdatePauseCall(String pauseId, long pauseEnded, double pauseBattery, long userEnteredDuration) {
    super(ApiService.PAUSES_API, "update");

    UpdateEndPause updateEndPause = new UpdateEndPause(pauseId, pauseEnded);
    updateEndPause.endBattery = pauseBattery;
    updateEndPause.setEndBatteryIsSet();

    // Truncated toward zero like the start battery, so 42.7 is sent as 42.
    updateEndPause.normalisedEndBattery = (int ) pauseBattery;
    updateEndPause.setNormalisedEndBatteryIsSet();

    // The manual duration is always marked set, so a zero is sent as an explicit value.
    updateEndPause.manualDuration = userEnteredDuration;
    updateEndPause.setManualDurationIsSet();

    request = UpdatePauseRequest.ofUpdateEnd(updateEndPause);
  }

  @Override
  public final Object execute(String authenticationToken, ThriftServiceClientBase client)  {
    try {
      ThriftClientB thriftClient = (ThriftClientB) client;
      Pauses.update_args args = new Pauses.update_args();
      args.authenticationToken = authenticationToken;
      args.request = request;
      thriftClient.sendBase("update", args);

      Pauses.update_result result = new Pauses.update_result();
      thriftClient.receiveBase(result, "update");

      // No success field is read; a reply that sets none of the three errors counts as success.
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
      // Boxed to Boolean, as execute returns Object.
      return true;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Rethrows any throwable, checked ones included, without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The erased cast lets checked exceptions from the reply pass through without being declared.
    throw (T) thrown;
  }
}
