/*
 * Maps content type names to the classes that represent them and logs each registration; the
 * constructor preloads two types, AsyncResult and SwitchServer.
 */
package livechat;

import chatlogging.ChatLogger;
import java.util.HashMap;
import messagecontent.AsyncResultMessage;
import messagecontent.SwitchServerMessage;

public class MessageTypeRegistry {

    public static final ChatLogger log = new ChatLogger(MessageTypeRegistry.class.getSimpleName(), null);

    public final HashMap<String, Class<?>> typesByName = new HashMap<>();

    public MessageTypeRegistry() {
        // Register known types at runtime
        register(AsyncResultMessage.class, "AsyncResult");
        register(SwitchServerMessage.class, "SwitchServer");
    }

    /**
     * Registering a name again replaces its earlier class, since HashMap.put overwrites, and the
     * log still reports the new mapping.
     */
    public final void register(Class<?> clazz, String name) {
        typesByName.put(name, clazz);
        log.log(1, "Registered LiveAgentMessage content type {} as class {}",
                new Object[]{name, clazz.getSimpleName()});
    }

}
