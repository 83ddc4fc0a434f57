/*
 * Fetches the user's app configuration for one scope and version. execute packs scopeId and
 * version into a ServiceConfigurationRequest marked for the APP service, calls
 * getUserConfiguration on the config client with the auth token and returns the reply as is.
 */
package com.brirafen;

import apiclient.ServiceConfigClient;
import apiclient.ThriftServiceClientBase;

import app.api.ApiManager;
import app.api.ApiService;

import com.drarorio.api.v3.definition.data.Service;
import com.drarorio.api.v3.definition.services.ServiceConfiguration;
import com.drarorio.api.v3.definition.services.ServiceConfigurationRequest;

import callback.ApiCallback;

import transactions.ServiceTransaction;

import org.apache.thrift.TException;

public class GetUserConfigurationTransaction extends ServiceTransaction {

  /**
   * Unlike version, scopeId is not final, so it can be changed after construction and before
   * execute reads it.
   */
  public String scopeId;
  public final String version;

  public GetUserConfigurationTransaction(String scopeId, String version, ApiCallback f) {
    super(ApiService.SERVICE_API, "getUserConfiguration", f);
    this.scopeId = scopeId;
    this.version = version;
  }

  @Override
  public final Object execute(String authToken, ThriftServiceClientBase client)
      throws TException {
    ServiceConfigurationRequest request = new ServiceConfigurationRequest();
    request.setScopeId(scopeId);
    request.setVersion(version);
    request.setServiceType(Service.APP);

    ServiceConfiguration configuration = ((ServiceConfigClient) client).getUserConfiguration(authToken, request);

    // A null reply is returned without logging rather than treated as an error.
    if (configuration != null) {
      ApiManager.log(4, "GetUserConfigurationTransaction", "User config: " + configuration.toString());
    }
    return configuration;
  }
}
