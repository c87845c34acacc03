/*
 * Builds a User from a JSON object whose fields are all optional strings. A string user_id gives a
 * regular user with that ID and the nickname, which may be null. Without one, a type equal to
 * website gives the website user. Anything else, including non-object input, yields null.
 */
package im.crisp.client.internal.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.data.User;

import java.lang.reflect.Type;

/**
 * Reads a user from its nickname, user_id and type fields.
 */

public final class UserDeserializer implements JsonDeserializer<User> {

    private static final String KEY_TYPE = "type";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_AVATAR = "avatar";
    /**
     * Compared with the type field's value, not used as a key.
     */
    private static final String KEY_WEBSITE = "website";

    @Override
    public User deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {
        User user = null;
        if (jsonElement.isJsonObject()) {
            final JsonObject jsonObject = jsonElement.getAsJsonObject();

            // Retrieve data.
            final String nickname;
            final JsonPrimitive nicknameJson;
            // has alone is not enough: a key set to JSON null, an object or an array is not a
            // primitive, and getAsJsonPrimitive would throw on it.
            if (jsonObject.has(KEY_NICKNAME) && jsonObject.get(KEY_NICKNAME).isJsonPrimitive()) {
                nicknameJson = jsonObject.getAsJsonPrimitive(KEY_NICKNAME);
            } else {
                nicknameJson = null;
            }
            // A field that is absent, JSON null or not a string, such as a number or boolean,
            // counts as missing.
            if (nicknameJson != null && nicknameJson.isString()) {
                nickname = nicknameJson.getAsString();
            } else {
                nickname = null;
            }
            final String userId;
            final JsonPrimitive userIdJson;
            // Same two-step check as the nickname, so a numeric user_id such as 42 counts as
            // missing rather than becoming the string 42.
            if (jsonObject.has(KEY_USER_ID) && jsonObject.get(KEY_USER_ID).isJsonPrimitive()) {
                userIdJson = jsonObject.getAsJsonPrimitive(KEY_USER_ID);
            } else {
                userIdJson = null;
            }
            if (userIdJson != null && userIdJson.isString()) {
                userId = userIdJson.getAsString();
            } else {
                userId = null;
            }
            final String userType;
            final JsonPrimitive typeJson;
            if (jsonObject.has(KEY_TYPE) && jsonObject.get(KEY_TYPE).isJsonPrimitive()) {
                typeJson = jsonObject.getAsJsonPrimitive(KEY_TYPE);
            } else {
                typeJson = null;
            }
            if (typeJson != null && typeJson.isString()) {
                userType = typeJson.getAsString();
            } else {
                userType = null;
            }

            // user_id wins over type. An object with both user_id and type website gives a regular
            // user, while an object with only a nickname gives null.
            if (userId != null)
                user = new User(nickname, userId);
            else
                if (KEY_WEBSITE.equals(userType)) {
                    user = User.createWebsite();
                }
        }

        // Callers must handle a null result.
        return user;
    }

}
