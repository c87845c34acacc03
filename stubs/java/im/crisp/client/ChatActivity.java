/* Stand-in for the Crisp chat SDK's chat screen: a plain screen that keeps the typed messages
 * in a list; no chat service is reached. */
package im.crisp.client;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its screen in code: a message log takes the spare height above an input and an
 * end-aligned Send button, and each non-empty message is appended locally as "You: ..." before the
 * input is cleared.
 */
public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Support chat");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView messages = new TextView(this);
        messages.setText("Support chat (offline: " + Crisp.getWebsiteId() + ")\n");
        EditText input = new EditText(this);
        input.setHint("Message");
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            if (input.length() > 0) {
                messages.append("\nYou: " + input.getText());
                input.setText("");
            }
        });
        root.addView(messages, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f));
        root.addView(input, new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        LinearLayout.LayoutParams atEnd = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        atEnd.gravity = Gravity.END;
        root.addView(send, atEnd);
        setContentView(root);
    }
}
