/* Stand-in for the Crisp chat SDK's chat screen: a plain screen that keeps the typed messages
 * in a list; no chat service is reached. */
package im.crisp.client;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        root.addView(messages, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(input, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout.LayoutParams atEnd = new LinearLayout.LayoutParams(-2, -2);
        atEnd.gravity = Gravity.END;
        root.addView(send, atEnd);
        setContentView(root);
    }
}
