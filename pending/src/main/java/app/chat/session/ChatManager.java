/*
 * Builds and runs one chat session from a builder of prepared parts. The constructor copies those
 * parts, builds the interceptor chain (with six default interceptors when none are given), and
 * builds the pre-chat manager. start refuses while ChatServiceConnection.connected is set.
 * Otherwise it tears down a previous manager's UI, registers activity callbacks, builds the
 * controller and attaches the given activity. It then either resolves at once or launches
 * pre-chat, and feeds that outcome to a ChatServiceBinder, whose deferred it returns. attachFeed
 * and detachFeed keep a weak hold on the feed activity so sendMessage and endChat can dispatch to
 * it, and endChat undoes what start registered.
 */
package app.chat.session;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity;
import com.salesforce.android.chat.ui.internal.chatfeed.f_2;
import com.salesforce.android.chat.ui.internal.chatfeed.k_2;
import com.salesforce.android.chat.ui.internal.prechat.PreChatActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Pattern;

import app.activity.ActivityHolder;
import app.activity.ActivityTracker;
import app.async.Deferred;
import app.chat.binding.ChatBinder;
import app.chat.binding.TranscriptBinder;
import app.chat.commands.EndChatCommand;
import app.chat.controller.ChatController;
import app.chat.core.ChatConfig;
import app.chat.core.ChatSession;
import app.chat.events.EventFactory;
import app.chat.intercept.Interceptor;
import app.chat.intercept.InterceptorChain;
import app.chat.intercept.InterceptorContext;
import app.chat.interceptors.ChatMessageInterceptor;
import app.chat.interceptors.FileInterceptor;
import app.chat.interceptors.ParticipantInterceptor;
import app.chat.interceptors.TypingInterceptor;
import app.chat.prechat.EndInterceptor;
import app.chat.prechat.PreChatManager;
import app.chat.presenter.ChatPresenter;
import app.chat.service.ChatServiceConnection;
import app.bytes.ByteUtils;
import app.chat.ui.ChatLauncher;
import app.chat.ui.UiSettings;
import app.check.Preconditions;
import app.databinding.AccessibilityAnnouncementBinding;
import app.databinding.ViewAndStreamUtils;
import app.databinding.ViewUtils;
import app.foreground.ForegroundTracker;
import app.foreground.ServiceStub;
import app.ref.WeakHolder;
import app.support.Provider;
import app.theme.StateBroadcaster;
import app.theme.ThemePalette;
import app.transfer.ThumbnailComposer;
import app.ui.presenter.Presenter;
import app.ui.presenter.PresenterFactory;
import app.ui.presenter.PresenterSet;
import app.ui3.IconLabelItem;
import app.ui3.IconTextItem;
import app.ui3.IndexItem;
import app.ui3.LoadingItem;

/**
 * Sets up all the required services to run the chat session.
 */
public final class ChatManager implements ChatLauncher, ActivityTracker.ActivityStopListener, ActivityTracker.ActivityStartListener {
    // Root elements.
    public final Context context;
    // Config.
    public final ChatConfig chatConfig;
    public final UiSettings uiSettings;
    /**
     * Not used by the manager itself; it is handed to the pre-chat builder as that builder's
     * uiSettings.
     */
    public final ServiceStub chatLayout;
    public final TranscriptBinder transcriptBinder;
    public final ChatBinder chatBinder;

    /**
     * Built once in the constructor and shared: the pre-chat manager, the controller and every
     * attached feed receive this same chain.
     */
    public final InterceptorChain interceptors;

    // State.
    public final StateBroadcaster chatState;
    /**
     * Set as the pipeline builder's view model on each start, just before the presenter set is
     * built from that builder.
     */
    public final ThemePalette sessionPipeline;
    public final PresenterSet.Builder pipelineBuilder;

    public final ThumbnailComposer stateProvider;

    /**
     * start adds this manager's stop and start listeners and registers the application lifecycle
     * callbacks here; endChat removes them, so each start should be paired with one endChat.
     */
    public final ActivityTracker lifecycleRegistry;
    public final PreChatManager preChatManager;

    // Root UI.
    public ChatController presenter;
    /**
     * Assigned by ChatSessionCallback once the service delivers a session; it stays null until
     * then, which endChat checks before ending it.
     */
    public ChatSession chatSession;

    /**
     * Told onChatInitialized in start; endChat removes it from its own tracker's foreground and
     * background listener lists.
     */
    public final ForegroundTracker lifecycleListener;

    // Live UI.
    public WeakHolder<k_2> feedHolder = new WeakHolder<>(null);

    /**
     * Keeps the application context rather than the one passed in, so no activity context is
     * retained by the manager.
     */
    public ChatManager(ChatManagerBuilder builder) {
        this.context = builder.context.getApplicationContext();

        this.chatConfig = builder.chatConfig;
        this.uiSettings = builder.uiSettings;
        this.chatLayout = builder.chatLayout;
        this.transcriptBinder = builder.transcriptBinder;
        this.chatBinder = builder.chatBinder;
        this.pipelineBuilder = builder.pipelineBuilder;
        this.stateProvider = builder.stateProvider;

        this.lifecycleListener = builder.lifecycleListener;

        // The getClass calls serve as null checks, so a missing part fails here with
        // NullPointerException instead of later in start.
        uiSettings.getClass();
        chatBinder.getClass();
        transcriptBinder.getClass();

        InterceptorChain.Builder interceptorBuilder = builder.interceptorBuilder;
        // The chain's owner is set to this manager and then null-checked before the chain is
        // built.
        interceptorBuilder.owner = this;
        // Defaults are installed only when no interceptor array was given; a supplied array, even
        // an empty one, is kept as it is.
        if (interceptorBuilder.interceptors == null) {
            interceptorBuilder.interceptors = new Interceptor[]{
                    new f_2.h_2(),
                    new ChatMessageInterceptor.Factory(),
                    new ParticipantInterceptor.Builder(),
                    new TypingInterceptor.Builder(),
                    new FileInterceptor.Builder(),
                    new EndInterceptor.Builder()
            };
        }

        ChatManager owner = interceptorBuilder.owner;
        Pattern pattern = Preconditions.PATTERN;
        owner.getClass();
        interceptorBuilder.interceptors.getClass();
        interceptors = new InterceptorChain(interceptorBuilder);

        this.chatState = builder.sessionState;
        this.sessionPipeline = builder.sessionPipeline;

        this.lifecycleRegistry = builder.lifecycleRegistry;

        PreChatManager.Builder preChatBuilder = builder.preChatBuilder;
        // The pre-chat pages come from uiSettings.pages, the same list start checks to decide
        // whether pre-chat is shown at all.
        List pages = preChatBuilder.pages = uiSettings.pages.getItems();
        preChatBuilder.context = this.context;
        preChatBuilder.uiSettings = chatLayout;
        preChatBuilder.activityTracker = lifecycleRegistry;
        preChatBuilder.interceptors = this.interceptors;
        pages.getClass();
        preChatBuilder.uiSettings.getClass();
        preChatBuilder.activityTracker.getClass();
        preChatBuilder.interceptors.getClass();
        // An empty holder is created only when the builder supplies none.
        if (preChatBuilder.feedHolder == null) {
            preChatBuilder.feedHolder = new WeakHolder<>(null);
        }

        preChatManager = new PreChatManager(preChatBuilder);
    }

    /**
     * The returned deferred resolves true once a session is connected, resolves false if pre-chat
     * declines, and is rejected if binding fails. It fails at once if a service connection is
     * already flagged.
     */
    @Override public final Deferred start(Activity chosen) {
        Deferred<Boolean> deferred;
        boolean connectionStatus = ChatServiceConnection.connected;
        if (connectionStatus) {
            return Deferred.failed(new IllegalStateException("Only one Chat instance may exist at a time."));
        }

        // instance is a weak reference, so a previous manager that has been collected is skipped;
        // one still reachable has its presenter torn down and its activity holder cleared.
        Reference previousReference = instance;
        ChatManager previous = null;
        if (previousReference != null) {
            previous = (ChatManager) previousReference.get();
        }

        // Tears down the UI of a previous chat that is still around.
        if (previous != null) {
            ChatController previousController = previous.presenter;
            ((ChatPresenter) previousController.delegate).teardown();
            previousController.activityHolder = null;
        }

        // The current manager replaces the previous one before any listener is registered.
        instance = new WeakReference<>(this);
        lifecycleListener.onChatInitialized();
        ActivityTracker tracker = this.lifecycleRegistry;
        // The callbacks are registered on the Application, so the tracker sees every activity of
        // the app; endChat unregisters from that same stored application.
        tracker.stopListeners.add(this);
        tracker.startListeners.add(this);
        (tracker.application = (Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(tracker.lifecycleCallbacks);
        ChatController.ChatControllerBuilder controllerBuilder = new ChatController.ChatControllerBuilder();
        controllerBuilder.manager = this;
        controllerBuilder.uiSettings = uiSettings;
        controllerBuilder.lifecycleRegistry = tracker;
        pipelineBuilder.viewModel = sessionPipeline;
        // The four item presenter factories are used only when the pipeline builder has no
        // presenters configured.
        if (pipelineBuilder.presenters == null) {
            pipelineBuilder.presenters = new PresenterFactory[]{
                    new IconTextItem.Factory2(),
                    new IndexItem.Factory2(),
                    new LoadingItem.Factory2(),
                    new IconLabelItem.Factory2()
            };
        }
        PresenterFactory<? extends Presenter, ? extends InterceptorContext>[] presenters = pipelineBuilder.presenters;
        Pattern pattern = Preconditions.PATTERN;
        presenters.getClass();
        controllerBuilder.presenterSet = new PresenterSet(pipelineBuilder);
        InterceptorChain chain = controllerBuilder.interceptors = interceptors;
        controllerBuilder.notifications = uiSettings.notifications;
        controllerBuilder.manager.getClass();
        controllerBuilder.uiSettings.getClass();
        controllerBuilder.lifecycleRegistry.getClass();
        controllerBuilder.presenterSet.getClass();
        controllerBuilder.interceptors.getClass();
        if (controllerBuilder.provider == null) {
            controllerBuilder.provider = new Provider.Default();
        }

        presenter = new ChatController(controllerBuilder);

        // The tracker and the controller each get a holder for the caller's activity before the
        // presenter attaches to it.
        tracker.currentActivity = new ActivityHolder<>(chosen);
        ChatController controller = this.presenter;
        controller.getClass();
        controller.activityHolder = new ActivityHolder<>(chosen);
        ((ChatPresenter) controller.delegate).attach(chosen);

        chain.advance(1);

        // Pre-chat is skipped when uiSettings.enabled is set or there are no pages. In that case
        // an already-resolved true deferred is used, so with an empty page list the binder runs
        // right away with true.
        if (uiSettings.enabled || uiSettings.pages.getItems().isEmpty()) {
            deferred = new Deferred<>();
            deferred.resolve(true);
            deferred.complete();

        } else {
            PreChatManager preChatManager = this.preChatManager;
            // If a pre-chat request is already pending, its deferred is reused and the activity is
            // not launched a second time.
            deferred = preChatManager.pending;
            if (deferred == null) {
                preChatManager.pending = new Deferred<>();
                ActivityTracker preChatTracker = preChatManager.activityTracker;
                preChatTracker.stopListeners.add(preChatManager);
                preChatTracker.startListeners.add(preChatManager);

                preChatManager.uiSettings.getClass();
                Context preChatContext = preChatManager.context;
                Intent intent = new Intent(preChatContext, PreChatActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because the pre-chat activity is started from
                // the application context, not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                preChatContext.startActivity(intent);
                deferred = preChatManager.pending;
            }
        }

        // A separate deferred is returned, so the caller sees the outcome of binding rather than
        // the raw pre-chat answer.
        Deferred pending = new Deferred<>();
        deferred.then(new ChatServiceBinder(this, pending));
        return pending;
    }

    /**
     * Cleans up the {@link WeakHolder} of this activity to avoid a memory leak.
     *
     * @param activity The activity that is being stopped.
     */
    @Override public final void detachFeed(Activity activity) {
        // Only a chat feed activity matters here. The holder is cleared only if it is attached to
        // that activity's l, so stopping any other activity leaves the current feed in place.
        if (activity instanceof ChatFeedActivity) {
            WeakHolder<k_2> f = this.feedHolder;
            if (f.isAttachedTo(((ChatFeedActivity) activity).l)) {
                f.clear();
            }
        }
    }

    /**
     * Connects this activity if it's the feed to the manager.
     *
     * @param activity The activity that is being started.
     */
    @Override public final void attachFeed(Activity activity) {
        if (activity instanceof ChatFeedActivity) {
            k_2 l = ((ChatFeedActivity) activity).l;
            // The feed's d receives the shared interceptor chain, and the previous holder is
            // replaced without being cleared.
            l.d = this.interceptors;
            this.feedHolder = new WeakHolder<>(l);
        }
    }

    /**
     * Dispatches the text to the attached chat feed.
     *
     * @param text The text to dispatch.
     */
    public final void sendMessage(String text) {
        this.feedHolder.dispatch(new AccessibilityAnnouncementBinding(text));
    }

    /**
     * Ends the chat session and cleans up the UI.
     */
    public final void endChat() {
        // chatSession is null when no session was delivered, for example after pre-chat was
        // declined; then only the UI and the listeners are torn down.
        if (this.chatSession != null) {
            this.chatSession.end();
        }

        // The end command goes to the feed before the presenter is torn down and the listeners are
        // removed.
        this.feedHolder.dispatch(new EndChatCommand(this));
        ChatController controller = this.presenter;
        ((ChatPresenter) controller.delegate).teardown();
        controller.activityHolder = null;
        ForegroundTracker listener = this.lifecycleListener;
        ActivityTracker tracker = listener.activityTracker;
        tracker.foregroundListeners.remove(listener);
        tracker.backgroundListeners.remove(listener);
        // Removes the registrations made by start, which means start must have run first, because
        // the application used for unregistering is set there.
        ActivityTracker registry = this.lifecycleRegistry;
        registry.stopListeners.remove(this);
        registry.startListeners.remove(this);
        registry.application.unregisterActivityLifecycleCallbacks(registry.lifecycleCallbacks);

        transcriptBinder.getClass();
        chatBinder.getClass();
    }

    /**
     * Weakly holds the most recently started manager so a finished one can be collected; start
     * reads it to tear down the previous manager's UI.
     */
    public static WeakReference<ChatManager> instance = null;

    /**
     * The caller fills these public fields before construction; the constructor also writes into
     * interceptorBuilder and preChatBuilder in place.
     */
    public static class ChatManagerBuilder {
        public Context context;

        public ChatConfig chatConfig;
        public UiSettings uiSettings;
        public ServiceStub chatLayout;
        public TranscriptBinder transcriptBinder;
        public ChatBinder chatBinder;

        public ThumbnailComposer stateProvider;

        public ThemePalette sessionPipeline;
        public PresenterSet.Builder pipelineBuilder;
        public StateBroadcaster sessionState;
        public InterceptorChain.Builder interceptorBuilder;
        public PreChatManager.Builder preChatBuilder;
        public ActivityTracker lifecycleRegistry;
        public ForegroundTracker lifecycleListener;

        public ChatController.ChatControllerBuilder presenterBuilder;
        public EventFactory eventFactory;

        public ViewAndStreamUtils analytics;
        public ViewUtils notifications;
        public ByteUtils storage;
    }
}
