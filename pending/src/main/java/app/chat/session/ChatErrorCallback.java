/*
 * Forwards a failure from binding the chat service to the start request's deferred by rejecting it
 * with that error.
 */
package app.chat.session;

import app.async.Subscriber;

public final class ChatErrorCallback implements Subscriber.ErrorListener {
    public final ChatServiceBinder owner;

    public ChatErrorCallback(ChatServiceBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(Throwable e) {
        owner.deferred.reject(e);
    }
}
