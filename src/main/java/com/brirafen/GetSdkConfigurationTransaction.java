/*
 * Asks the service API for the SDK configuration of one request type by writing the Thrift call by
 * hand. execute maps the stored requestType string to an SdkConfigurationRequestType through
 * forByApiKey and sets it as the only argument. It sends the call with sendBase, reads the reply
 * into a fresh result object with receiveBase and returns the success value.
 */
package com.brirafen;

import apiclient.ServiceConfigClient;
import apiclient.ThriftServiceClientBase;

import app.api.ApiService;

import com.drarorio.api.v3.definition.exceptions.AuthenticationException;
import com.drarorio.api.v3.definition.exceptions.UnavailableException;
import com.drarorio.api.v3.definition.services.SdkConfigurationRequestType;
import com.drarorio.api.v3.definition.services.ServiceApi;

import callback.ApiCallback;

import transactions.ServiceTransaction;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;

public class GetSdkConfigurationTransaction extends ServiceTransaction {

  public final String requestType;

  public GetSdkConfigurationTransaction(String requestType, ApiCallback f) {
    super(ApiService.SERVICE_API, "getSdkConfiguration", f);
    this.requestType = requestType;
  }

  @Override
  public final Object execute(String authToken, ThriftServiceClientBase serviceClient)
      throws TException {
    SdkConfigurationRequestType type = SdkConfigurationRequestType.forByApiKey(requestType);
    ServiceConfigClient client = (ServiceConfigClient) serviceClient;
    ServiceApi.getSdkConfiguration_args args = new ServiceApi.getSdkConfiguration_args();
    args.request = type;
    client.sendBase("getSdkConfiguration", args);
    ServiceApi.getSdkConfiguration_result result = new ServiceApi.getSdkConfiguration_result();
    client.receiveBase(result, "getSdkConfiguration");
    // Success is checked first, then each declared exception in turn; if none of them is set, the
    // reply is treated as an unknown result and a TApplicationException is thrown.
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
    throw new TApplicationException(5, "getSdkConfiguration failed: unknown result");
  }
}
