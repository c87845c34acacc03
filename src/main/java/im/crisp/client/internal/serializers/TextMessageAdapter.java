/*
 * Edits the JSON written for a single outgoing message so that a text message's content field
 * holds the plain text string instead of a serialized content object.
 */
package im.crisp.client.internal.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.content.TextContent;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.outgoing.OutgoingMessage;

/**
 * Custom serializer for text based messages, it adds the actual message text into the content field
 */
public final class TextMessageAdapter extends HookedTypeAdapter<OutgoingMessage> {


    TextMessageAdapter() {
        super(OutgoingMessage.class);
    }

    @Override
    protected void onDeserialized(JsonElement json, OutgoingMessage message) {

    }

    @Override
    protected void onSerialize(OutgoingMessage message, JsonElement json) {
        // add overwrites the content member already written. A TEXT message whose content is not a
        // TextContent throws ClassCastException here, and other types are left as written.
        if (message.getType() == ChatMessage.ContentType.TEXT)
            json.getAsJsonObject().add(
                    "content",
                    new JsonPrimitive(((TextContent) message.getContent()).getText())
            );
    }
}
