/*
 * Listener whose three onMessage overloads take text, a sender with a flag, or upload state.
 */
package app.callback2;

import com.bridaren.sanitiser.ServiceClientProvider;

public interface MessageListener {
    public void onMessage(String aMessage);
    public void onMessage(String sender, boolean flag);
    public void onMessage(ServiceClientProvider.UploadState info);
}
