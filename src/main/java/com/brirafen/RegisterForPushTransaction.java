/*
 * Registers the device for push notifications through raw Thrift calls to the notifications API,
 * and deregisters it instead when the reply holds no usable status. execute returns true when
 * registration stands and false after a successful deregistration. onSuccess reacts to false by
 * asking the token uploader to refresh tokens, and onError logs the failure and schedules a retry
 * an hour later. Both handlers act only when a callback was given, and then they require it to be
 * a PushTokenUploader.PushRegistrationCallback, since each casts to that type.
 */
package com.brirafen;

import pushretry.PushRegistrationRetry;

import apiclient.ThriftClientA;
import apiclient.ThriftServiceClientBase;

import android.content.Context;

import app.api.ApiManager;
import app.api.ApiService;
import app.wakeup.WakeUpHandler;

import com.galnotix.PushTokenUploader;
import com.galnotix.PushTokenUploader.PushRegistrationCallback;
import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.InvalidParameterException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.DeregistrationSpecification;
import com.drarorio.api.v3.definition.services.Notifications;
import com.drarorio.api.v3.definition.services.PushNotificationType;
import com.drarorio.api.v3.definition.services.PushRegistrationSpecificationAndroid;
import com.drarorio.api.v3.definition.services.RegisterForMobilePushNotificationsResult;
import com.drarorio.api.v3.definition.services.RegistrationSpecification;
import com.drarorio.api.v3.definition.services.RegistrationStatusType;

import transaction.BaseTransaction;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class RegisterForPushTransaction extends BaseTransaction {
  /**
   * Each platform carries the Thrift PushNotificationType that execute copies into the
   * registration spec.
   */
  public enum PushPlatform {
    GCM(PushNotificationType.GCM),
    FCM(PushNotificationType.FCM);

    PushNotificationType platformType;

    PushPlatform(PushNotificationType type) {
      this.platformType = type;
    }
  }

  /**
   * Declares no methods; onError and onSuccess cast the stored instance to
   * PushRegistrationCallback to reach its uploader and context.
   */
  public interface RegistrationCallback {
  }

  public final String deviceId;
  public final RegistrationCallback callback;
  public final PushPlatform pushPlatform;

  public RegisterForPushTransaction(String deviceId, RegistrationCallback callback,
                                    PushPlatform pushPlatform) {
    super(ApiService.NOTIFICATIONS_API, "registerForPushNotifications");
    this.deviceId = deviceId;
    this.callback = callback;
    this.pushPlatform = pushPlatform;
  }

  @Override
  public final void onError(Throwable throwable) {
    ApiManager.logException(6, "RegisterForPushTransaction", "Failed to register for push notifications",
        throwable);

    // With no callback the failure is only logged and no retry is scheduled.
    if (callback != null) {
      final PushRegistrationCallback pushRegistrationCallback = (PushRegistrationCallback) this.callback;
      PushTokenUploader uploader = pushRegistrationCallback.uploader;
      // The retry reuses the uploader's WakeUpHandler, obtained through a static accessor, and is
      // registered under the push-registration tag with the same uploader and context.
      WakeUpHandler wakeUpHandler = PushTokenUploader.getWakeUpHandler(uploader);
      Context context = pushRegistrationCallback.context;
      // retry the registration in an hour
      wakeUpHandler.register(context, new PushRegistrationRetry(uploader, context),
          TimeUnit.HOURS.toMillis(1L), "push-registration");
    }
  }

  @Override
  public final Object execute(String authToken, ThriftServiceClientBase serviceClient) throws TException {
    final PushRegistrationSpecificationAndroid spec = new PushRegistrationSpecificationAndroid();
    spec.deviceId = deviceId;
    spec.pushNotificationType = pushPlatform.platformType;

    // forAndroid wraps the Android spec into the RegistrationSpecification that is sent as the
    // call argument.
    RegistrationSpecification specification = RegistrationSpecification.forAndroid(spec);

    ThriftClientA client = (ThriftClientA) serviceClient;
    Notifications.registerForPushNotifications_args registerArgs =
        new Notifications.registerForPushNotifications_args();
    registerArgs.authenticationToken = authToken;
    registerArgs.specification = specification;
    // The call is written with sendBase, and its reply is read straight after with receiveBase on
    // the same client, filling registerResult.
    client.sendBase("registerForPushNotifications", registerArgs);
    Notifications.registerForPushNotifications_result registerResult =
        new Notifications.registerForPushNotifications_result();
    client.receiveBase(registerResult, "registerForPushNotifications");

    // Without a success value, the declared exceptions are rethrown in the order authentication,
    // unavailable, invalid parameter, and an unset reply ends in a TApplicationException.
    if (registerResult.isSetSuccess()) {
      RegisterForMobilePushNotificationsResult result = registerResult.success;

      ApiManager.log(2, "RegisterForPushTransaction",
          String.format(Locale.UK,
              "Response: %s", result != null ? result.status : "null"));

      // Any set status except FAILURE_BECAUSE_NOT_AVAILABLE counts as registered; a null result,
      // an unset status or that one status each lead to deregistering the same device id.
      if (result != null && result.isSetStatus()
          && result.status != RegistrationStatusType.FAILURE_BECAUSE_NOT_AVAILABLE) {
        return true;
      } else {
        // Deregistration uses the same auth token and client; its success returns false, and its
        // failures are rethrown the same way as the registration ones.
        final DeregistrationSpecification deregisterSpecification = new DeregistrationSpecification();
        deregisterSpecification.setDeviceID(deviceId);
        Notifications.deregisterForPushNotifications_args deregisterArgs =
            new Notifications.deregisterForPushNotifications_args();
        deregisterArgs.authenticationToken = authToken;
        deregisterArgs.specification = deregisterSpecification;
        client.sendBase("deregisterForPushNotifications", deregisterArgs);
        Notifications.deregisterForPushNotifications_result deregisterResult =
            new Notifications.deregisterForPushNotifications_result();
        client.receiveBase(deregisterResult, "deregisterForPushNotifications");
        if (deregisterResult.isSetSuccess()) {
          return false;
        }
        AuthenticationException ae = deregisterResult.ae;
        if (ae != null) {
          throw ae;
        }
        UnavailableException ue = deregisterResult.ue;
        if (ue != null) {
          throw ue;
        }
        InvalidParameterException ipe = deregisterResult.ipe;
        if (ipe != null) {
          throw ipe;
        }
        throw new TApplicationException(5, "deregisterForPushNotifications failed: unknown result");
      }
    }
    AuthenticationException ae = registerResult.ae;
    if (ae != null) {
      throw ae;
    }
    UnavailableException ue = registerResult.ue;
    if (ue != null) {
      throw ue;
    }
    InvalidParameterException ipe = registerResult.ipe;
    if (ipe != null) {
      throw ipe;
    }
    throw new TApplicationException(5, "registerForPushNotifications failed: unknown result");
  }

  @Override
  public final void onSuccess(Object result) {
    // The cast expects the Boolean that execute returns.
    Boolean aBoolean = (Boolean) result;
    // True means the registration stands and nothing more is done; false, reached only after
    // deregistration, makes the uploader refresh tokens with true as the second argument.
    if (callback != null && !aBoolean) {
      final PushRegistrationCallback pushRegistrationCallback = (PushRegistrationCallback) this.callback;
      pushRegistrationCallback.uploader.refreshTokens(pushRegistrationCallback.context, true);
    }
  }
}
