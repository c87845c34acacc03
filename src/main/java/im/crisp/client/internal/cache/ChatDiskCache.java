/*
 * Keeps one chat's settings, session, current operator, messages, pending message ids and a single
 * upload in a 5 MB DiskLruCache under the app cache directory, with each value stored as a
 * Java-serialized object under a fixed key or an id-prefixed key. The constructor fills the
 * in-memory copies in a fixed order: settings, session and operator first, then the message id
 * list, every message, and last the pending ids, because each later step reads fields the earlier
 * one set. When an id list changes, a copy is edited and written to disk first, and the in-memory
 * lists change only after that write succeeds. messageIds and messages are parallel lists sorted
 * by timestamp, and pendingIds and pendingMessages are parallel to each other. Most instance
 * methods are synchronized, and the two that aren't work on a copy of the list returned by
 * getAllMessages.
 */
package im.crisp.client.internal.cache;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.disklrucache.DiskLruCache;

import im.crisp.client.internal.bus.ChatEventBus;
import im.crisp.client.internal.content.Availability;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.Operator;
import im.crisp.client.internal.data.Person;
import im.crisp.client.internal.session.ConnectionConfig;
import im.crisp.client.internal.session.Session;
import im.crisp.client.internal.upload.Upload;
import im.crisp.client.internal.util.DateFormatter;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.TreeMap;

public final class ChatDiskCache {

    /**
     * Appended to the canonical path of the app cache directory to name the folder the
     * DiskLruCache opens.
     */
    private static final String CACHE_DIR_NAME = "/im.crisp.client/cache/data";
    /**
     * Passed to DiskLruCache.open, which discards every stored entry when this number differs from
     * the one the cache was written with.
     */
    private static final int APP_VERSION = 2;
    // 5 MB
    private static final int MAX_CACHE_SIZE = 5 * 1024 * 1024;
    /**
     * Keys for single-valued entries; messages and the upload use a prefix plus their id, so each
     * message has its own entry.
     */
    private static final String SETTINGS_KEY = "settings";
    private static final String SESSION_KEY = "session";
    private static final String OPERATOR_KEY = "operator";
    private static final String MESSAGES_KEY = "messages";
    private static final String PENDING_MESSAGES_KEY = "messages_pending";
    private static final String MESSAGE_KEY_PREFIX = "message_";
    private static final String UPLOAD_KEY_PREFIX = "upload_";
    /**
     * Lazily loaded copies of the stored objects; each is null until read or saved.
     */
    private ConnectionConfig settings;
    private Session session;
    private Operator operator;
    private DiskLruCache diskCache;
    /**
     * Message ids sorted by timestamp, always the same length and order as messages, so an index
     * in one is valid in the other.
     */
    private ArrayList<Long> messageIds;
    /**
     * Ids of messages still waiting to be sent, kept in the same order as pendingMessages.
     */
    private ArrayList<Long> pendingIds;
    private ArrayList<Message> messages;
    private ArrayList<Message> pendingMessages;
    /**
     * Id of the one stored upload, or null when none is stored; setUpload refuses a second while
     * this is set.
     */
    private String uploadId = null;
    private static ChatDiskCache instance;

    /**
     * Returns the instance created by initialize.
     */
    @NonNull
    public static ChatDiskCache getInstance() {
        return instance;
    }

    /**
     * Finds the message through the parallel lists: the position of the id in messageIds is the
     * position of the message in messages.
     */
    @Nullable
    private Message getCachedMessage(long id) {
        Message message = null;
        if (containsMessage(id)) {
            int index = messageIds.indexOf(id);
            message = messages.get(index);
        }
        return message;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public synchronized boolean clearUpload() {
        if (uploadId == null) {
            return true;
        }
        try {
            if (diskCache.remove(UPLOAD_KEY_PREFIX + uploadId)) {
                uploadId = null;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    public static ChatDiskCache initialize(@NonNull Context context) {
        if (instance == null) {
            instance = new ChatDiskCache(context);
        }
        return instance;
    }

    /**
     * Returns true at once when both in-memory message lists are empty, without touching disk.
     */
    private boolean clearMessageCache() {
        if (messages.isEmpty() && pendingMessages.isEmpty()) {
            return true;
        }
        // Copies are taken because clearMessageIds and clearPendingMessages replace the fields
        // with new empty lists, and the ids are still needed afterwards to delete each message
        // entry.
        ArrayList<Long> messageIds = new ArrayList<>(this.messageIds);
        ArrayList<Long> pendingIds = new ArrayList<>(this.pendingIds);
        // The per-message entries are deleted only once both id lists are gone from disk. Their
        // removal results are ignored, so a leftover entry doesn't change the returned value.
        boolean cleared = clearMessageIds() && clearPendingMessages();
        if (cleared) {
            messages = new ArrayList<>(0);
            for (Long id : messageIds) {
                removeMessageFile(id);
            }
            pendingMessages = new ArrayList<>(0);
            for (Long id : pendingIds) {
                removeMessageFile(id);
            }
        }
        return cleared;
    }

    @Nullable
    private Message readMessage(long id) {
        Message message = null;
        try (DiskLruCache.Snapshot snapshot = diskCache.get(MESSAGE_KEY_PREFIX + id)) {
            if (snapshot != null) {
                ObjectInputStream inputStream = new ObjectInputStream(snapshot.getInputStream(0));
                message = (Message) inputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            message = null;
        }
        return message;
    }

    @NonNull
    private ArrayList<Long> loadPendingIds() {
        if (pendingIds == null) {
            try (DiskLruCache.Snapshot snapshot = diskCache.get(PENDING_MESSAGES_KEY)) {
                if (snapshot == null) {
                    pendingIds = new ArrayList<>(0);
                } else {
                    ObjectInputStream inputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    pendingIds = new ArrayList<>((List<Long>) inputStream.readObject());
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                pendingIds = new ArrayList<>(0);
            }
            // Needs messages to be loaded already, because pending messages are looked up among
            // the cached messages rather than read from disk.
            getPendingMessages();
        }
        return pendingIds;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean clearPendingMessages() {
        if (pendingIds.isEmpty()) {
            return true;
        }
        try {
            if (diskCache.remove(PENDING_MESSAGES_KEY)) {
                pendingIds = new ArrayList<>(0);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns false when there was no entry to remove or the removal threw.
     */
    private boolean removeMessageFile(long id) {
        try {
            return diskCache.remove(MESSAGE_KEY_PREFIX + id);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * ArrayList<Long>.remove with a long argument boxes it and removes by value, not by index. The
     * field itself isn't changed here; callers update it after the write succeeds.
     */
    private boolean removeFromMessageIds(long id) {
        ArrayList<Long> ids = new ArrayList<>(messageIds);
        ids.remove(id);
        return writeMessageIds(ids);
    }

    private boolean removeFromPendingIds(long id) {
        ArrayList<Long> ids = new ArrayList<>(pendingIds);
        ids.remove(id);
        return writePendingIds(ids);
    }

    @NonNull
    public synchronized ArrayList<Message> getAllMessages() {
        if (messages == null) {
            messages = new ArrayList<>(messageIds.size());
            ListIterator<Long> iterator = messageIds.listIterator();
            while (iterator.hasNext()) {
                Message message = readMessage(iterator.next());
                if (message != null) {
                    messages.add(message);
                } else {
                    iterator.remove();
                }
            }
        }
        return messages;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean clearMessageIds() {
        if (messageIds.isEmpty()) {
            return true;
        }
        try {
            if (diskCache.remove(MESSAGES_KEY)) {
                messageIds = new ArrayList<>(0);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * DiskLruCache.edit returns null while another edit of the same key is open, which is reported
     * as false. The list is written to the entry's single value, index 0, and commit makes it
     * visible to later reads.
     */
    private boolean writeMessageIds(@NonNull ArrayList<Long> messageIds) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(MESSAGES_KEY);
            if (editor == null) {
                return false;
            }
            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(messageIds);
            outputStream.close();
            editor.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Overwrites any earlier entry for the same id, which is how updateMessage stores changes.
     */
    private boolean writeMessage(@NonNull Message message) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(MESSAGE_KEY_PREFIX + message.getId());
            if (editor == null) {
                return false;
            }
            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(message);
            outputStream.close();
            editor.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inserts into a copy, so messageIds keeps its old contents if the write fails.
     */
    private boolean insertMessageId(long id, int atIndex) {
        ArrayList<Long> ids = new ArrayList<>(messageIds);
        ids.add(atIndex, id);
        return writeMessageIds(ids);
    }

    private boolean writeOperator(@NonNull Operator operator) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(OPERATOR_KEY);
            if (editor == null) {
                return false;
            }
            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(operator);
            outputStream.close();
            editor.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Nullable
    public synchronized Message getMessage(long id) {
        return getCachedMessage(id);
    }

    /**
     * An IOException from opening the cache is printed and stops the loading steps that follow it.
     */
    private ChatDiskCache(@NonNull Context context) {
        File cacheDir = context.getCacheDir();
        try {
            String dirPath = cacheDir.getCanonicalPath() + CACHE_DIR_NAME;
            diskCache = DiskLruCache.open(new File(dirPath), APP_VERSION, 1, MAX_CACHE_SIZE);
            // Each getter caches what it reads into its field. loadMessageIds also loads every
            // message and the pending ids.
            getSettings();
            getSession();
            getOperator();
            loadMessageIds();
            clearUpload();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private ArrayList<Long> loadMessageIds() {
        if (messageIds == null) {
            try (DiskLruCache.Snapshot snapshot = diskCache.get(MESSAGES_KEY)) {
                if (snapshot == null) {
                    messageIds = new ArrayList<>(0);
                } else {
                    ObjectInputStream inputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    messageIds = new ArrayList<>((List<Long>) inputStream.readObject());
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                messageIds = new ArrayList<>(0);
            }
            getAllMessages();
            loadPendingIds();
        }
        return messageIds;
    }

    private boolean writePendingIds(@NonNull ArrayList<Long> pendingIds) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(PENDING_MESSAGES_KEY);
            if (editor == null) {
                return false;
            }
            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(pendingIds);
            outputStream.close();
            editor.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns false for an id that is already pending. In addMessage this makes the whole add
     * fail; in updateMessageAndPending it means the message wasn't newly pending.
     */
    private boolean addPendingId(long id) {
        ArrayList<Long> ids = new ArrayList<>(pendingIds);
        if (ids.contains(id)) {
            return false;
        }
        ids.add(id);
        return writePendingIds(ids);
    }

    /**
     * Maps the difference to -1, 0 or 1 rather than casting it to int. For example, a difference
     * of 5,000,000,000 ms doesn't fit an int, but here it still gives 1.
     */
    private static int compareByDate(Message m1, Message m2) {
        long diff = m1.getTimestamp().getTime() - m2.getTimestamp().getTime();
        return (diff > 0) ? 1 : ((diff < 0) ? -1 : 0);
    }

    private boolean writeUpload(@NonNull Upload upload) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(UPLOAD_KEY_PREFIX + upload.getId());
            if (editor == null) {
                return false;
            }
            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(upload);
            outputStream.close();
            editor.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A linear search of the in-memory ids.
     */
    public synchronized boolean containsMessage(long id) {
        return messageIds.contains(id);
    }

    @NonNull
    public synchronized List<Message> getMessagesByIds(@NonNull List<Long> ids) {
        ArrayList<Message> messageList = new ArrayList<>(ids.size());
        for (Long messageId : ids) {
            Message message = getCachedMessage(messageId);
            if (message != null) {
                messageList.add(message);
            }
        }
        return messageList;
    }

    /**
     * The stored id list is rewritten first. The message entry is then deleted, with its result
     * ignored, and finally the id and message are removed at the same index from both in-memory
     * lists.
     */
    public synchronized boolean removeMessage(long id) {
        if (!containsMessage(id) || !removeFromMessageIds(id)) {
            return false;
        }
        removeMessageFile(id);
        int index = messageIds.indexOf(id);
        if (index > -1) {
            messageIds.remove(index);
            messages.remove(index);
        }
        return true;
    }

    @NonNull
    public TreeMap<Date, ArrayList<Message>> groupMessagesByDate() {
        TreeMap<Date, ArrayList<Message>> groupedMessages = new TreeMap<>();
        ArrayList<Message> messages = new ArrayList<>(getAllMessages());
        Date lastDate = null;
        ArrayList<Message> lastMessages = null;
        for (Message message : messages) {
            Date messageDate = message.getTimestamp();
            if (lastDate == null) {
                lastMessages = new ArrayList<>(Collections.singletonList(message));
            } else {
                if (DateFormatter.isSameDay(lastDate, messageDate)) {
                    lastMessages.add(message);
                    continue;
                } else {
                    groupedMessages.put(lastDate, lastMessages);
                    lastMessages = new ArrayList<>(Collections.singletonList(message));
                }
            }
            lastDate = messageDate;
        }
        // Stores the final run, which the loop only adds when a different day follows it.
        if (lastDate != null && !groupedMessages.containsKey(lastDate)) {
            groupedMessages.put(lastDate, lastMessages);
        }
        return groupedMessages;
    }

    @Nullable
    public synchronized Message resolvePendingMessage(@NonNull Message message, boolean resolved) {
        long id = message.getId();
        Message cached = getMessage(id);
        if (cached == null) {
            return null;
        }
        cached.setSending(false);
        cached.setPending(!resolved);
        if (!updateMessage(cached, false) || (resolved && !removeFromPendingIds(id))) {
            return null;
        }
        if (resolved) {
            // The id and the message sit at the same index in both pending lists, so a single
            // index removes both.
            int index = pendingIds.indexOf(id);
            if (index > -1) {
                pendingIds.remove(index);
                pendingMessages.remove(index);
            }
        }
        return cached;
    }

    /**
     * Compares with Operator.equals, so addMessage can skip rewriting an operator that is already
     * stored.
     */
    private boolean isCurrentOperator(@NonNull Operator operator) {
        Operator currentOperator = getOperator();
        return currentOperator != null && currentOperator.equals(operator);
    }

    @NonNull
    public synchronized ArrayList<Message> getPendingMessages() {
        if (pendingMessages == null) {
            pendingMessages = new ArrayList<>(pendingIds.size());
            ListIterator<Long> iterator = pendingIds.listIterator();
            while (iterator.hasNext()) {
                Message message = getCachedMessage(iterator.next());
                if (message != null) {
                    pendingMessages.add(message);
                } else {
                    iterator.remove();
                }
            }
        }
        return pendingMessages;
    }

    @Nullable
    public synchronized Upload getUpload() {
        if (uploadId == null) {
            return null;
        }
        Upload upload = null;
        try (DiskLruCache.Snapshot snapshot = diskCache.get(UPLOAD_KEY_PREFIX + uploadId)) {
            if (snapshot != null) {
                ObjectInputStream inputStream = new ObjectInputStream(snapshot.getInputStream(0));
                upload = (Upload) inputStream.readObject();
            } else {
                uploadId = null;
            }
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            uploadId = null;
        }
        return upload;
    }

    public synchronized boolean containsPendingMessage(long id) {
        return pendingIds.contains(id);
    }

    /**
     * Returns false for an id that is already cached. Otherwise the message is placed in timestamp
     * order. Collections.sort is stable, so a message whose timestamp equals existing ones goes
     * after them.
     */
    public synchronized boolean addMessage(@NonNull Message message) {
        long id = message.getId();
        if (containsMessage(id)) {
            return false;
        }
        ArrayList<Message> cachedMessages = new ArrayList<>(messages);
        cachedMessages.add(message);
        Collections.sort(cachedMessages, (m1, m2) -> compareByDate(m1, m2));
        int index = cachedMessages.indexOf(message);

        boolean previousUpdated = false;
        Message previousMessage = null;
        Person person = message.getSender();
        boolean operatorMessage = message.isFromOperator();
        boolean apiMessage = message.isFromApi();
        Operator operator = null;
        if (operatorMessage) {
            operator = Operator.fromPerson(person);
        }
        // Every message except the one with id -10003 takes part in grouping, and only its
        // immediate predecessor is compared.
        if (message.getId() != -10003L) {
            String userId = null;
            if (person != null) {
                userId = person.getUserId();
            }
            if (index > 0) {
                previousMessage = cachedMessages.get(index - 1);
            }
            Person previousAuthor = null;
            if (previousMessage != null) {
                previousAuthor = previousMessage.getSender();
            }
            String previousAuthorUserId = null;
            if (previousAuthor != null) {
                previousAuthorUserId = previousAuthor.getUserId();
            }
            // True when there is no earlier message or the sender user ids differ. Two senders
            // that both have a null user id count as the same sender, so the messages join one
            // group.
            boolean isUserChange = (previousMessage == null) || (userId == null && previousAuthorUserId != null) || (userId != null && !userId.equals(previousAuthorUserId)) || (previousAuthorUserId != null && !previousAuthorUserId.equals(userId));
            if (!isUserChange) {
                // The predecessor is rewritten here, before the new message's own writes, so it
                // keeps this change even when the writes below fail.
                previousMessage.setLastOfGroup(false);
                previousUpdated = updateMessage(previousMessage, false);
            } else {
                message.setFirstOfGroup(true);
            }
        }
        // The steps run in order and stop at the first failure. First the message entry is
        // written. Then, for an operator message that isn't from the API, the operator must be
        // non-null and either already current or written. Next the id is inserted at index in the
        // stored list. Last, a message neither from an operator nor from the API is added to the
        // stored pending ids.
        boolean result = writeMessage(message) && (apiMessage || !operatorMessage || (operator != null && (isCurrentOperator(operator) || writeOperator(operator)))) && insertMessageId(id, index) && (operatorMessage || apiMessage || addPendingId(id));
        // Memory is updated only after every disk step succeeded, keeping the parallel lists
        // aligned with the stored id list.
        if (result) {
            messageIds.add(index, id);
            if (!operatorMessage && !apiMessage) {
                pendingIds.add(id);
                pendingMessages.add(message);
            }
            messages.add(index, message);
            if (previousUpdated) {
                // Only published when the predecessor's flag was stored and the add succeeded.
                ChatEventBus.getInstance().publishConversation(previousMessage);
            }
            if (operator != null) {
                this.operator = operator;
            }
        }
        return result;
    }

    @NonNull
    public ArrayList<Availability> getNotifications() {
        ArrayList<Message> messages = new ArrayList<>(getAllMessages());
        ArrayList<Availability> notifications = new ArrayList<>(messages.size());
        for (Message message : messages) {
            if (message.hasAvailabilityContent()) {
                notifications.add((Availability) message.getContent());
            }
        }
        return notifications;
    }

    @Nullable
    public synchronized Session getSession() {
        if (session == null) {
            try (DiskLruCache.Snapshot snapshot = diskCache.get(SESSION_KEY)) {
                if (snapshot == null) {
                    session = null;
                } else {
                    ObjectInputStream inputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    session = (Session) inputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                session = null;
            }
        }
        return session;
    }

    @Nullable
    public synchronized Operator getOperator() {
        if (operator == null) {
            try (DiskLruCache.Snapshot snapshot = diskCache.get(OPERATOR_KEY)) {
                if (snapshot == null) {
                    operator = null;
                } else {
                    ObjectInputStream inputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    operator = (Operator) inputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                operator = null;
            }
        }
        return operator;
    }

    /**
     * Rewrites the stored entry and replaces the object at the same index in messages. With
     * ifAlreadyExists false and an uncached id, the index is -1 and set throws. Every call inside
     * this class passes a message that is already cached.
     */
    public synchronized boolean updateMessage(@NonNull Message message, boolean ifAlreadyExists) {
        long id = message.getId();
        if (ifAlreadyExists && !containsMessage(id)) {
            return false;
        }
        boolean result = writeMessage(message);
        if (result) {
            int index = messageIds.indexOf(id);
            messages.set(index, message);
        }
        return result;
    }

    /**
     * Like updateMessage, but it can also mark the message as pending.
     */
    public synchronized boolean updateMessageAndPending(@NonNull Message message, boolean ifAlreadyExists, boolean isPending) {
        long id = message.getId();
        if (ifAlreadyExists && !containsMessage(id)) {
            return false;
        }
        boolean result = writeMessage(message);
        if (result) {
            // The entry in messages is always replaced; a pending message whose id is newly added
            // is also appended to the pending lists. A message that isn't cached gives an index of
            // -1 here and makes set throw.
            boolean newlyPending = isPending && addPendingId(id);
            int index = messageIds.indexOf(id);
            messages.set(index, message);
            if (newlyPending) {
                pendingIds.add(id);
                pendingMessages.add(message);
            }
        }
        return result;
    }

    @Nullable
    public synchronized ConnectionConfig getSettings() {
        if (settings == null) {
            try (DiskLruCache.Snapshot snapshot = diskCache.get(SETTINGS_KEY)) {
                if (snapshot == null) {
                    settings = null;
                } else {
                    ObjectInputStream inputStream = new ObjectInputStream(snapshot.getInputStream(0));
                    settings = (ConnectionConfig) inputStream.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
                settings = null;
            }
        }
        return settings;
    }

    public synchronized boolean hasUnreadMessages() {
        // Scans a copy of the list, stopping at the first unread message.
        ArrayList<Message> messages = new ArrayList<>(this.messages);
        for (Message message : messages) {
            if (message.isUnread()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids that aren't cached are skipped and don't affect the result. A failed update makes the
     * result false, but the remaining ids are still processed.
     */
    public synchronized boolean markMessagesAsRead(@NonNull List<Long> ids) {
        boolean result = true;
        for (Long id : ids) {
            Message message = getCachedMessage(id);
            if (message != null) {
                boolean wasUnread = message.isUnread();
                message.setRead(true);
                // The read marker ends up visible only on a message that this call turns from
                // unread to read.
                message.setReadMarkerVisible(wasUnread);
                if (!updateMessage(message, false)) {
                    result = false;
                    continue;
                }
                // Reading a message that was unread hides the read marker on the messages just
                // before it. The backward walk stops after the first message that is already
                // read, and only those changed are rewritten and published.
                if (wasUnread) {
                    int index = messageIds.indexOf(id);
                    // Example: with messages [a read, b unread, c unread], reading c walks b then
                    // a. It hides any visible marker on both, then stops at a because a is read.
                    List<Message> subList = new ArrayList<>(messages.subList(0, index));
                    Collections.reverse(subList);
                    ArrayList<Message> checkedMessages = new ArrayList<>(0);
                    for (Message cached : subList) {
                        if (cached.isReadMarkerVisible()) {
                            cached.setReadMarkerVisible(false);
                            checkedMessages.add(cached);
                        }
                        if (!cached.isUnread()) {
                            break;
                        }
                    }
                    for (Message checked : checkedMessages) {
                        if (updateMessage(checked, false)) {
                            ChatEventBus.getInstance().publishConversation(checked);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Only one upload is stored at a time. A second call, even with the same id, is refused until
     * clearUpload succeeds.
     */
    public synchronized boolean setUpload(@NonNull Upload upload) {
        if (uploadId != null) {
            return false;
        }
        if (writeUpload(upload)) {
            uploadId = upload.getId();
            return true;
        }
        return false;
    }

    /**
     * The upload is re-read from disk and must have the same id. The whole object is then written
     * back with the new URL.
     */
    public synchronized boolean updateUploadUrl(@NonNull Upload upload, @NonNull URL url) {
        Upload cached = getUpload();
        if (cached == null || !upload.getId().equals(cached.getId())) {
            return false;
        }
        cached.setUrl(url);
        return writeUpload(cached);
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public synchronized boolean saveSettings(ConnectionConfig settings) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(SETTINGS_KEY);
            if (editor == null) {
                return false;
            }
            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(settings);
            outputStream.close();
            editor.commit();
            this.settings = settings;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public synchronized boolean saveSession(@NonNull Session session) {
        try {
            DiskLruCache.Editor editor = diskCache.edit(SESSION_KEY);
            if (editor == null) {
                return false;
            }
            ObjectOutputStream outputStream = new ObjectOutputStream(editor.newOutputStream(0));
            outputStream.writeObject(session);
            outputStream.close();
            editor.commit();
            this.session = session;
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * With no session loaded, returns true without clearing anything. Otherwise it clears
     * messages, operator, upload and then the session entry, stopping at the first failure, so the
     * parts cleared before that failure stay cleared.
     */
    public synchronized boolean clearSession() {
        if (session == null) {
            return true;
        }
        try {
            if (clearMessageCache() && clearOperator() && clearUpload() && diskCache.remove(SESSION_KEY)) {
                session = null;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean clearOperator() {
        if (operator == null) {
            return true;
        }
        try {
            if (diskCache.remove(OPERATOR_KEY)) {
                operator = null;
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
