package com.brirafen

import app.api.ApiService
import apiclient.ServiceConfigClient
import apiclient.ThriftServiceClientBase
import com.obtarex.AppCommandHandler
import com.obtarex.AppCommandSyncer
import com.drarorio.api.v3.definition.services.AppCommand
import com.drarorio.api.v3.definition.services.BriraFenRequestType
import com.drarorio.api.v3.definition.services.BriraFenResponse
import com.drarorio.api.v3.definition.services.ByRaisedSince
import com.drarorio.api.v3.definition.services.Command
import com.drarorio.api.v3.definition.services.ServiceApi.retrieveBriraFen_args
import com.drarorio.api.v3.definition.services.ServiceApi.retrieveBriraFen_result
import logging.Logger2
import org.apache.thrift.TApplicationException
import transaction.BaseTransaction

open class BriraFenCall(val raisedSince: Long, val callback: Callback?) :
    BaseTransaction(ApiService.SERVICE_API, "retrieveBriraFen") {

    /**
     * Send the retrieveBriraFen request and return its successful result
     */
    final override fun execute(authToken: String?, thriftClient: ThriftServiceClientBase): Any? {
        val request = BriraFenRequestType.forByRaisedSince(ByRaisedSince(raisedSince))
        // The client must be a ServiceConfigClient, otherwise this throws ClassCastException.
        val c = thriftClient as ServiceConfigClient
        with(retrieveBriraFen_args()) {
            this.authToken = authToken
            this.request = request
            c.sendBase("retrieveBriraFen", this)
        }
        return with(retrieveBriraFen_result()) {
            c.receiveBase(this, "retrieveBriraFen")
            // Without a success value, the first declared exception set is rethrown in the order
            // ae, ipe, ue; if none is set, MISSING_RESULT is thrown.
            if (isSetSuccess) success
            else {
                ae?.let { throw it }
                ipe?.let { throw it }
                ue?.let { throw it }
                throw TApplicationException(TApplicationException.MISSING_RESULT, "retrieveBriraFen failed: unknown result")
            }
        }
    }

    final override fun onError(e: Throwable) {
        // With a null callback, errors are dropped.
        callback?.run {
            // The callback must be an AppCommandSyncer, otherwise this throws ClassCastException.
            val syncer = this as AppCommandSyncer
            Logger2.error("AppCommandSyncer", "Failed to retrieve commands", e)
            // On failure the handler gets a single RETRIEVE_SERVICE_CONFIGURATION command instead
            // of the server's list.
            AppCommandHandler(syncer.core, listOf(AppCommand(Command.RETRIEVE_SERVICE_CONFIGURATION, 0)))
        }
    }

    final override fun onSuccess(o: Any?) {
        val response = o as BriraFenResponse?
        callback?.run {
            val syncer = this as AppCommandSyncer
            // A null response or one without commands is only logged; nothing is handled.
            if (null != response && response.isSetCommands) {
                Logger2.warn("AppCommandSyncer", "Handling app commands")
                AppCommandHandler(syncer.core, response.commands, true)
            } else {
                Logger2.info("AppCommandSyncer", "App command response malformed")
            }
        }
    }

    interface Callback
}
