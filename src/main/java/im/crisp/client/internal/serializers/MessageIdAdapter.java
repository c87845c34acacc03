/*
 * Writes a ChatMessage.MessageId as a bare JSON primitive holding its value and reads it back from
 * such a primitive, so IDs appear in JSON as plain values rather than nested objects.
 */
package im.crisp.client.internal.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.ChatMessage;

import java.lang.reflect.Type;

public class MessageIdAdapter implements JsonSerializer<ChatMessage.MessageId>, JsonDeserializer<ChatMessage.MessageId> {

    @Override
    public JsonElement serialize(ChatMessage.MessageId messageId, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(messageId.getValue());
    }

    @Override
    public ChatMessage.MessageId deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        // getAsString also accepts a JSON number, which is read as its text form.
        return new ChatMessage.MessageId(jsonElement.getAsString());
    }
}
