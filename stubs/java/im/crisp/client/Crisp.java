/* Stand-in for the Crisp chat SDK (im.crisp.client), which no registry serves: it keeps the
 * website key and opens a plain chat screen (ChatActivity) that reaches no chat service. */
package im.crisp.client;

import android.content.Context;

public final class Crisp {
    private static String websiteId;

    private Crisp() {
    }

    public static void configure(Context context, String websiteId) {
        Crisp.websiteId = websiteId;
    }

    public static String getWebsiteId() {
        return websiteId;
    }
}
