/*
 * Shows a GIF inside a chat message. bind asks ImageCache for the GIF of a ComposeEvent, with this
 * holder as the callback. When it loads, a Timer advances the GIF at a fixed rate, center-crops
 * each frame to the message size and posts it to the UI thread. A failed load, or a new GIF
 * arriving, stops any running timer first. Unlike the picker holder it has no click handling, and
 * it sets its own top margin.
 */
package im.crisp.client.internal.r;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.internal.cache.ImageCache;
import im.crisp.client.internal.d.ComposeEvent;
import im.crisp.client.internal.v.CroppedBitmapDrawable;
import im.crisp.client.internal.v.DisplayUtils;
import im.crisp.client.internal.v.GifImage;

import java.util.Timer;
import java.util.TimerTask;

final class ImageViewHolder
        extends MessageViewHolder
        implements ImageCache.GifCallback {

    /**
     * Converted from dp to pixels once, when the class is loaded.
     */
    public static final int SPACING_SMALL = (int) DisplayUtils.dpToPx(6);

    /**
     * The top margin used when the previous message has the same sender.
     */
    public static final int SPACING_LARGE = (int) DisplayUtils.dpToPx(7);

    private final AppCompatImageView imageView;

    /**
     * Null until a GIF has loaded and again after release; startAnimation draws nothing while it
     * is null.
     */
    private @Nullable GifImage gifSource;

    /**
     * Runs the frame task on a background thread; null whenever no animation is running.
     */
    private @Nullable Timer timer;

    final void bind(@NonNull ComposeEvent message) {
        ImageCache.getInstance().fetchGif(message, this);
    }

    @Override
    public void onGifFailed() {
        release();
    }

    private void showGif(@NonNull GifImage gif) {
        // Stops any timer left from an earlier GIF, so a reused holder never runs two.
        release();

        gifSource = gif;
        startAnimation();
    }

    @Override
    public void onGifLoaded(@NonNull GifImage gif) {
        showGif(gif);
    }

    ImageViewHolder(@NonNull View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.crisp_image_message);
    }

    private void release() {
        cancelTimer();
        gifSource = null;
    }

    @Override
    void applyTopSpacing(boolean isPrecededBySameSender) {
        // The cast requires the content layout's parent to be a LinearLayout. Only the top margin
        // changes; the other margins are kept.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, isPrecededBySameSender ? SPACING_LARGE : 0, layoutParams.rightMargin, layoutParams.bottomMargin);
        contentLayout.setLayoutParams(layoutParams);
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public final void startAnimation() {
        if (gifSource != null) {
            float canvasWidth = CroppedBitmapDrawable.GIF_MESSAGE_WIDTH;
            float canvasHeight = CroppedBitmapDrawable.GIF_MESSAGE_HEIGHT;
            int gifWidth = gifSource.getWidth();
            int gifHeight = gifSource.getHeight();

            // The larger ratio makes the scaled frame cover the whole canvas. For a 300x200 canvas
            // and a 150x150 GIF, scale = max(2, 1.33) = 2.
            float scale = Math.max(canvasWidth / gifWidth, canvasHeight / gifHeight);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);

            // The source region that fits the canvas after scaling: 150x100 in the example.
            int visibleWidth = (int) Math.floor(canvasWidth / scale);
            int visibleHeight = (int) Math.floor(canvasHeight / scale);

            // Centers the crop, giving left = 0 and top = (150-100)/2 = 25 in the example.
            int left = (gifWidth - visibleWidth) / 2;
            int top = (gifHeight - visibleHeight) / 2;

            // The task keeps its own reference, since release() may null gifSource while it runs.
            final GifImage gif = gifSource;
            TimerTask timerTask = new TimerTask() {
                private void setDrawable(Drawable drawable) {
                    imageView.setImageDrawable(drawable);
                }

                @Override
                public void run() {
                    gif.advance();

                    try {
                        Bitmap bitmap = gif.getCurrentFrame();
                        // Cuts the region from the frame and scales it to canvas size; a region
                        // outside the frame throws, and that frame is skipped.
                        CroppedBitmapDrawable drawable = new CroppedBitmapDrawable(Bitmap.createBitmap(bitmap, left, top, visibleWidth, visibleHeight, matrix, false), CroppedBitmapDrawable.CORNER_RADIUS);
                        // Timer callbacks run off the UI thread, so the drawable is posted back to
                        // it.
                        Crisp.runOnUiThread(() -> setDrawable(drawable));
                    } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
                        // Ignore frames that cannot be cropped
                    }
                }
            };

            // Cancelling before scheduling keeps at most one timer per holder.
            cancelTimer();
            timer = new Timer();
            // Every frame gets the same delay, total duration divided by frame count using integer
            // division; for example, 1200 ms over 12 frames gives one tick every 100 ms.
            timer.schedule(timerTask, 0L, gifSource.getDuration() / gifSource.getFrameCount());
        }
    }
}
