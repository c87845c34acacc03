/*
 * Sits between the socket client and UI-side listeners. Public methods change the disk-cached
 * session or messages and then send commands through SocketClient.acquire, whose onReady callback
 * gets the client to send through. Socket callbacks flow into handleEvent, which reconciles the
 * cache and passes results out through the notify helpers. Listeners are held as weak references
 * in one list: the first registration attaches the bus to the socket and the last removal detaches
 * it. Outgoing messages are marked pending with a timestamp. A shared timer task expires any that
 * are not acknowledged in time, and the task is cancelled only when an acknowledgement leaves the
 * pending list empty.
 */
package im.crisp.client.internal.bus;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import im.crisp.client.Crisp;
import im.crisp.client.data.Company;
import im.crisp.client.data.SessionEvent;
import im.crisp.client.internal.cache.ChatDiskCache;
import im.crisp.client.internal.cache.ImageCache;
import im.crisp.client.internal.content.Availability;
import im.crisp.client.internal.content.ComposeEvent;
import im.crisp.client.internal.content.MessageContent;
import im.crisp.client.internal.error.ApiException;
import im.crisp.client.internal.error.ServerErrorException;
import im.crisp.client.internal.inbound.AcknowledgeReadEvent;
import im.crisp.client.internal.inbound.AnimationListedEvent;
import im.crisp.client.internal.inbound.ArticleSearchedEvent;
import im.crisp.client.internal.inbound.ArticleSuggestedEvent;
import im.crisp.client.internal.inbound.ComposeReceivedEvent;
import im.crisp.client.internal.inbound.ConnectionConfig;
import im.crisp.client.internal.inbound.MessageReceivedEvent;
import im.crisp.client.internal.inbound.MessageSentEvent;
import im.crisp.client.internal.inbound.MessageUpdatedEvent;
import im.crisp.client.internal.inbound.Session;
import im.crisp.client.internal.inbound.UploadGeneratedEvent;
import im.crisp.client.internal.inbound.UsersAvailableEvent;
import im.crisp.client.internal.model.Contact;
import im.crisp.client.internal.model.Message;
import im.crisp.client.internal.model.VisitorInfo;
import im.crisp.client.internal.outbound.ArticleSearchCommand;
import im.crisp.client.internal.outbound.ArticleSuggestCommand;
import im.crisp.client.internal.outbound.AttributesCommand;
import im.crisp.client.internal.outbound.CompanyCommand;
import im.crisp.client.internal.outbound.CurrentUrlCommand;
import im.crisp.client.internal.outbound.EmailCommand;
import im.crisp.client.internal.outbound.EventsCommand;
import im.crisp.client.internal.outbound.LocationCommand;
import im.crisp.client.internal.outbound.MessageContentCommand;
import im.crisp.client.internal.outbound.MessageEventCommand;
import im.crisp.client.internal.outbound.MessageReceivedCommand;
import im.crisp.client.internal.outbound.MessageStateCommand;
import im.crisp.client.internal.outbound.MessageSyncCommand;
import im.crisp.client.internal.outbound.NicknameCommand;
import im.crisp.client.internal.outbound.StartSessionCommand;
import im.crisp.client.internal.outbound.TagsCommand;
import im.crisp.client.internal.outbound.TypingCommand;
import im.crisp.client.internal.outbound.UpdateCommand;
import im.crisp.client.internal.outbound.Upload;
import im.crisp.client.internal.protocol.Command;
import im.crisp.client.internal.protocol.Event;
import im.crisp.client.internal.util.DisplayUtils;
import im.crisp.client.internal.util.ResourceEvent;
import im.crisp.client.internal.util.WeakRef;

import java.net.URL;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Crisp Event Bus.
 *
 * Business logic acting as a middle man between socket and UI.
 */
public final class CrispBus implements SocketClient.Listener {

    /**
     * Log tag for the listener-count messages written by register and unregister.
     */
    private static final String TAG = "CrispBus";

    /**
     * CrispBus listener contract.
     * <p>
     * Receives session, message and socket state changes dispatched by the bus.
     */
    public interface Listener {

        /**
         * Fired from the socket's onConnected callback, as distinct from onConnected below, which
         * only publishConnected triggers.
         */
        void onSocketConnected();

        void onMessageUpdated(@NonNull Message message);

        /**
         * Raised by publishContactType and by startConversation, which prefers EMAIL over PHONE
         * from the cached settings.
         */
        void onContactType(Contact.ContactType contactType);

        /**
         * Fired by publishComposeEvent before the message built from the event is sent.
         */
        void onActionRecorded(ComposeEvent event);

        void onAvailabilityChanged(@NonNull Availability availability);

        void onUploadGenerated(@NonNull UploadGeneratedEvent event);

        void onArticleSearched(@NonNull ArticleSearchedEvent event);

        void onArticleSuggested(@NonNull ArticleSuggestedEvent article);

        void onAnimationListed(@NonNull AnimationListedEvent event);

        void onSessionChanged(@NonNull Session session);

        void onConnectionConfig(@NonNull ConnectionConfig event);

        void onPayloadReceived(ResourceEvent event);

        /**
         * Receives socket errors other than the server's invalid-email-format error, and the
         * ApiException that connect reports when it cannot acquire the socket.
         */
        void onError(@NonNull Throwable throwable);

        /**
         * Carries the fingerprints the cache just marked as read, either from session history or
         * from a read acknowledgement.
         */
        void onMessagesRead(@NonNull List<Long> referenceIds);

        void onOnlineChanged(boolean online);

        void onSocketDisconnected();

        void onMessageAdded(@NonNull Message message);

        void onConnected();

        void onMessageDelivered(@NonNull Message message);

        /**
         * Only close() triggers this; the bus does nothing else on close.
         */
        void onClosed();

        void onMessageRemoved(@NonNull Message message);

        /**
         * Fired only once the socket has been acquired and the send command handed to it, or when
         * a replayed sent message is stored for the first time.
         */
        void onMessageSending(@NonNull Message message);

        /**
         * Called from the sweep through a UI-thread hop, so implementations run on the UI thread
         * even though the sweep itself runs on the timer thread.
         */
        void onMessageExpired(@NonNull Message message);

    }

    ////////////////////
    //    Internal    //
    ////////////////////

    private static CrispBus instance;

    /**
     * Both the delay before the first sweep run and the period between runs, in milliseconds.
     */
    private static final int CHECK_PERIOD_MS = 5000;

    /**
     * Age in milliseconds a pending message must strictly exceed before the sweep expires it. A
     * message pended just as the task is scheduled has aged about 30000 ms at the sixth run, which
     * does not exceed the limit, so it expires at about the seventh run, around 35 s in.
     */
    private static final int IDLE_TIMEOUT_MS = 30000;

    /**
     * Null whenever no sweep is scheduled. scheduleSweep builds a task only while this is null and
     * cancelSweep resets it, so the bus keeps at most one sweep task on the timer.
     */
    private TimerTask sweepTask;

    /**
     * Listeners wrapped in weak references. register and unregister look entries up by wrapping
     * the argument in a new WeakRef, so duplicate detection and removal rely on WeakRef's
     * equality.
     */
    private final ArrayList<WeakRef<Listener>> internalListeners = new ArrayList<>();

    /**
     * Cache captured once, when the bus is built. The sweep task, the pending-list checks and the
     * composing placeholder in handleEvent read through it, while most other methods call
     * ChatDiskCache.getInstance() again.
     */
    private final ChatDiskCache sessionManager = ChatDiskCache.getInstance();

    /**
     * Runs the sweep task on the timer's own background thread, which is why the sweep posts its
     * notifications to the UI thread.
     */
    private final Timer timer = new Timer();

    /**
     * Lazily creates the bus on first call and returns that same instance on every later call.
     */
    @NonNull
    public static CrispBus getInstance() {
        if (instance == null) {
            instance = new CrispBus();
        }

        return instance;
    }

    ////////////////////////////////
    //    Internal (public API)   //
    ////////////////////////////////

    public void startSession(@NonNull final String sessionId) {
        // Outstanding image cache work is cancelled before the new session is requested.
        ImageCache.getInstance().cancelAll();
        final Command command = new StartSessionCommand(sessionId);
        // The command is built before acquisition so the callback only has to send it. The error
        // callback is empty, so a failed acquisition means the start command is never sent and
        // nobody is told.
        SocketClient.acquire(new SocketClient.ConnectionCallback() {
            @Override
            public void onReady(@NonNull SocketClient socket) {
                socket.sendAction(command);
            }

            @Override
            public void onError(@NonNull Throwable e) { }
        });
    }

    public void sendTypingState(@Nullable final String fingerprint, final boolean isTyping) {
        SocketClient.acquire(new SocketClient.ConnectionCallback() {
            @Override
            public void onReady(@NonNull SocketClient socket) {
                // The boolean maps to START or STOP. The fingerprint may be null and is passed
                // through unchanged.
                socket.sendAction(new TypingCommand(fingerprint, isTyping ? TypingCommand.Status.START : TypingCommand.Status.STOP));
            }

            @Override
            public void onError(@NonNull Throwable e) { }
        });
    }

    /**
     * Send a helpdesk query through socket.
     *
     * @param query The query text; the second command is only sent for queries longer than one character.
     */
    public void searchHelpdesk(@NonNull final String query) {
        final Command command = new ArticleSuggestCommand(query);
        SocketClient.acquire(new SocketClient.ConnectionCallback() {
            @Override
            public void onReady(@NonNull SocketClient socket) {
                socket.sendAction(command);
                // Example: the query "a" sends only the suggest command, while "ab" sends the
                // suggest command and then the search command, in that order.
                if (query.length() > 1) {
                    socket.sendAction(new ArticleSearchCommand(query));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) { }
        });
    }

    /**
     * Mark a message as read.
     *
     * @param message The message.
     * @return true if the message is already read or could be marked as read.
     */
    public boolean syncConversation(@NonNull Message message) {
        // Already-read messages report success without touching the cache or the socket.
        if (message.isRead()) {
            return true;
        }

        // The cache is asked to mark just this one fingerprint. A false result from the cache
        // makes the whole method return false with nothing sent.
        if (ChatDiskCache.getInstance().markMessagesAsRead(Collections.singletonList(message.getFingerprint()))) {
            // Messages that DisplayUtils judges local are marked read in the cache only. No sync
            // or update command goes out, yet the method still returns true.
            if (!DisplayUtils.isLocalMessage(message)) {
                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                    @Override
                    public void onReady(@NonNull SocketClient socket) {
                        // The sync command goes first, then the update for the same message.
                        socket.sendAction(new MessageSyncCommand(message));
                        socket.sendAction(UpdateCommand.forMessage(message));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) { }
                });
            }

            return true;
        }

        return false;
    }

    /**
     * Store a message as pending and send it through socket.
     *
     * @param message Message input.
     * @return true if the message could be stored.
     */
    public boolean sendMessage(@NonNull Message message) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        final Session session = cache.getSession();
        // The pending flag and timestamp are set on the caller's object before the session and
        // cache checks, so they stay set even when false is returned. The sweep measures expiry
        // from this date.
        message.setPending(true);
        message.setPendingDate(new Date());
        // Nothing is stored or sent without a cached session. The sweep and send only happen when
        // the cache accepts the message.
        if (session != null && cache.putMessage(message, false)) {
            // As in sendNewMessage, the sweep starts before the socket is acquired, so the
            // pending message still expires if acquisition fails.
            scheduleSweep();
            SocketClient.acquire(new SocketClient.ConnectionCallback() {
                @Override
                public void onReady(@NonNull SocketClient socket) {
                    socket.sendAction(MessageEventCommand.create(message, session.getSessionId()));
                    // Listeners see the sending state only after the command is handed to the
                    // socket, so a failed acquisition leaves the message pending until the sweep
                    // expires it.
                    notifyMessageSending(message);
                }

                @Override
                public void onError(@NonNull Throwable e) { }
            });
            return true;
        }

        return false;
    }

    /**
     * Store a new message and send it through socket.
     *
     * @param message Message input.
     * @return true if the message could be stored.
     */
    public boolean sendNewMessage(@NonNull Message message) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        // Captured before the new message is added, so the welcome decision below reflects the
        // read state from before this send.
        final boolean wasAllRead = !cache.hasUnreadMessages();
        final Session session = cache.getSession();
        if (session != null && cache.addMessage(message)) {
            // The command and notifications use the copy the cache now holds for this fingerprint,
            // not the caller's object.
            final Message createdMessage = cache.getMessage(message.getFingerprint());
            scheduleSweep();
            SocketClient.acquire(new SocketClient.ConnectionCallback() {
                @Override
                public void onReady(@NonNull SocketClient socket) {
                    socket.sendAction(MessageEventCommand.create(createdMessage, session.getSessionId()));
                    notifyMessageSending(createdMessage);
                    // When nothing was unread before this send and the session enables welcomes,
                    // listeners get the session and the visitor info is pushed. Then a welcome
                    // dated now is added and announced if createWelcome yields one and the cache
                    // accepts it.
                    if (wasAllRead && session.isWelcomeEnabled()) {
                        notifySessionChanged(session);
                        socket.sendAction(UpdateCommand.forVisitorInfo(session.getVisitorInfo()));
                        Message welcome = Message.createWelcome(new Date());
                        if (welcome != null && cache.addMessage(welcome)) {
                            notifyMessageAdded(welcome);
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) { }
            });
            return true;
        }

        return false;
    }

    /**
     * Notify listeners that a message has been updated.
     *
     * @param message Message input.
     */
    public boolean publishConversation(@NonNull Message message) {
        // Only relays to listeners; the cache and socket are untouched, and the result is always
        // true.
        notifyMessageUpdated(message);
        return true;
    }

    /**
     * Update the visitor info of the current session and send it through socket.
     *
     * @param value Attribute value.
     */
    public void updateVisitorInfo(@NonNull VisitorInfo.Attribute.Value value) {
        Session session = ChatDiskCache.getInstance().getSession();
        if (session != null) {
            // The value is written into the session's own VisitorInfo object, and that same object
            // is what gets sent. Without a session nothing happens.
            final VisitorInfo update = session.getVisitorInfo();
            update.setAttributeValue(value);
            SocketClient.acquire(new SocketClient.ConnectionCallback() {
                @Override
                public void onReady(@NonNull SocketClient socket) {
                    socket.sendAction(UpdateCommand.forVisitorInfo(update));
                }

                @Override
                public void onError(@NonNull Throwable e) { }
            });
        }
    }

    /**
     * Handle socket errors; an invalid email format clears the session email.
     *
     * @param e Error.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        // Only a ServerErrorException whose message is exactly "email:invalid_format" takes this
        // branch. The email is cleared, and if the save succeeds listeners get the session and the
        // visitor info is resent. The error itself never reaches listeners, even when there is no
        // session or the save fails.
        if (e instanceof ServerErrorException && "email:invalid_format".equals(e.getMessage())) {
            ChatDiskCache cache = ChatDiskCache.getInstance();
            Session session = cache.getSession();
            if (session != null) {
                session.clearEmail();
                if (cache.saveSession(session)) {
                    notifySessionChanged(session);
                    SocketClient.acquire(new SocketClient.ConnectionCallback() {
                        @Override
                        public void onReady(@NonNull SocketClient socket) {
                            socket.sendAction(UpdateCommand.forVisitorInfo(session.getVisitorInfo()));
                        }

                        @Override
                        public void onError(@NonNull Throwable e) { }
                    });
                }
            }
            return;
        }

        // Every other error is passed to all live listeners.
        notifyError(e);
    }

    /**
     * Send offline events through socket.
     *
     * @param events A list of session events.
     */
    public void sendEvents(final List<SessionEvent> events) {
        SocketClient.acquire(new SocketClient.ConnectionCallback() {
            @Override
            public void onReady(@NonNull SocketClient socket) {
                // The events list goes to the command as given; nothing is cached and nothing is
                // checked here.
                socket.sendAction(new EventsCommand(events));
            }

            @Override
            public void onError(@NonNull Throwable e) { }
        });
    }

    /**
     * Relays to listeners only; no cache or socket work.
     */
    public void setOnline(boolean online) {
        notifyOnline(online);
    }

    public void publishContactType(Contact.ContactType contactType) {
        notifyContactType(contactType);
    }

    public void publishAvailability(@NonNull Availability availability) {
        notifyAvailabilityChanged(availability);
    }

    public void publishPayload(ResourceEvent event) {
        notifyPayloadReceived(event);
    }

    /**
     * Handle an event received from the socket.
     *
     * @param event An event payload.
     */
    @Override
    public void onEvent(@NonNull Event event) {
        // Live socket events use offline = false, which is what enables the acknowledgement and
        // update commands inside handleEvent.
        handleEvent(event, false);
    }

    /**
     * Handle an event.
     *
     * @param event   An event payload.
     * @param offline Event replayed from the session history instead of received live.
     */
    public void handleEvent(@NonNull Event event, boolean offline) {
        ChatDiskCache cache = ChatDiskCache.getInstance();

        // Dispatches on the event's type string and casts the event to the matching class. A type
        // with no case falls out of the switch with no effect.
        switch (event.getType()) {
            case "session:joined":
                final List<Message> messages;
                final Session session = (Session) event;

                // The static session-joined hook runs before any cache work for the joined
                // session.
                Crisp.onSessionJoined();

                // When the cache already holds messages including fingerprint -10001L, the
                // session-start message is rebuilt and updated in place; otherwise it is added.
                // Listeners hear of it only if createSessionStart returns a message and the cache
                // accepts the change.
                if (!cache.getAllMessages().isEmpty() && cache.containsMessage(-10001L)) {
                    Message sessionStart = Message.createSessionStart(DisplayUtils.sessionStart);
                    if (sessionStart != null && cache.updateMessageAndPending(sessionStart, false, false)) {
                        notifyMessageUpdated(sessionStart);
                    }
                } else {
                    Message sessionStart = Message.createSessionStart(DisplayUtils.sessionStart);
                    if (sessionStart != null && cache.addMessage(sessionStart)) {
                        notifyMessageAdded(sessionStart);
                    }
                }
                messages = session.getMessages();
                List<Long> fingerprints = new ArrayList<>(messages.size());
                // Each history message is replayed through handleEvent as an offline event. A
                // fingerprint already cached becomes an update, an unknown visitor message becomes
                // a sent event, and any other unknown message becomes a received event. The
                // offline flag keeps these replays from sending acknowledgement or update
                // commands.
                for (Message each : messages) {
                    boolean exists = cache.containsMessage(each.getFingerprint());
                    Event pendingEvent;
                    if (exists) {
                        pendingEvent = MessageUpdatedEvent.fromMessage(each);
                    } else {
                        if (each.isFromVisitor()) {
                            pendingEvent = MessageSentEvent.fromMessage(each);
                        } else {
                            pendingEvent = MessageReceivedEvent.fromMessage(each);
                        }
                    }
                    handleEvent(pendingEvent, true);

                    // Collect fingerprints of messages already read
                    if (each.isRead()) {
                        fingerprints.add(each.getFingerprint());
                    }
                }
                // Read fingerprints are marked in one batch after the replay, and listeners are
                // told only if the cache reports a change.
                if (cache.markMessagesAsRead(fingerprints)) {
                    notifyMessagesRead(fingerprints);
                }

                // New messages go through onEvent, the live path, so unlike the history replay
                // they trigger received, state and update commands.
                for (Message newMessage : session.getNewMessages()) {
                    if (cache.containsMessage(newMessage.getFingerprint())) {
                        this.onEvent(MessageUpdatedEvent.fromMessage(newMessage));
                    } else {
                        this.onEvent(MessageReceivedEvent.fromMessage(newMessage));
                    }
                }

                // Handle welcome message
                if (cache.hasUnreadMessages()) {
                    // Only runs when the cache has unread messages. If createWelcome returns a
                    // message, it updates the welcome stored under -10002L or adds one. If it
                    // returns null, any stored welcome under that fingerprint is removed and
                    // announced.
                    Message welcome = Message.createWelcome(new Date());
                    if (welcome != null) {
                        boolean isUpdateWelcome = cache.containsMessage(-10002L);
                        if (isUpdateWelcome && cache.updateMessageAndPending(welcome, false, false)) {
                            notifyMessageUpdated(welcome);
                        } else if (!isUpdateWelcome && cache.addMessage(welcome)) {
                            notifyMessageAdded(welcome);
                        }
                    } else {
                        Message existingWelcome = cache.getMessage(-10002L);
                        if (existingWelcome != null && cache.removeMessage(-10002L)) {
                            notifyMessageRemoved(existingWelcome);
                        }
                    }
                }

                // Listeners get the session last, after every message notification for this join.
                notifySessionChanged(session);

                return;
            case "message:sent":
                Message sentMessage = ((MessageSentEvent) event).getMessage();
                // On replay, a sent message the cache did not yet hold is stored, reloaded as the
                // cached copy and announced as sending. It is then resolved below, so listeners
                // see sending followed by delivered. Live events skip the add and resolve
                // directly.
                if (offline && cache.addMessage(sentMessage)) {
                    // Replayed message stored for the first time
                    sentMessage = cache.getMessage(sentMessage.getFingerprint());
                    notifyMessageSending(sentMessage);
                }
                // A null result means no pending entry was resolved, so no delivery is announced
                // and no update is sent.
                final Message localMessage = cache.resolvePendingMessage(sentMessage, true);
                if (localMessage != null) {
                    notifyMessageDelivered(localMessage);
                    if (!offline) {
                        SocketClient.acquire(new SocketClient.ConnectionCallback() {
                            @Override
                            public void onReady(@NonNull SocketClient socket) {
                                socket.sendAction(UpdateCommand.forMessage(localMessage));
                            }

                            @Override
                            public void onError(@NonNull Throwable e) { }
                        });
                    }
                }
                // Checked whether or not anything was resolved above: an empty pending list always
                // stops the sweep here.
                if (sessionManager.getPendingMessages().isEmpty()) {
                    // Cancel timeout scheduler.
                    cancelSweep();
                }

                return;
            case "message:received":
                final Message receivedMessage = ((MessageReceivedEvent) event).getMessage();
                boolean isLocal = DisplayUtils.isLocalMessage(receivedMessage);

                // The received acknowledgement goes out before the cache check, so it is sent even
                // when the cache then refuses the message. Local and replayed messages never send
                // it.
                if (!isLocal && !offline) {
                    SocketClient.acquire(new SocketClient.ConnectionCallback() {
                        @Override
                        public void onReady(@NonNull SocketClient socket) {
                            socket.sendAction(new MessageReceivedCommand(receivedMessage));
                        }

                        @Override
                        public void onError(@NonNull Throwable e) { }
                    });
                }

                if (cache.addMessage(receivedMessage)) {
                    notifyMessageAdded(receivedMessage);
                    // The state command is limited to non-local live messages, while the update
                    // command below is sent for any live message the cache accepted, including
                    // local ones.
                    if (!isLocal && !offline) {
                        SocketClient.acquire(new SocketClient.ConnectionCallback() {
                            @Override
                            public void onReady(@NonNull SocketClient socket) {
                                socket.sendAction(new MessageStateCommand(receivedMessage));
                            }

                            @Override
                            public void onError(@NonNull Throwable e) { }
                        });
                    }
                    if (!offline) {
                        SocketClient.acquire(new SocketClient.ConnectionCallback() {
                            @Override
                            public void onReady(@NonNull SocketClient socket) {
                                socket.sendAction(UpdateCommand.forMessage(receivedMessage));
                            }

                            @Override
                            public void onError(@NonNull Throwable e) { }
                        });
                    }
                }
                return;
            case "message:compose:received":
                ComposeReceivedEvent.Action composeAction = ((ComposeReceivedEvent) event).getAction();
                // START adds the composing placeholder under -10003L only when it is absent. STOP
                // removes it and announces the removal only if it existed and the cache removed
                // it. Any other action does nothing.
                switch (composeAction) {
                    case START:
                        if (!sessionManager.containsMessage(-10003L)) {
                            Message composing = Message.createComposing();
                            if (sessionManager.addMessage(composing)) {
                                notifyMessageAdded(composing);
                            }
                        }
                        return;
                    case STOP:
                        Message composing = sessionManager.getMessage(-10003L);
                        if (composing != null && sessionManager.removeMessage(-10003L)) {
                            notifyMessageRemoved(composing);
                        }
                        break;
                }
                return;
            case "message:acknowledge:read:send":
                List<Long> readFingerprints = ((AcknowledgeReadEvent) event).getFingerprints();
                // Listeners are told only if the cache changed. The update command carries the
                // messages the cache can find for those fingerprints and is skipped when it finds
                // none.
                if (cache.markMessagesAsRead(readFingerprints)) {
                    notifyMessagesRead(readFingerprints);
                    final List<Message> readMessages = cache.getMessagesByIds(readFingerprints);
                    if (!readMessages.isEmpty()) {
                        SocketClient.acquire(new SocketClient.ConnectionCallback() {
                            @Override
                            public void onReady(@NonNull SocketClient socket) {
                                socket.sendAction(UpdateCommand.forMessages(readMessages));
                            }

                            @Override
                            public void onError(@NonNull Throwable e) { }
                        });
                    }
                }
                return;
            case "message:updated":
                MessageUpdatedEvent updatedEvent = (MessageUpdatedEvent) event;
                long dispatchedFingerprint = updatedEvent.getFingerprint();
                Message dispatchedMessage = cache.getMessage(dispatchedFingerprint);
                // Updates for fingerprints the cache does not hold are ignored.
                if (dispatchedMessage != null) {
                    // An update for a pending message is treated as its acknowledgement: the
                    // message is resolved and delivered, with state and update commands sent only
                    // for live events. The sweep is then cancelled if nothing else is pending.
                    if (cache.containsPendingMessage(dispatchedFingerprint)) {
                        final Message dispatchedAck = cache.resolvePendingMessage(dispatchedMessage, true);
                        if (dispatchedAck != null) {
                            if (!offline) {
                                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                                    @Override
                                    public void onReady(@NonNull SocketClient socket) {
                                        socket.sendAction(new MessageStateCommand(dispatchedAck));
                                        socket.sendAction(UpdateCommand.forMessage(dispatchedAck));
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) { }
                                });
                            }
                            notifyMessageDelivered(dispatchedAck);
                        }
                        if (sessionManager.getPendingMessages().isEmpty()) {
                            // Cancel timeout scheduler.
                            cancelSweep();
                        }
                    } else {
                        MessageContent updatedContent = updatedEvent.getContent();
                        // For a message that is not pending, the new content is applied only when
                        // its class maps to the stored message's conversation type. A class
                        // missing from the map, or mapped to another type, leaves the message
                        // unchanged.
                        if (Message.ConversationType.CLASS_TO_TYPE.get(updatedContent.getClass()) == dispatchedMessage.getType()) {
                            // The cached message object is changed before the cache write, so it
                            // carries the new content even if updateMessageAndPending then returns
                            // false.
                            dispatchedMessage.setContent(updatedContent);
                            if (cache.updateMessageAndPending(dispatchedMessage, false, false)) {
                                if (!offline) {
                                    SocketClient.acquire(new SocketClient.ConnectionCallback() {
                                        @Override
                                        public void onReady(@NonNull SocketClient socket) {
                                            socket.sendAction(new MessageStateCommand(dispatchedMessage));
                                            socket.sendAction(UpdateCommand.forMessage(dispatchedMessage));
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) { }
                                    });
                                }
                                notifyMessageUpdated(dispatchedMessage);
                            }
                        }
                    }
                }
                return;
            case "bucket:url:upload:generated":
                // This case and the three below only pass the event to listeners; the break here
                // ends the switch just as the returns in the other cases do.
                notifyUploadGenerated((UploadGeneratedEvent) event);

                break;
            case "media:animation:listed":
                notifyAnimationListed((AnimationListedEvent) event);

                break;
            case "helpdesk:article:searched":
                notifyArticleSearched((ArticleSearchedEvent) event);

                break;
            case "helpdesk:article:suggested":
                notifyArticleSuggested((ArticleSuggestedEvent) event);

                break;
            case "website:users:available":
                Session availableSession = cache.getSession();
                if (availableSession != null) {
                    // The available-users value is stamped with the current time. Listeners hear
                    // of it only when the save succeeds, and nothing happens without a session.
                    availableSession.setUsersAvailable(((UsersAvailableEvent) event).getUsersAvailable());
                    availableSession.setUsersAvailableDate(new Date());
                    if (cache.saveSession(availableSession)) {
                        notifySessionChanged(availableSession);
                    }
                }
                return;
            case "settings":
                notifyConnectionConfig((ConnectionConfig) event);

                break;
        }
    }

    public boolean publishComposeEvent(ComposeEvent event) {
        notifyActionRecorded(event);
        // Listeners see the compose action first. The result is whatever sendNewMessage returns
        // for the message built from the event.
        return sendNewMessage(Message.fromComposeEvent(event));
    }

    /**
     * Update the session location and send it through socket.
     *
     * @param value Location value.
     */
    public boolean updateLocation(@NonNull String value) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Session session = cache.getSession();
        // The welcome is looked up before the session check so it can be removed in the same step
        // as the save.
        Message welcome = cache.getMessage(-10002L);
        if (session != null) {
            session.setLocation(value);
            // The save must succeed first, and only then is the welcome removed if one exists. If
            // either step fails, false is returned and nothing is announced or sent, though the
            // location is already set on the session object.
            if (cache.saveSession(session) && (welcome == null || cache.removeMessage(-10002L))) {
                notifySessionChanged(session);
                if (welcome != null) {
                    notifyMessageRemoved(welcome);
                }

                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                    @Override
                    public void onReady(@NonNull SocketClient socket) {
                        // The location command goes first, then the full visitor info.
                        socket.sendAction(new LocationCommand(value));
                        socket.sendAction(UpdateCommand.forVisitorInfo(session.getVisitorInfo()));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) { }
                });
                return true;
            }
        }

        return false;
    }

    /**
     * Update the session email and send it through socket.
     *
     * @param value Email value.
     */
    public boolean updateEmail(@NonNull String value) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Session session = cache.getSession();
        Message welcome = cache.getMessage(-10002L);
        if (session != null) {
            session.setEmail(value);
            // Same sequence as updateLocation: save, drop any welcome, notify, then send the email
            // command and the visitor info.
            if (cache.saveSession(session) && (welcome == null || cache.removeMessage(-10002L))) {
                notifySessionChanged(session);
                if (welcome != null) {
                    notifyMessageRemoved(welcome);
                }

                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                    @Override
                    public void onReady(@NonNull SocketClient socket) {
                        socket.sendAction(new EmailCommand(value));
                        socket.sendAction(UpdateCommand.forVisitorInfo(session.getVisitorInfo()));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) { }
                });
                return true;
            }
        }

        return false;
    }

    /**
     * Update the session nickname and send it through socket.
     *
     * @param nickname Nickname value.
     */
    public boolean updateNickname(@NonNull String nickname) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Session session = cache.getSession();
        if (session != null) {
            session.setNickname(nickname);
            // Unlike email and location, a nickname change leaves the welcome alone, notifies no
            // listener and sends only the nickname command.
            if (cache.saveSession(session)) {
                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                    @Override
                    public void onReady(@NonNull SocketClient socket) {
                        socket.sendAction(new NicknameCommand(nickname));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) { }
                });
                return true;
            }
        }

        return false;
    }

    /**
     * Update the session tags and send them through socket.
     *
     * @param tags Tag values.
     */
    public boolean updateTags(@NonNull List<String> tags) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Session session = cache.getSession();
        if (session != null) {
            session.setTags(tags);
            // Listeners are not notified; only the tags command is sent after a successful save.
            if (cache.saveSession(session)) {
                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                    @Override
                    public void onReady(@NonNull SocketClient socket) {
                        socket.sendAction(new TagsCommand(tags));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) { }
                });
                return true;
            }
        }

        return false;
    }

    public void startConversation() {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Session session = cache.getSession();

        if (session != null) {
            // With no welcome stored yet, an initial welcome dated now is added and announced, and
            // the visitor info is pushed once it is accepted.
            if (!cache.containsMessage(-10002L)) {
                Message welcome = Message.createInitialWelcome(new Date(), true);
                if (welcome != null && cache.addMessage(welcome)) {
                    notifyMessageAdded(welcome);
                    SocketClient.acquire(new SocketClient.ConnectionCallback() {
                        @Override
                        public void onReady(@NonNull SocketClient socket) {
                            socket.sendAction(UpdateCommand.forVisitorInfo(session.getVisitorInfo()));
                        }

                        @Override
                        public void onError(@NonNull Throwable e) { }
                    });
                }
            } else {
                // With a welcome already present, the contact type is picked from the cached
                // settings: EMAIL wins over PHONE. For example, types PHONE and EMAIL yield EMAIL,
                // PHONE alone yields PHONE, and neither yields no notification. Nothing happens
                // without settings.
                ConnectionConfig settings = cache.getSettings();
                if (settings != null) {
                    AbstractCollection<Contact.ContactType> filteringContactTypes = settings.contact.getTypes();
                    Contact.ContactType contactType = null;
                    if (filteringContactTypes.contains(Contact.ContactType.EMAIL)) {
                        contactType = Contact.ContactType.EMAIL;
                    } else if (filteringContactTypes.contains(Contact.ContactType.PHONE)) {
                        contactType = Contact.ContactType.PHONE;
                    }
                    if (contactType != null) {
                        notifyContactType(contactType);
                    }
                }
            }
        }
    }

    public void close() {
        // Only notifies listeners; no socket or cache state is changed.
        notifyClosed();
    }

    /**
     * Update a boolean session attribute.
     *
     * @param key   Attribute key.
     * @param value Attribute value.
     */
    public boolean updateBooleanAttribute(@NonNull String key, boolean value) {
        // Each typed helper wraps its single key-value pair in a one-entry map and passes null for
        // the other two maps.
        HashMap<String, Boolean> boolAttr = new HashMap<>(1);
        boolAttr.put(key, value);

        return updateAttributes(boolAttr, null, null);
    }

    /**
     * Update a string session attribute.
     *
     * @param key   Attribute key.
     * @param value Attribute value.
     */
    public boolean updateStringAttribute(@NonNull String key, String value) {
        HashMap<String, String> stringAttr = new HashMap<>(1);
        // A null value is stored in the map as given and passed on to the session merge.
        stringAttr.put(key, value);

        return updateAttributes(null, null, stringAttr);
    }

    /**
     * Update an integer session attribute.
     *
     * @param key   Attribute key.
     * @param value Attribute value.
     */
    public boolean updateIntegerAttribute(@NonNull String key, int value) {
        HashMap<String, Integer> intAttr = new HashMap<>(1);
        intAttr.put(key, value);

        return updateAttributes(null, intAttr, null);
    }

    /**
     * Update session attributes and send the changes through socket.
     *
     * @param boolAttr   Boolean attributes.
     * @param intAttr    Integer attributes.
     * @param stringAttr String attributes.
     */
    public boolean updateAttributes(@Nullable HashMap<String, Boolean> boolAttr,
                                    @Nullable HashMap<String, Integer> intAttr,
                                    @Nullable HashMap<String, String> stringAttr) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Session session = cache.getSession();

        if (session != null) {
            // The session merges the maps and returns a diff. Only that diff is sent, and only
            // after the merged session has been saved.
            final JsonObject diff = session.mergeAttributes(boolAttr, intAttr, stringAttr);

            if (cache.saveSession(session)) {
                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                    @Override
                    public void onReady(@NonNull SocketClient socket) {
                        socket.sendAction(new AttributesCommand(diff));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) { }
                });

                return true;
            }
        }

        return false;
    }

    /**
     * Update the session URL and send it through socket.
     *
     * @param url URL value.
     */
    public boolean updateCurrentUrl(@NonNull URL url) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Session session = cache.getSession();

        if (session != null) {
            // Set on the session before the save; a failed save returns false with no command
            // sent.
            session.setCurrentUrl(url);
            if (cache.saveSession(session)) {
                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                    @Override
                    public void onReady(@NonNull SocketClient socket) {
                        socket.sendAction(new CurrentUrlCommand(url));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) { }
                });
                return true;
            }
        }

        return false;
    }

    /**
     * Update the content of a message and send it through socket.
     *
     * @param fingerprint Message identifier.
     * @param content     New content of the message.
     */
    public boolean updateMessageContent(long fingerprint, MessageContent content) {
        // Committing means the edited message becomes pending, the sweep starts and the content
        // command is sent.
        return applyMessageUpdate(fingerprint, content, true);
    }

    /**
     * Apply updated message content.
     *
     * @param fingerprint Message identifier.
     * @param content     Message content.
     * @param commit      Whether the message becomes pending and the update is sent through socket.
     * @return false if the message is missing, its content type differs or it could not be stored.
     */
    public boolean applyMessageUpdate(long fingerprint, MessageContent content, boolean commit) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Message message = cache.getMessage(fingerprint);

        // The new content must be of exactly the same class as the stored content. A subclass or
        // another class leaves the message untouched and returns false.
        if (message != null && message.getContent().getClass().equals(content.getClass())) {
            message.setContent(content);
            // Without commit, the content is only written to the cache: no pending mark, no sweep
            // and no socket traffic.
            if (commit) {
                message.setPending(true);
                message.setPendingDate(new Date());
            }
            if (cache.updateMessageAndPending(message, false, commit)) {
                if (commit) {
                    // The sweep is scheduled before acquiring the socket, so the now-pending edit
                    // can still expire if it is never acknowledged.
                    scheduleSweep();
                    SocketClient.acquire(new SocketClient.ConnectionCallback() {
                        @Override
                        public void onReady(@NonNull SocketClient socket) {
                            socket.sendAction(new MessageContentCommand(fingerprint, content));
                        }

                        @Override
                        public void onError(@NonNull Throwable e) { }
                    });
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Update the session company and send it through socket.
     *
     * @param company A company value.
     */
    public boolean updateCompany(@NonNull Company company) {
        ChatDiskCache cache = ChatDiskCache.getInstance();
        Session session = cache.getSession();
        if (session != null) {
            session.setCompany(company);
            if (cache.saveSession(session)) {
                SocketClient.acquire(new SocketClient.ConnectionCallback() {
                    @Override
                    public void onReady(@NonNull SocketClient socket) {
                        socket.sendAction(new CompanyCommand(company));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) { }
                });
                return true;
            }
        }

        return false;
    }

    /**
     * Store an upload in the cache and send it through socket.
     *
     * @param upload Upload request.
     */
    public boolean sendUpload(@NonNull Upload upload) {
        // The upload is recorded in the cache first and is itself the command sent. A refused
        // cache write means nothing is sent.
        if (ChatDiskCache.getInstance().setUpload(upload)) {
            SocketClient.acquire(new SocketClient.ConnectionCallback() {
                @Override
                public void onReady(@NonNull SocketClient socket) {
                    socket.sendAction(upload);
                }

                @Override
                public void onError(@NonNull Throwable e) { }
            });
            return true;
        }

        return false;
    }

    ////////////////////
    //    Internal    //
    ////////////////////

    public void publishConnected() {
        // Fires listeners' onConnected, which is separate from the socket-level onConnected below
        // that maps to onSocketConnected.
        notifyConnected();
    }

    @Override
    public void onConnected() {
        // The socket's connect and disconnect callbacks are relayed to listeners without touching
        // the cache.
        notifySocketConnected();
    }

    @Override
    public void onDisconnected() {
        notifySocketDisconnected();
    }

    /**
     * Register Listener; the first listener attaches the bus to the socket.
     *
     * @param listener Listener instance.
     */
    public void register(@NonNull Listener listener) {
        WeakRef<Listener> reference = new WeakRef<>(listener);
        if (!internalListeners.contains(reference)) {
            internalListeners.add(reference);
            int size = internalListeners.size();
            Log.d(TAG, "Adding listener. Number of listeners is " + size + ".");
            // Only the transition from an empty list to one entry attaches the bus to the socket.
            // Later registrations just join the list.
            if (size == 1) {
                connect();
            }
        }
    }

    /**
     * Remove a registered Listener; the bus detaches from the socket once no listener is left.
     *
     * @param listener Listener instance.
     */
    public void unregister(@NonNull Listener listener) {
        WeakRef<Listener> reference = new WeakRef<>(listener);
        internalListeners.remove(reference);
        Log.d(TAG, "Removing listener. Number of listeners is " + internalListeners.size() + ".");
        // The emptiness check runs whether or not the listener was found, so unregistering from an
        // already empty list requests detachment again.
        if (internalListeners.isEmpty()) {
            SocketClient.acquire(new SocketClient.ConnectionCallback() {
                @Override
                public void onReady(@NonNull SocketClient socket) {
                    socket.removeListener(CrispBus.this);
                }

                @Override
                public void onError(@NonNull Throwable e) { }
            });
        }
    }

    /**
     * Attaches the bus as a socket listener. If acquisition fails, the bus's own onError receives
     * an ApiException holding a callback that retries connect, and because it is not the
     * invalid-email server error it is passed on to listeners.
     */
    private void connect() {
        SocketClient.acquire(new SocketClient.ConnectionCallback() {
            @Override
            public void onReady(@NonNull SocketClient socket) {
                socket.addListener(CrispBus.this);
            }

            @Override
            public void onError(@NonNull Throwable errorState) {
                CrispBus.this.onError(new ApiException(() -> connect()));
            }
        });
    }

    private void scheduleSweep() {
        if (sweepTask == null) {
            // Each run iterates a copy of the pending list, so resolving entries during the loop
            // does not change the collection being walked.
            sweepTask = new TimerTask() {
                @Override
                public void run() {
                    Date date = new Date();
                    List<Message> messages = new ArrayList<>(sessionManager.getPendingMessages());
                    for (Message message : messages) {
                        // Example: a message pended at time t and checked at t + 31000 has aged
                        // 31000 ms, which exceeds 30000, so it expires. At t + 30000 it would wait
                        // for the next run.
                        if (date.getTime() - message.getPendingDate().getTime() > IDLE_TIMEOUT_MS) {
                            // Pending messages past the timeout are resolved without a delivery ack.
                            Message pendingResolved = sessionManager.resolvePendingMessage(message, false);
                            // The sweep keeps running after expiring messages; only a sent or
                            // updated acknowledgement that empties the pending list cancels it.
                            // Null means an acknowledgement resolved it first; listeners are
                            // notified on the UI thread, where they register.
                            if (pendingResolved != null) {
                                Crisp.runOnUiThread(() -> notifyMessageExpired(pendingResolved));
                            }
                        }
                    }
                }
            };
            // The first run comes one period after scheduling, then repeats every period on the
            // timer thread.
            timer.schedule(sweepTask, CHECK_PERIOD_MS, CHECK_PERIOD_MS);
        }
    }

    private void cancelSweep() {
        if (sweepTask != null) {
            sweepTask.cancel();
            // A cancelled TimerTask cannot be scheduled again, so the reference is dropped and
            // scheduleSweep builds a fresh task next time.
            sweepTask = null;
        }
    }

    /**
     * Drops entries whose listeners have been garbage-collected. Each notify helper calls it
     * first, so its loop walks only references still alive at purge time.
     */
    private void purgeListeners() {
        Iterator<WeakRef<Listener>> it = internalListeners.iterator();
        while (it.hasNext()) {
            Listener listener = it.next().get();
            if (listener == null) {
                it.remove();
            }
        }
    }

    /**
     * Every notify helper follows this pattern: purge, then call each live listener in
     * registration order on the caller's thread.
     */
    private void notifyConnected() {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onConnected();
        }
    }

    private void notifySocketConnected() {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onSocketConnected();
        }
    }

    private void notifySocketDisconnected() {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onSocketDisconnected();
        }
    }

    private void notifyClosed() {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onClosed();
        }
    }

    private void notifyMessageRemoved(Message message) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onMessageRemoved(message);
        }
    }

    private void notifyMessageUpdated(Message message) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onMessageUpdated(message);
        }
    }

    private void notifyMessageSending(Message message) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onMessageSending(message);
        }
    }

    private void notifyMessageDelivered(Message message) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onMessageDelivered(message);
        }
    }

    /**
     * Reached from the sweep only through the UI-thread post, so listeners get expiry on the UI
     * thread.
     */
    private void notifyMessageExpired(Message message) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onMessageExpired(message);
        }
    }

    private void notifyMessageAdded(Message message) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onMessageAdded(message);
        }
    }

    private void notifyMessagesRead(List<Long> fingerprints) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onMessagesRead(fingerprints);
        }
    }

    private void notifySessionChanged(Session session) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onSessionChanged(session);
        }
    }

    private void notifyAvailabilityChanged(Availability availability) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onAvailabilityChanged(availability);
        }
    }

    private void notifyPayloadReceived(ResourceEvent event) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onPayloadReceived(event);
        }
    }

    private void notifyUploadGenerated(UploadGeneratedEvent event) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onUploadGenerated(event);
        }
    }

    private void notifyArticleSuggested(ArticleSuggestedEvent article) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onArticleSuggested(article);
        }
    }

    private void notifyArticleSearched(ArticleSearchedEvent event) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onArticleSearched(event);
        }
    }

    private void notifyAnimationListed(AnimationListedEvent event) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onAnimationListed(event);
        }
    }

    private void notifyActionRecorded(ComposeEvent event) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onActionRecorded(event);
        }
    }

    private void notifyConnectionConfig(ConnectionConfig event) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onConnectionConfig(event);
        }
    }

    private void notifyContactType(Contact.ContactType contactType) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onContactType(contactType);
        }
    }

    private void notifyOnline(boolean online) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onOnlineChanged(online);
        }
    }

    /**
     * The only route by which errors reach listeners; the invalid-email server error is handled in
     * onError before it gets here.
     */
    private void notifyError(Throwable throwable) {
        purgeListeners();
        for (WeakRef<Listener> each : internalListeners) {
            each.get().onError(throwable);
        }
    }
}
