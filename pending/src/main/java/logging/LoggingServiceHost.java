/*
 * Holds the state used to host the logging service. It wraps the given LiveAgentLoggingService and
 * creates fresh builders for the binder, the service config and the LoggingServiceImpl. It also
 * sets up two empty sets for pending connections and pending requests. Its static logger is shared
 * with FlushErrorCallback, which reports failed final sends through it.
 */
package logging;

import logging.Logger2;

import loggingservice.LoggingServiceImpl;
import loggingservice.ServiceConfig;

import com.salesforce.android.service.common.liveagentlogging.internal.service.LiveAgentLoggingService;

public final class LoggingServiceHost {
    public final ServiceBinder.BinderParams binderParams;
    public final LoggingServiceImpl.Builder connectionBuilder;
    public final ServiceConfig.Builder serviceBuilder;

    public final androidx.collection.ArraySet pendingConnections;
    public final androidx.collection.ArraySet pendingRequests;
    public final LiveAgentLoggingService service;
    /**
     * Messages from this logger are tagged "LiveAgentLoggingService".
     */
    public static final Logger logger = new Logger("LiveAgentLoggingService", null);

    public LoggingServiceHost(LiveAgentLoggingService liveAgentLoggingService) {
        ServiceBinder.BinderParams binderParams = new ServiceBinder.BinderParams();
        ServiceConfig.Builder builder = new ServiceConfig.Builder();
        LoggingServiceImpl.Builder builder2 = new LoggingServiceImpl.Builder();
        // Both sets start empty; as sets, they hold no duplicate entries.
        this.pendingConnections = new androidx.collection.ArraySet<>();
        this.pendingRequests = new androidx.collection.ArraySet<>();
        this.service = liveAgentLoggingService;
        this.binderParams = binderParams;
        this.serviceBuilder = builder;
        this.connectionBuilder = builder2;
    }
}
