/*
 * Keeps one process-wide Socket.IO connection to the chat backend and turns its events into typed
 * Event objects for weakly held listeners. acquire loads the connection settings, saves them to
 * disk and builds the client; adding the first listener connects, and removing the last one
 * disconnects. Once connected, the client rejoins the session cached on disk or asks for a new
 * one, and on session:joined it starts a heartbeat and sends the actions queued while the socket
 * was closed. Incoming payloads are parsed, routed by event name in dispatchEvent and passed to
 * listeners, while error payloads go through handleSocketEvent. A 15-second timer covers the span
 * from connect until a session is joined.
 */
package im.crisp.client.internal.bus;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.crisp.client.Crisp;
import im.crisp.client.internal.action.CreateSessionAction;
import im.crisp.client.internal.action.HeartbeatAction;
import im.crisp.client.internal.action.JoinSessionAction;
import im.crisp.client.internal.cache.ChatDiskCache;
import im.crisp.client.internal.error.ApiException;
import im.crisp.client.internal.error.ValidationException;
import im.crisp.client.internal.event.AcknowledgeReadEvent;
import im.crisp.client.internal.event.AnimationListedEvent;
import im.crisp.client.internal.event.ArticleSearchedEvent;
import im.crisp.client.internal.event.ArticleSuggestedEvent;
import im.crisp.client.internal.event.ComposeReceivedEvent;
import im.crisp.client.internal.event.ConnectionConfig;
import im.crisp.client.internal.event.MessageReceivedEvent;
import im.crisp.client.internal.event.MessageSentEvent;
import im.crisp.client.internal.event.MessageUpdatedEvent;
import im.crisp.client.internal.event.Session;
import im.crisp.client.internal.event.SessionCreatedEvent;
import im.crisp.client.internal.event.SessionErrorEvent;
import im.crisp.client.internal.event.StorageSyncEvent;
import im.crisp.client.internal.event.UploadUrlGeneratedEvent;
import im.crisp.client.internal.event.UsersAvailableEvent;
import im.crisp.client.internal.model.Command;
import im.crisp.client.internal.model.Event;
import im.crisp.client.internal.model.JsonParser;
import im.crisp.client.internal.settings.SocketProvider;
import im.crisp.client.internal.util.WeakRef;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Instances are only built through acquire, which keeps the single live one in the static instance
 * field; the constructor is private, and a forced acquire tears the old client down before
 * replacing it.
 */
@SuppressWarnings("SpellCheckingInspection")
public final class SocketClient
{
    private static final String TAG = "CrispSocket";
    /**
     * Passed to Socket.IO as the first automatic reconnection delay and its cap, so retries after
     * a dropped connection start at 10 seconds and grow to at most 30 seconds.
     */
    private static final long RECONNECT_DELAY_MS = TimeUnit.SECONDS.toMillis(10);
    private static final long RECONNECT_DELAY_MAX_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Socket.IO's timeout for a single connection attempt, separate from the chat initialization
     * timeout below.
     */
    private static final long CONNECT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    /**
     * Period and first delay of the heartbeat: 3 minutes is 180000 ms, plus 30000 gives 210000 ms,
     * so a HeartbeatAction goes out every 3.5 minutes once a session is joined.
     */
    public static final int HEARTBEAT_INTERVAL_MS = (int) TimeUnit.MINUTES.toMillis(3) + 30000;
    public static final int SESSION_TIMEOUT_MS = (int) TimeUnit.MINUTES.toMillis(5);
    /**
     * How long a connect() may wait for session:joined before the timer task disconnects and
     * reports an ApiException.
     */
    private static final long CHAT_INIT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    /**
     * The shared client, replaced by acquire(true, ...) and read by isConnected.
     */
    private static SocketClient instance;

    /**
     * Listeners are held weakly, so a listener nobody else references is not kept alive by this
     * list; purgeListeners drops cleared entries before each notification.
     */
    private final ArrayList<WeakRef<Listener>> listeners = new ArrayList<>();
    /**
     * Two separate Timers, each with its own background thread; acquire cancels both when it
     * replaces this instance, after which they cannot schedule again.
     */
    private final Timer chatInitTimer = new Timer();
    private final Timer heartbeatTimer = new Timer();
    private final ConnectionConfig config;
    /**
     * Sent with CreateSessionAction; call setToken before the socket connects for it to apply to a
     * newly created session.
     */
    private String token;
    /**
     * Actions sent while the socket is closed wait here until the next session:joined replays them
     * in order.
     */
    private ArrayList<Command> pendingActions = new ArrayList<>();
    /**
     * The session last joined and saved to disk; null while disconnected, after an invalid_session
     * reset, or if saving failed. addListener replays it to each new listener.
     */
    private Session session;
    private final Socket socket;
    /**
     * Non-null only while a heartbeat is scheduled, which keeps startHeartbeat from stacking
     * another repeating task on each rejoin.
     */
    private TimerTask heartbeatTask;
    /**
     * Non-null while a connection attempt is still waiting for its session; handleError and
     * handleSocketEvent test it to tell a failure during initialization from a later one.
     */
    private TimerTask chatInitTimeoutTask;

    /**
     * Retrieves the status of the WebSocket connection.
     *
     * @return {@code True} if the WebSocket {@link Socket} is instanciated and is in the
     * {@link Socket#connected() connected} state. Otherwise, {@code False}.
     */
    public static boolean isConnected()
    {
        // False while acquire is still loading settings for a new client, and whenever the socket
        // is not connected.
        return instance != null && instance.isSocketOpen();
    }

    /**
     * Retrieves a client instance, or initializes one if not available.
     *
     * @param callback The callback to call when the client
     *               instance has been retrieved.
     */
    public static void acquire(@Nullable ConnectionCallback callback)
    {
        acquire(false, callback);
    }

    /**
     * Retrieves a client instance, or initializes one if
     * it is not available or {@code force} is set to
     * {@code true}.
     *
     * @param force Whether to initialize a new instance.
     */
    public static void acquire(boolean force)
    {
        acquire(force, null);
    }

    /**
     * Retrieves a client instance, or initializes one if
     * it is not available or {@code force} is set to
     * {@code true}.
     *
     * @param force Whether to initialize a new instance.
     * @param callback The callback to call when the client
     *               instance has been retrieved.
     */
    public static void acquire(boolean force, @Nullable ConnectionCallback callback)
    {
        // Reuses the current client unless force is set; a new client is only stored once the
        // provider has loaded the settings and they are saved, and until then instance stays null.
        if (instance == null || force) {
            // The old client goes first: its socket is closed and both timers are cancelled, so
            // none of its scheduled heartbeat or timeout tasks run against the replacement.
            if (instance != null) {
                instance.disconnect();
                instance.chatInitTimer.cancel();
                instance.heartbeatTimer.cancel();
                instance = null;
            }
            SocketProvider.load(new SocketProvider.ProviderCallback()
            {
                @Override
                public void onLoaded(ConnectionConfig config)
                {
                    // If the settings cannot be saved, no instance is created and onError is
                    // called.
                    if (ChatDiskCache.getInstance().saveSettings(config)) {
                        try {
                            // The constructor throws URISyntaxException if Socket.IO cannot parse
                            // the address built from the settings URL; the callback then gets that
                            // error and instance stays null.
                            instance = new SocketClient(config);
                            if (callback != null) {
                                callback.onReady(instance);
                            }
                        }
                        catch (URISyntaxException e) {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    }
                    else if (callback != null) {
                        callback.onError(new IllegalStateException("Settings could not be saved."));
                    }
                }

                @Override
                public void onError(Throwable e)
                {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            });
        }
        else {
            // With a live client the callback runs right away on the caller's thread; otherwise it
            // runs from the provider's callback once loading ends.
            if (callback != null) {
                callback.onReady(instance);
            }
        }
    }

    private SocketClient(@NonNull ConnectionConfig config) throws URISyntaxException
    {
        initialize();
        this.config = config;

        URL websiteUrl = config.getUrl();
        String scheme = websiteUrl.getProtocol();
        String host = websiteUrl.getHost();
        String serverUrl = scheme + "://" + host;
        String path = websiteUrl.getPath();
        IO.Options options = new IO.Options();
        options.reconnectionDelay = RECONNECT_DELAY_MS;
        options.reconnectionDelayMax = RECONNECT_DELAY_MAX_MS;
        options.timeout = CONNECT_TIMEOUT_MS;
        // Limits Socket.IO to the WebSocket transport, so no HTTP long-polling fallback is tried.
        options.transports = new String[] { "websocket" };
        options.path = path;
        socket = IO.socket(serverUrl, options);
        // Handlers are attached once to this socket and stay in place across Socket.IO's automatic
        // reconnections.
        registerEventHandlers();
    }

    /**
     * Listens to websocket events from the chat API.
     *
     */
    public interface Listener
    {
        /**
         * Notifies the listener that the client has
         * connected to the backend.
         * <p>
         * This is called every time the websocket
         * connection is opened. However, it
         * <strong>may not be called if the client
         * fails to connect</strong>. In such a case,
         * use {@link #onError(Throwable)}.
         */
        void onConnected();

        /**
         * Notifies the listener that the client has
         * been disconnected from the backend.
         * <p>
         * This is usually called when the
         * connection is dropped unexpectedly.
         */
        void onDisconnected();

        /**
         * Notifies the listener that an event has
         * been triggered.
         * <p>
         * This is usually called when an event
         * from the backend is received by the client.
         */
        void onEvent(@NonNull Event event);

        /**
         * Notifies the listener that an error has
         * occured.
         *
         * @param e The error exception.
         */
        void onError(@NonNull Throwable e);
    }

    /**
     * Listens to websocket connection callbacks,
     * when initializing a {@link SocketClient client}.
     *
     * @see #acquire(boolean, ConnectionCallback)
     */
    public interface ConnectionCallback
    {
        /**
         * Notifies the callback that the client
         * has successfully been initialized, and
         * is ready to be used.
         * <p>
         * This can be called without a socket
         * connection being opened to the
         * backend.
         *
         * @param client The socket client.
         */
        void onReady(@NonNull SocketClient client);

        /**
         * Notifies the callback that an error has
         * occured.
         *
         * @param e The error exception.
         */
        void onError(@NonNull Throwable e);
    }

    private void initialize() {}

    /**
     * Initializes a new TCP connection to the server.
     */
    private void connect()
    {
        // The initialization timeout starts before the attempt and is only cleared by
        // session:joined or disconnect(), so a connection that opens but never gets a session
        // still fails after 15 seconds.
        startChatInitTimeout();
        Log.d(TAG, "Connecting…");
        socket.connect();
    }

    private void disconnect()
    {
        Log.d(TAG, "Disconnecting…");
        // Clearing the timeout first keeps a deliberate disconnect from being reported later as an
        // initialization failure.
        cancelChatInitTimeout();
        socket.disconnect();
    }

    private void notifyConnected()
    {
        // Purging first drops references whose listeners were already collected before the loop
        // dereferences each entry.
        purgeListeners();
        for (WeakReference<Listener> weakRef : listeners) {
            Listener listener = weakRef.get();
            listener.onConnected();
        }
    }

    private void notifyDisconnected()
    {
        purgeListeners();
        for (WeakReference<Listener> weakRef : listeners) {
            Listener listener = weakRef.get();
            listener.onDisconnected();
        }
    }

    private void registerEventHandlers()
    {
        // Socket.IO hands the payload over as the first vararg; the payload handlers below cast it
        // to JSONObject, except the one for website:users:available, which expects a Boolean.
        socket
                .on(Socket.EVENT_CONNECT, this::handleConnect)
                .on(Socket.EVENT_CONNECT_ERROR, this::handleConnectError)
                .on(Socket.EVENT_DISCONNECT, this::handleDisconnect)
                .on("session:created", this::handleSessionCreated)
                .on("session:joined", this::handleSessionJoined)
                .on("session:error", this::handleSessionError)
                .on("website:users:available", this::handleUsersAvailable)
                .on("storage:sync:update", this::handleStorageSync)
                .on("message:compose:received", this::handleComposeReceived)
                .on("message:sent", this::handleMessageSent)
                .on("message:updated", this::handleMessageUpdated)
                .on("message:acknowledge:read:send", this::handleAcknowledgeRead)
                .on("message:received", this::handleMessageReceived)
                .on("bucket:url:upload:generated", this::handleUploadUrl)
                .on("media:animation:listed", this::handleAnimationListed)
                .on("helpdesk:article:searched", this::handleArticleSearched)
                .on("helpdesk:article:suggested", this::handleArticleSuggested)
        ;
    }

    private void handleUsersAvailable(Object... args)
    {
        if (args.length > 0) {
            Object payload = args[0];
            // Only a Boolean payload is forwarded; any other type, or an empty argument list, is
            // ignored.
            if (payload instanceof Boolean) {
                dispatchEvent(new UsersAvailableEvent((Boolean) payload));
            }
        }
    }

    private void handleStorageSync(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            // The payload handlers share one pattern: parse the first argument into the event
            // class, drop it if JsonParser returns null, and let dispatchEvent route it by the
            // parsed event's own name.
            Event event = JsonParser.fromJson(data, StorageSyncEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleComposeReceived(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, ComposeReceivedEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleMessageSent(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, MessageSentEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleMessageUpdated(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, MessageUpdatedEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleAcknowledgeRead(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, AcknowledgeReadEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleMessageReceived(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, MessageReceivedEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleUploadUrl(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, UploadUrlGeneratedEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleAnimationListed(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, AnimationListedEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleArticleSearched(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, ArticleSearchedEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleArticleSuggested(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event event = JsonParser.fromJson(data, ArticleSuggestedEvent.class);
            if (event != null) {
                dispatchEvent(event);
            }
        }
    }

    private void handleSessionCreated(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event sessionCreated = JsonParser.fromJson(data, SessionCreatedEvent.class);
            if (sessionCreated != null) {
                dispatchEvent(sessionCreated);
            }
        }
    }

    private void handleSessionJoined(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            // The joined session is parsed straight into Session, which then serves both as the
            // event and as the session that gets cached.
            Event sessionJoined = JsonParser.fromJson(data, Session.class);
            if (sessionJoined != null) {
                dispatchEvent(sessionJoined);
            }
        }
    }

    private void handleSessionError(Object... args)
    {
        if (args.length > 0) {
            JSONObject data = (JSONObject) args[0];
            Event sessionError = JsonParser.fromJson(data, SessionErrorEvent.class);
            if (sessionError != null) {
                dispatchEvent(sessionError);
            }
        }
    }

    /**
     * Most of the on* methods below log the event and pass it unchanged to every listener.
     */
    private void onUploadUrlGenerated(UploadUrlGeneratedEvent action)
    {
        logReceivedAction(action);
        dispatchToListeners(action);
    }

    private void onUsersAvailable(UsersAvailableEvent usersAvailable)
    {
        logReceivedAction(usersAvailable);
        dispatchToListeners(usersAvailable);
    }

    private void onStorageSync(StorageSyncEvent storageSync)
    {
        // Storage sync updates are logged but not passed to listeners.
        logReceivedAction(storageSync);
    }

    private void onComposeReceived(ComposeReceivedEvent composingReceived)
    {
        logReceivedAction(composingReceived);
        dispatchToListeners(composingReceived);
    }

    private void onMessageSent(MessageSentEvent messageSent)
    {
        logReceivedAction(messageSent);
        dispatchToListeners(messageSent);
    }

    private void onMessageUpdated(MessageUpdatedEvent messageUpdated)
    {
        logReceivedAction(messageUpdated);
        dispatchToListeners(messageUpdated);
    }

    private void onAcknowledgeRead(AcknowledgeReadEvent acknowledgeRead)
    {
        logReceivedAction(acknowledgeRead);
        dispatchToListeners(acknowledgeRead);
    }

    private void onMessageReceived(MessageReceivedEvent messageReceived)
    {
        logReceivedAction(messageReceived);
        dispatchToListeners(messageReceived);
    }

    private void onArticleSearched(ArticleSearchedEvent articleSearched)
    {
        logReceivedAction(articleSearched);
        dispatchToListeners(articleSearched);
    }

    private void onAnimationListed(AnimationListedEvent animationListed)
    {
        logReceivedAction(animationListed);
        dispatchToListeners(animationListed);
    }

    private void onArticleSuggested(ArticleSuggestedEvent articleSuggested)
    {
        logReceivedAction(articleSuggested);
        dispatchToListeners(articleSuggested);
    }

    private void onSessionJoined(Session session)
    {
        // Joining ends initialization, so the timeout is cancelled before the rest of this setup
        // runs.
        cancelChatInitTimeout();
        // The in-memory session follows the disk: if saving fails, this.session keeps its earlier
        // value, yet listeners still receive the joined session below.
        if (ChatDiskCache.getInstance().saveSession(session)) {
            this.session = session;
        }
        startHeartbeat();
        logReceivedAction(session);
        dispatchToListeners(session);
        // Queued actions are replayed last, after listeners have the session.
        resendPendingActions();
    }

    private void onSessionCreated(SessionCreatedEvent sessionCreated)
    {
        logReceivedAction(sessionCreated);

        // A created session is not passed to listeners; the client joins it by id, and the
        // resulting session:joined finishes setup in onSessionJoined.
        String sessionId = sessionCreated.getSessionId();
        sendAction(new JoinSessionAction(sessionId));
    }

    private void cancelChatInitTimeout()
    {
        if (chatInitTimeoutTask != null) {
            Log.d(TAG, "Clearing chat initialization timeout.");
            chatInitTimeoutTask.cancel();
            chatInitTimeoutTask = null;
        }
    }

    private void notifyError(Throwable e)
    {
        purgeListeners();
        for (WeakReference<Listener> weakRef : listeners) {
            Listener listener = weakRef.get();
            listener.onError(e);
        }
    }

    private void handleConnect(Object... args)
    {
        onSocketConnected();
    }

    private void handleConnectError(Object... args)
    {
        handleSocketEvent(Socket.EVENT_CONNECT_ERROR, args);
    }

    private void handleDisconnect(Object... args)
    {
        onSocketDisconnected();
    }

    private void handleError(Throwable e)
    {
        logError(e);
        // While initialization is pending, any error also closes the connection and is replaced by
        // an ApiException built from this::connect; after initialization the error reaches
        // listeners as it is.
        if (chatInitTimeoutTask != null) {
            disconnect();
            e = new ApiException(this::connect);
        }
        notifyError(e);
    }

    private void onSocketConnected()
    {
        Log.d(TAG, "Connected to WebSocket.");
        notifyConnected();
        Log.d(TAG, "SESSION CACHE - WEBSOCKET CONNECT");
        // Check for any existing session.
        Session session = ChatDiskCache.getInstance().getSession();
        // Each successful connect, automatic reconnections included, rejoins the session cached on
        // disk if it has an id, and otherwise requests a new session with the current token.
        String sessionId = null;
        if (session != null) {
            sessionId = session.getSessionId();
        }
        Command action;
        if (sessionId != null) {
            Log.d(TAG, "Found saved session.");
            // Rejoin existing session.
            action = new JoinSessionAction(sessionId);
        }
        else {
            // Create new session.
            action = new CreateSessionAction(token);
        }
        sendAction(action);
    }

    private void onSocketDisconnected()
    {
        Log.i(TAG, "Disconnected from WebSocket.");
        // The session is forgotten and the heartbeat stopped on each drop, but the disk copy
        // stays, so the next connect rejoins it.
        session = null;
        stopHeartbeat();
        notifyDisconnected();
    }

    private void handleSocketEvent(String name, Object... args)
    {
        logSocketError(name, args);
        // Three cases by first argument: invalid_session swaps the cached session for a new one,
        // email:invalid_format reaches listeners as a ValidationException, and anything else
        // aborts the connection only while initialization is pending and is otherwise just logged.
        // A Socket.IO connect error carries an exception rather than a string, so it takes the
        // last branch; with no arguments, nothing but the log happens.
        if (args.length > 0) {
            if ("invalid_session".equals(args[0])) {
                // The saved session has expired.
                // Clear the saved session and create a new one.
                if (ChatDiskCache.getInstance().clearSession()) {
                    // A new session is requested only if the disk copy was cleared; if clearing
                    // fails, nothing else happens.
                    session = null;
                    sendAction(new CreateSessionAction(token));
                }
            }
            else if ("email:invalid_format".equals(args[0])) {
                notifyError(new ValidationException("email:invalid_format"));
            }
            else {
                if (chatInitTimeoutTask != null) {
                    // disconnect() runs first and nulls chatInitTimeoutTask, so handleError
                    // forwards this ApiException without disconnecting or wrapping it again.
                    disconnect();
                    handleError(new ApiException(this::connect));
                }
            }
        }
    }

    private void resendPendingActions()
    {
        // The queue is copied and cleared before sending, so an action that sendAction queues
        // again because the socket closed lands in the cleared list rather than the copy being
        // walked.
        ArrayList<Command> pendingActions = new ArrayList<>(this.pendingActions);
        this.pendingActions.clear();
        for (Command action : pendingActions) {
            sendAction(action);
        }
    }

    private void startHeartbeat()
    {
        // One heartbeat task at most; it runs on heartbeatTimer's thread and goes through
        // sendAction, so a beat while the socket is closed is queued instead of emitted.
        if (heartbeatTask == null) {
            Log.d(TAG, "Scheduling heartbeat timer…");
            TimerTask task = new TimerTask()
            {
                @Override
                public void run()
                {
                    sendAction(new HeartbeatAction());
                }
            };
            heartbeatTask = task;
            heartbeatTimer.schedule(task, HEARTBEAT_INTERVAL_MS, HEARTBEAT_INTERVAL_MS);
        }
    }

    private void stopHeartbeat()
    {
        if (heartbeatTask != null) {
            Log.d(TAG, "Invalidating heartbeat timer…");
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    private void startChatInitTimeout()
    {
        // A second connect() while a timeout is pending keeps the first deadline instead of
        // restarting it.
        if (chatInitTimeoutTask == null) {
            Log.d(TAG, "Starting chat initialization timeout of "
                    + TimeUnit.MILLISECONDS.toSeconds(CHAT_INIT_TIMEOUT_MS) + " seconds.");
            TimerTask task = new TimerTask()
            {
                @Override
                public void run()
                {
                    Log.i(TAG, "Chat initialization timeout has been exceeded.");
                    // disconnect() nulls chatInitTimeoutTask, so handleError forwards this
                    // ApiException as is rather than wrapping it again. The error is handed to the
                    // UI thread, where listeners are added and removed.
                    disconnect();
                    Crisp.runOnUiThread(() -> handleError(new ApiException(SocketClient.this::connect)));
                }
            };
            chatInitTimeoutTask = task;
            chatInitTimer.schedule(task, CHAT_INIT_TIMEOUT_MS);
        }
    }

    public void addListener(@NonNull Listener listener)
    {
        WeakRef<Listener> weakRef = new WeakRef<>(listener);
        // Duplicates are judged by WeakRef equality between this fresh wrapper and the stored
        // ones; a listener judged present already gets no replay and no callbacks here.
        if (!listeners.contains(weakRef)) {
            listeners.add(weakRef);
            int listenersCount = listeners.size();
            Log.d(TAG, "Adding listener. Number of listeners is " + listenersCount + ".");
            // A new listener first receives the settings and, if one is joined, the current
            // session, so it starts from the same state as earlier listeners.
            if (config != null) {
                listener.onEvent(config);
            }
            if (session != null) {
                listener.onEvent(session);
            }
            // The first listener starts the connection; later ones get onConnected right away
            // because the first listener already started it.
            if (listenersCount == 1) {
                connect();
            }
            else {
                listener.onConnected();
            }
        }
    }

    public void removeListener(@NonNull Listener listener)
    {
        WeakRef<Listener> weakRef = new WeakRef<>(listener);
        // Removing the last listener closes the socket; entries whose listeners were collected
        // still count here until the next purge.
        listeners.remove(weakRef);
        Log.d(TAG, "Removing listener. Number of listeners is " + listeners.size() + ".");
        if (listeners.isEmpty()) {
            disconnect();
        }
    }

    private void purgeListeners()
    {
        // Removal goes through the iterator because the list changes while it is walked.
        for (Iterator<WeakRef<Listener>> it = listeners.iterator(); it.hasNext();) {
            WeakRef<Listener> weakRef = it.next();
            Listener listener = weakRef.get();
            if (listener == null) {
                it.remove();
            }
        }
    }

    public boolean isSocketOpen()
    {
        // socket is final and set in the constructor, so this reduces to Socket.IO's connected
        // state.
        return socket != null && socket.connected();
    }

    private void dispatchEvent(Event event)
    {
        // A payload carrying an error skips normal routing and goes to handleSocketEvent with the
        // error as its only argument, so an invalid_session reply to a join triggers the session
        // reset.
        String error = event.getError();
        if (error != null) {
            handleSocketEvent(event.getName(), error);
        }
        else {
            // Routing uses the name the parsed event reports, not the Socket.IO event it arrived
            // on; a name not listed here is dropped.
            switch (event.getName()) {
                case "session:created":
                    onSessionCreated((SessionCreatedEvent) event);
                    break;
                case "session:joined":
                    onSessionJoined((Session) event);
                    break;
                case "website:users:available":
                    onUsersAvailable((UsersAvailableEvent) event);
                    break;
                case "storage:sync:update":
                    onStorageSync((StorageSyncEvent) event);
                    break;
                case "message:compose:received":
                    onComposeReceived((ComposeReceivedEvent) event);
                    break;
                case "message:sent":
                    onMessageSent((MessageSentEvent) event);
                    break;
                case "message:updated":
                    onMessageUpdated((MessageUpdatedEvent) event);
                    break;
                case "message:acknowledge:read:send":
                    onAcknowledgeRead((AcknowledgeReadEvent) event);
                    break;
                case "message:received":
                    onMessageReceived((MessageReceivedEvent) event);
                    break;
                case "bucket:url:upload:generated":
                    onUploadUrlGenerated((UploadUrlGeneratedEvent) event);
                    break;
                case "media:animation:listed":
                    onAnimationListed((AnimationListedEvent) event);
                    break;
                case "helpdesk:article:searched":
                    onArticleSearched((ArticleSearchedEvent) event);
                    break;
                case "helpdesk:article:suggested":
                    onArticleSuggested((ArticleSuggestedEvent) event);
                    break;
            }
        }
    }

    private void dispatchToListeners(Event event)
    {
        // Listeners receive each event in the order they were added.
        purgeListeners();
        for (WeakReference<Listener> weakRef : listeners) {
            Listener listener = weakRef.get();
            listener.onEvent(event);
        }
    }

    private void logReceivedAction(Event event)
    {
        Log.d(TAG, "Received action " + event.getName());
    }

    private void logSentAction(Command action)
    {
        Log.d(TAG, "Sending action " + action.getName());
    }

    private void logError(Throwable e)
    {
        Log.e(TAG, e.toString());
    }

    private void logSocketError(String eventName, Object... args)
    {
        // Puts each argument on its own tab-indented line: for args a and 1 the text reads Args:
        // [, then a tab and a with a comma, then a tab and 1, then ].
        StringBuilder formattedArgs = new StringBuilder("Args: [\n");
        int numberOfArgs = args.length;
        int index = 0;
        for (Object arg : args) {
            formattedArgs.append('\t').append(arg);
            index++;
            if (index < numberOfArgs) {
                formattedArgs.append(",\n");
            }
        }
        String logEntry = "A websocket error occured.\nName: " + eventName + "\n" + formattedArgs.append("\n]").toString();
        Log.e(TAG, logEntry);
    }

    public void setToken(@Nullable String token)
    {
        // Takes effect on the next CreateSessionAction, whether that is sent on connect or after
        // an invalid_session reset; null is accepted.
        this.token = token;
    }

    public void sendAction(Command action)
    {
        // An action goes out only on an open socket, as its name with its JSON body; otherwise it
        // is queued and replayed after the next session:joined, even if the socket reopens before
        // then.
        if (isSocketOpen()) {
            String actionName = action.getName();
            JSONObject actionArgs = action.toJson();
            logSentAction(action);
            socket.emit(actionName, actionArgs);
        }
        else {
            pendingActions.add(action);
        }
    }
}
