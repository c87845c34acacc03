/*
 * Plays one audio message through the shared AudioPlayer, which identifies the audio by its URI.
 * The play checkbox drives playback: checking it plays and unchecking it stops. The player's
 * callbacks then update the button's enabled and checked state, the time label and the progress
 * bar. setMine recolors the card for sent or received messages, and bind resets the whole display
 * for the message being shown.
 */
package im.crisp.client.internal.r;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import im.crisp.client.R;
import im.crisp.client.internal.d.AudioMessage;
import im.crisp.client.internal.v.AudioPlayer;
import im.crisp.client.internal.v.HtmlUtils;
import im.crisp.client.internal.v.Theme;

/**
 * The view holder for an audio message.
 */
final class AudioViewHolder
        extends MessageViewHolder
        implements AudioPlayer.PlaybackListener {

    private final CardView card;

    private final LinearProgressIndicator progress;

    private final AppCompatCheckBox playButton;

    private final View cursor;

    private final AppCompatTextView timeText;

    /**
     * Set by bind and passed to the player, which uses it to tell which audio to play or stop.
     */
    private Uri audioUri;

    /**
     * The total duration from the message, used for the stopped label and for the percentage
     * calculation.
     */
    private int durationSeconds;

    /**
     * CompoundButton calls this only on a real change, for user taps and setChecked calls alike.
     * Because of that, bind's setChecked(false) stops the previous URI before audioUri is
     * replaced.
     */
    private void onPlayToggled(CompoundButton button, boolean isChecked) {
        AudioPlayer player = AudioPlayer.getInstance(context);
        if (isChecked) {
            player.play(audioUri, this);
        } else {
            player.stop(audioUri);
        }
    }

    private void updateProgress(long timeMillis) {
        // -1 marks the stopped state, in which the label shows the full duration instead of the
        // elapsed time.
        long timeSeconds = timeMillis != -1
                ? timeMillis / 1000
                : durationSeconds;
        // The percentage of the duration played. With 40 s total and 10000 ms elapsed:
        // 10000*100/40000 = 25. When playing with a duration of 0 the bar shows 100, and when
        // stopped it shows 0.
        int progress = timeMillis != -1 && durationSeconds > 0
                ? (int) (timeMillis * 100 / (durationSeconds * 1000))
                : timeMillis != -1
                ? 100
                : 0;
        timeText.setText(HtmlUtils.formatDuration(timeSeconds));
        // The animated setProgress overload exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.progress.setProgress(progress, true);
        } else {
            this.progress.setProgress(progress);
        }
    }

    @Override
    public void onStopped() {
        // Unchecking here also calls stop on the player through onPlayToggled, but only if the
        // button was still checked.
        playButton.setChecked(false);
        updateProgress(-1);
    }

    @Override
    public void onPositionChanged(long timeMillis) {
        updateProgress(timeMillis);
    }

    @Override
    void setMine(boolean isMine) {
        super.setMine(isMine);

        // Only sent messages are raised above the background.
        card.setCardElevation(isMine ? 4.0f : 0.0f);

        Resources resources = context.getResources();
        Theme.ThemeColor themeColor = Theme.ThemeColor.getThemeColor();

        int bgColor = isMine
                ? resources.getColor(R.color.crisp_chat_messages_audio_mine_background)
                : themeColor.getRegular();
        int fgColor = isMine
                ? resources.getColor(R.color.crisp_chat_messages_audio_mine_foreground)
                : resources.getColor(R.color.crisp_chat_messages_audio_theirs_foreground);
        // The enabled state is listed first; a disabled button, for example while buffering, gets
        // the foreground color at 25% alpha.
        ColorStateList checkTint = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled},
                        new int[]{}
                },
                new int[]{
                        fgColor,
                        Theme.ThemeColor.addAlpha(fgColor, 0.25f),
                }
        );
        card.setCardBackgroundColor(bgColor);
        CompoundButtonCompat.setButtonTintList(playButton, checkTint);
        cursor.setBackgroundColor(fgColor);
        timeText.setTextColor(fgColor);
        progress.setIndicatorColor(isMine
                ? resources.getColor(R.color.crisp_secondarytext_regular)
                : themeColor.getShade600());
    }

    @Override
    public void onBuffering() {
        // Disabled so taps are ignored until the player reports ready.
        playButton.setEnabled(false);
    }

    @Override
    public void onFailed() {
        // The button stays disabled after a failure until onReady or the next bind enables it
        // again.
        playButton.setEnabled(false);
        onStopped();
    }

    @Override
    public void onReady() {
        playButton.setEnabled(true);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Keeps the checkbox in step with the player; it triggers onPlayToggled only when the
        // state actually changes.
        playButton.setChecked(isPlaying);
    }

    final void bind(@NonNull AudioMessage message) {
        // A new binding resets the state: playback of the previous audio is stopped, the button is
        // re-enabled and the progress returns to its stopped display.
        playButton.setChecked(false);
        // The message URL is converted to an android Uri through its string form.
        audioUri = Uri.parse(message.getUrl().toString());
        durationSeconds = message.getDuration();

        playButton.setEnabled(true);
        updateProgress(-1);
    }

    AudioViewHolder(@NonNull View itemView) {
        super(itemView);

        card = itemView.findViewById(R.id.crisp_message_content);
        progress = itemView.findViewById(R.id.crisp_audio_progress);
        playButton = itemView.findViewById(R.id.crisp_audio_control);
        cursor = itemView.findViewById(R.id.crisp_audio_cursor);
        timeText = itemView.findViewById(R.id.crisp_audio_time);

        // The listener is installed once here, not on every bind.
        setupListeners();
    }

    private void setupListeners() {
        playButton.setOnCheckedChangeListener(this::onPlayToggled);
    }
}
