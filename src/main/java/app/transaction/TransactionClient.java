package app.transaction;

import java.util.List;
import java.util.Map;

/**
 * The work of one backend call: the services it needs, whether it needs a login, and the call
 * itself on the clients of those services (by api ApiService).
 */
public interface TransactionClient {

    /** Runs the call; the result goes to the transaction's onSuccess. */
    Object execute(String authToken, Map clients) throws Exception;

    boolean requiresAuth();

    List getRequiredServices();

    /** Method name, for logs and the queue. */
    String getName();

    /** What the call is, for logs: the class name unless a transaction says otherwise. */
    default String getDescription() {
        return getClass().getSimpleName();
    }
}
