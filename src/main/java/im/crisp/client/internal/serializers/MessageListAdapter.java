/*
 * Adjusts the JSON tree written for an outgoing batch. In message batches, each text entry's
 * content object is replaced by its text string, and other entries keep their object form.
 */
package im.crisp.client.internal.serializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.outgoing.OutgoingBatch;

public final class MessageListAdapter extends HookedTypeAdapter<OutgoingBatch> {

    MessageListAdapter() {
        super(OutgoingBatch.class);
    }

    @Override
    protected void onDeserialized(JsonElement json, OutgoingBatch outputData) {

    }

    @Override
    protected void onSerialize(OutgoingBatch outputData, JsonElement json) {
        if (outputData.getDataType() == OutgoingBatch.DataType.MESSAGE) {
            JsonArray array = json.getAsJsonObject().getAsJsonArray("data");
            int size = array.size();
            for (int i = 0; i < size; i++) {
                JsonObject entry = array.get(i).getAsJsonObject();
                // Example: {type: text, content: {text: hi}} becomes {type: text, content: hi},
                // because addProperty replaces the existing member. Every entry needs a type, and
                // every text entry needs a content object with a text field, or these getters
                // throw.
                if (entry.get("type").getAsString().equals(ChatMessage.ContentType.TEXT.getKey())) {
                    JsonObject content = entry.get("content").getAsJsonObject();
                    String text = content.get("text").getAsString();
                    entry.addProperty("content", text);
                }
            }
        }
    }
}
