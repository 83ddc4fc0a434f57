/*
 * Queues transactions on a DsdManager built in the constructor, after checking that the
 * transaction names services and that the network is usable. Without a usable network, it stores
 * false under "ssl_pinning_error" and fails the transaction through its own onError. The
 * constructor also sets the shared ExtraHeaders user agent. The connection must be an
 * ApiClientConfig, because every method casts it.
 */
package api

import app.android.AndroidUtils
import app.api.ApiClientConfig
import org.apache.thrift.TException
import client.ClientConfig as ApiConnection
import app.transaction.Transaction
import java.util.concurrent.TimeUnit

open class ThriftTransactionClient(connection: ApiConnection) {
    val connection: ApiConnection
    @JvmField
    val queue: DsdManager

    companion object {
        private val MAX_TRANSACTION_TIME = TimeUnit.MINUTES.toMillis(3)
    }

    init {
        this.connection = connection
        val config = connection as ApiClientConfig
        ExtraHeaders.userAgent = config.userAgent
        queue = DsdManager(
            ApiEventProcessor(connection, this, TransactionQueue(this, ConstraintViewHolder()))
        )
    }

    fun enqueue(event: ApiEvent, payload: Any?) {
        // Posts with a delay of 0, so the event is queued for immediate handling.
        queue.postEvent(event, payload, 0L)
    }

    @Throws(TException::class)
    fun sendRequest(transaction: Transaction, allow2g: Boolean) {
        // A null or empty service list throws before any network check or queueing.
        if (transaction.getRequiredServices() == null || transaction.getRequiredServices().size == 0) {
            throw TException("Empty client list")
        }

        val config = connection as ApiClientConfig
        val hasConnection = AndroidUtils.isNetworkUsable(config.core, allow2g)
        if (hasConnection) {
            enqueue(ApiEvent.POST_TRANSACTION, transaction)
        } else {
            reportSslPinningError(false)
            try {
                transaction.onError(TException("No Connection Allowed"))
            } catch (e: Exception) {
                // An exception thrown from the transaction's onError reaches the caller wrapped in
                // a TException.
                throw TException(e)
            }
        }
    }

    fun reportSslPinningError(pinChanged: Boolean) {
        val config = connection as ApiClientConfig
        val core = config.core
        // Without a core or journey service, nothing is stored.
        if (core != null && core.getJourneyService() != null) {
            val key = "ssl_pinning_error"
            core.getJourneyService().preferences.edit().putBoolean(key, pinChanged).apply()
        }
    }

    fun notifyConnected() {
        val config = connection as ApiClientConfig
        val s = config.serializer
        // Without a serializer, the connect notification is skipped.
        if (s != null) {
            val core = config.core
            val id = core.telematicsContext
            s.onConnected(id)
        }
    }
}
