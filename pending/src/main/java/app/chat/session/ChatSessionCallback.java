/*
 * Handles a newly connected session: stores it on the manager, wires the state broadcaster,
 * presenter, transcript binder and chat binder to it, and then resolves the start request with
 * true.
 */
package app.chat.session;

import app.async.Deferred;
import app.async.Subscriber;
import app.chat.binding.ChatBinder;
import app.chat.binding.TranscriptBinder;
import app.chat.core.ChatSession;
import app.chat.listeners.ListenerRegistry;
import app.chat.presenter.ChatPresenter;
import app.theme.StateBroadcaster;

/**
 * Wires a newly created chat session into the manager's components and resolves the start request.
 */
public final class ChatSessionCallback implements Subscriber.SuccessListener<ChatSession> {
    public final ChatServiceBinder owner;

    public ChatSessionCallback(ChatServiceBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Deferred source, Object o) {
        ChatSession session = (ChatSession) o;
        ChatManager manager = owner.manager;

        manager.chatSession = session;
        StateBroadcaster chatState = manager.chatState;
        chatState.getClass();
        // The broadcaster's state is seeded from the session before its listeners are added, so it
        // is current without waiting for a change.
        chatState.state = session.getState();
        session.addSessionStateListener(chatState);
        session.addSessionInfoListener(chatState);
        ((ChatPresenter) manager.presenter.delegate).connect(manager.chatSession);

        TranscriptBinder transcriptBinder = manager.transcriptBinder;
        ChatSession current = manager.chatSession;
        transcriptBinder.session = current;
        if (current != null) {
            // The transcript binder also receives message and agent events through the registry
            // returned by addTranscriptListener.
            ListenerRegistry registry = current.addTranscriptListener(transcriptBinder).listenerRegistry;
            registry.messageListeners.add(transcriptBinder);
            registry.agentListeners.add(transcriptBinder);
        }

        ChatBinder binder = manager.chatBinder;
        binder.session = manager.chatSession;
        binder.session.addFileTransferListener(manager.stateProvider);

        // Resolving last means the caller sees true only after all the wiring is done.
        owner.deferred.resolve(true);
        owner.deferred.complete();
    }
}
