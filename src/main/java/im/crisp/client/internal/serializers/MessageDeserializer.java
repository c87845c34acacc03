/*
 * Turns an incoming update into a MessageUpdate. It finds the already stored message with the same
 * fingerprint and uses that message's content type to decide how to parse the new content. Text
 * content is read as a bare JSON string and wrapped directly, and other types are parsed into
 * their mapped class through the Gson context. Failures reach the caller as JsonParseException.
 */
package im.crisp.client.internal.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.internal.content.Content;
import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.incoming.MessageUpdate;
import im.crisp.client.internal.store.MessageStore;

import java.lang.reflect.Type;

/**
 * response  {
 *     fingerprint: number,
 *     content: data
 * }
 */

public final class MessageDeserializer implements JsonDeserializer<MessageUpdate> {

    @Override
    public MessageUpdate deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        try {

            final JsonObject jsonObject = jsonElement.getAsJsonObject();

            // Retrieve message fingerprint.
            final long fingerprint = jsonObject.getAsJsonPrimitive("fingerprint").getAsLong();

            // Retrieve stored message.
            final ChatMessage message = MessageStore.getInstance().findByFingerprint(fingerprint);
            // The update carries no type of its own, so an unknown fingerprint leaves nothing to
            // parse against and is rejected.
            if (message == null) {
                throw new IllegalArgumentException("message with fingerprint " + fingerprint + "not found");
            }

            // Retrieve message type.
            final ChatMessage.ContentType conversationType = message.getContentType();
            final Class<? extends Content> contentClass =
                    ChatMessage.ContentType.TYPE_TO_CLASS.get(conversationType);
            // A stored content type with no entry in TYPE_TO_CLASS is rejected instead of parsed.
            if (contentClass == null) {
                throw new JsonParseException(
                        "type field: expected one of [text, file, animation, audio, picker, field] found " +
                                conversationType);
            }

            // Retrieve content.
            final JsonElement contentElement = jsonObject.get("content");
            final Content content;
            if (conversationType == ChatMessage.ContentType.TEXT) {
                // Text must arrive as a JSON string; any other shape, such as an object or number,
                // gives null content and so a null result rather than an error.
                if (contentElement.isJsonPrimitive() && contentElement.getAsJsonPrimitive().isString()) {
                    content = new TextContent(contentElement.getAsString());
                } else {
                    content = null;
                }
            } else {
                // Non-text content must be a JSON object.
                content = context.deserialize(contentElement.getAsJsonObject(), contentClass);
            }

            // Build message models.
            return content != null ? new MessageUpdate(fingerprint, content) : null;

        } catch (JsonParseException | IllegalArgumentException exception) {
            // Callers see a single exception type, with the original kept as its cause.
            throw new JsonParseException(exception);
        }
    }

}
