/*
 * Renders a form-field message: a label, a text input with a placeholder, and a submit button.
 * Until a value is submitted the input is editable, and each edit is stored on the message as a
 * draft and sent with CrispBus.updateField. Pressing Done or the button stores the text as the
 * value, rebinds the holder as read-only and sends the message with submitField. On bind, the old
 * text watcher is removed before the text is set, and setInteractive adds a new one afterwards.
 */
package im.crisp.client.internal.r;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import im.crisp.client.R;
import im.crisp.client.internal.d.FieldMessage;
import im.crisp.client.internal.bus.CrispBus;
import im.crisp.client.internal.v.ColorPlaceholderDrawable;
import im.crisp.client.internal.v.DisplayUtils;
import im.crisp.client.internal.v.ResourceEvent;
import im.crisp.client.internal.v.Theme;

final class FieldViewHolder
        extends MessageViewHolder {

    private final CardView card;

    private final TextView label;

    private final LinearLayoutCompat container;

    private final AppCompatImageView check;

    private final AppCompatEditText input;

    private final AppCompatButton submitButton;

    /**
     * The id passed with every bus call for this field.
     */
    private long messageId;

    /**
     * The bound message, which draft edits and submissions change directly.
     */
    private FieldMessage message;

    /**
     * The watcher added by the last setInteractive call, so the next bind can remove it.
     */
    private TextWatcher draftWatcher;

    final void bind(@NonNull FieldMessage message, long messageId) {
        this.message = message;
        this.messageId = messageId;

        label.setText(ResourceEvent.getSmiledString(message.getText()));

        input.setHint(message.getPlaceholder());

        // Prefer the submitted value over the draft input. The previous watcher is removed first,
        // so neither setting the text nor rebinding saves a draft.
        String value = message.getValue();
        String inputText = message.getInput();
        input.removeTextChangedListener(draftWatcher);
        input.setText(value != null ? value : inputText);

        // The field stays editable until a value has been submitted
        boolean isUserMessage = value == null;
        // Both calls depend only on whether a value has been submitted.
        applyStyle(isUserMessage);
        setInteractive(isUserMessage);
    }

    private void saveDraft(@NonNull String inputText) {
        // Update the message with the new user input
        message.setInput(inputText);

        // Sends the whole message, with its new draft, to the bus under messageId.
        CrispBus.getInstance().updateField(messageId, message, false);
    }

    private void submitText(@NonNull String inputText) {
        // Store the submitted input and re-render the field
        message.setValue(inputText);
        // Rebinding first makes the field read-only and shows the submitted value before the bus
        // is told. The old watcher is removed inside bind, so setting the text does not save a
        // draft.
        bind(message, messageId);

        CrispBus.getInstance().submitField(messageId, message);
    }

    private boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the Done action submits; false is returned, so the action is not marked as
        // consumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Editable inputEditable = input.getText();
            // getText may return null, in which case nothing is submitted.
            if (inputEditable != null) {
                submitText(inputEditable.toString());
            }
        }
        return false;
    }

    private void onSubmitClicked(View view) {
        Editable inputEditable = input.getText();
        if (inputEditable != null) {
            submitText(inputEditable.toString());
        }
    }

    private void setInteractive(boolean interactive) {
        // A disabled input cannot be edited, so the watcher added below receives no user edits
        // after submission.
        input.setEnabled(interactive);
        // A new watcher is added on every bind, replacing the one bind removed, so each edit
        // triggers one saveDraft call.
        draftWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text saves the full current text as the draft.
                Editable inputEditable = input.getText();
                if (inputEditable != null) {
                    saveDraft(inputEditable.toString());
                }
            }
        };
        input.addTextChangedListener(draftWatcher);
        // Removing the action listener on a read-only field prevents Done from submitting again.
        input.setOnEditorActionListener(interactive ? this::onEditorAction : null);

        submitButton.setEnabled(interactive);
        submitButton.setOnClickListener(interactive ? this::onSubmitClicked : null);
    }

    private void applyStyle(boolean forUser) {
        // forUser is true while the field is still editable and false once a value exists.
        Resources res = context.getResources();
        Theme.ThemeColor themeColor = Theme.ThemeColor.getThemeColor();

        int bgColor = themeColor.getRegular();
        card.setCardBackgroundColor(bgColor);

        // The hint uses the same theme color as the card background.
        input.setHintTextColor(bgColor);

        // Adjust the button style
        submitButton.setBackgroundDrawable(
                new ColorPlaceholderDrawable(themeColor.getShade700(), DisplayUtils.dpToPx(2))
        );

        // The background color of the editable text field, read from resources.
        int fieldBgColor = res.getColor(R.color.crisp_chat_messages_field_theirs_textfield_background);
        // Editable fields get a filled background, submitted ones a disabled border
        container.setBackground(forUser
                ? new ColorPlaceholderDrawable(fieldBgColor, DisplayUtils.dpToPx(2))
                : ResourcesCompat.getDrawable(res, R.drawable.crisp_field_border_disabled, null));

        // Show the check mark once a value has been submitted
        check.setVisibility(forUser ? View.GONE : View.VISIBLE);

        input.setTextColor(res.getColor(forUser ? R.color.crisp_primarytext_regular : R.color.crisp_chat_bubble_theirs_foreground));
        // Submitted values are shown in bold and editable text in normal weight.
        input.setTypeface(Typeface.create(input.getTypeface(), Typeface.NORMAL), forUser ? Typeface.NORMAL : Typeface.BOLD);

        // Hide the button once a value has been submitted
        submitButton.setVisibility(forUser ? View.VISIBLE : View.GONE);
    }

    FieldViewHolder(@NonNull View itemView) {
        super(itemView);

        card = itemView.findViewById(R.id.crisp_message_content);
        label = itemView.findViewById(R.id.crisp_text_message);
        container = itemView.findViewById(R.id.crisp_field_message);
        check = itemView.findViewById(R.id.crisp_check_field_message);
        input = itemView.findViewById(R.id.crisp_text_field_message);
        submitButton = itemView.findViewById(R.id.crisp_button_field_message);
    }
}
