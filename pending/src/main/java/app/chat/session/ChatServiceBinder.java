/*
 * Continues a chat start once the pre-chat outcome arrives. A false outcome resolves the start
 * request with false and ends the chat. A true outcome binds the chat service with the
 * configuration stored as an intent extra, then subscribes general and request-specific handlers
 * to the binding's deferred.
 */
package app.chat.session;

import android.content.Context;
import android.content.Intent;

import com.salesforce.android.chat.core.internal.service.ChatService;

import java.util.regex.Pattern;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.core.ChatConfig;
import app.chat.core.ChatConfiguration;
import app.chat.core.ChatErrorHandler;
import app.chat.core.ChatSuccessHandler;
import app.chat.service.ChatServiceConnection;
import app.check.Preconditions;

/**
 * Binds to the chat service once the start request has been accepted, or ends the chat otherwise.
 */
public final class ChatServiceBinder implements Subscriber.SuccessListener<Boolean> {
    public final ChatManager manager;
    /**
     * The deferred returned by ChatManager.start. It is settled here on a decline, or otherwise by
     * ChatSessionCallback or ChatErrorCallback after binding.
     */
    public final Deferred deferred;

    public ChatServiceBinder(ChatManager manager, Deferred deferred) {
        this.manager = manager;
        this.deferred = deferred;
    }

    @Override
    public final void onSuccess(Deferred source, Object o) {
        // Unboxes the outcome, so a null value would throw NullPointerException here.
        boolean accepted = (Boolean) o;

        ChatManager chatManager = manager;
        if (!accepted) {
            deferred.resolve(false);
            deferred.complete();

            chatManager.endChat();

        } else {
            ChatConfig chatConfig = chatManager.chatConfig;
            ChatServiceConnection connection = chatConfig.connection;
            Pattern pattern = Preconditions.PATTERN;
            ChatConfiguration configuration = chatConfig.configuration;
            configuration.getClass();
            connection.intentFactory.getClass();
            Context context = chatManager.context;
            Intent intent = new Intent(context, ChatService.class);
            connection.extraWriter.getClass();
            // The configuration is stored under its full class name as the extra key.
            intent.putExtra("com.salesforce.android.chat.core.ChatConfiguration", configuration);
            Deferred connected;
            // connected is checked again because it may have been set after start returned, while
            // pre-chat was open.
            if (ChatServiceConnection.connected) {
                connected = Deferred.failed(new IllegalStateException("Only one Chat instance may exist at a time."));
            } else if (!(ChatServiceConnection.connected = context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE))) {
                connected = Deferred.failed(new Exception("Unable to bind to ChatService."));
            } else {
                connected = new Deferred<>();
                // Only a successful bind yields a pending deferred, which is stored on the
                // connection.
                connection.pending = connected;
            }
            // The general handlers are subscribed before this request's callbacks, and all four
            // are attached even when the deferred has already failed.
            connected.then(new ChatSuccessHandler());
            connected.catchError(new ChatErrorHandler());
            connected.then(new ChatSessionCallback(this));
            connected.catchError(new ChatErrorCallback(this));
        }
    }
}
