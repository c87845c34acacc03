package im.crisp.client.internal.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.crisp.client.internal.data.Settings;
import im.crisp.client.internal.incoming.Session;

/**
 * Adapter that fills in default settings for a deserialized session
 */
public final class SessionAdapter extends HookedTypeAdapter<Session> {

    SessionAdapter() {
        super(Session.class);
    }

    /**
     * Runs after default deserialization. A settings value that is missing, JSON null or an empty
     * object becomes the defaults. A non-empty object keeps what was parsed.
     */
    @Override
    protected void onDeserialized(JsonElement json, Session session) {
        JsonObject object = json.isJsonObject() ?
                json.getAsJsonObject() :
                null;

        if (object != null) {
            // Check settings
            // Missing, null or empty settings are replaced with the defaults
            JsonElement settings = object.get("settings");
            if (settings == null || settings.isJsonNull()
                    ||
                    (
                            settings.isJsonObject()
                                    &&
                                    settings.getAsJsonObject().size() == 0
                    )) {
                session.settings = Settings.createDefault();
            }
        }
    }

    @Override
    protected void onSerialize(Session session, JsonElement json) {
        // Not needed
    }


}
