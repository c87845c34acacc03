/*
 * Shows one GIF in the picker. bind asks ImageCache for the GIF of a ComposeEvent, with this
 * holder as the callback. onGifLoaded replaces any previous GIF and starts a Timer; on each tick
 * the timer advances the GIF, center-crops the current frame to the picker size and posts it to
 * the UI thread. onGifFailed and release stop the timer and drop the source. Because
 * startAnimation cancels before it schedules, at most one timer runs per holder. A tap sends the
 * bound event through CrispBus.
 */
package im.crisp.client.internal.o;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.internal.cache.ImageCache;
import im.crisp.client.internal.d.ComposeEvent;
import im.crisp.client.internal.bus.CrispBus;
import im.crisp.client.internal.v.CroppedBitmapDrawable;
import im.crisp.client.internal.v.GifImage;

import java.util.Timer;
import java.util.TimerTask;

final class GifViewHolder
        extends RecyclerView.ViewHolder
        implements ImageCache.GifCallback {

    /**
     * Receives every rendered frame and also handles taps on the item.
     */
    private final AppCompatImageView imageView;

    /**
     * Null until a GIF has loaded and again after release; startAnimation draws nothing while it
     * is null.
     */
    private @Nullable GifImage gifSource;

    /**
     * Runs the frame task on its own background thread; null whenever no animation is running.
     */
    private @Nullable Timer timer;

    public final void release() {
        cancelTimer();
        gifSource = null;
    }

    final void bind(@NonNull ComposeEvent message) {
        ImageCache.getInstance().fetchGif(message, this);

        // The listener is replaced on each bind, so a tap always sends the most recently bound
        // event.
        imageView.setOnClickListener((view) -> onItemClick(message, view));
    }

    @Override
    public void onGifFailed() {
        release();
    }

    private static void onItemClick(@NonNull ComposeEvent payload, View view) {
        CrispBus.getInstance().sendGif(payload);
    }

    private void showGif(@NonNull GifImage gif) {
        // Stops the timer of the previous GIF first, so two timers never draw into the same view.
        release();

        gifSource = gif;
        startAnimation();
    }

    @Override
    public void onGifLoaded(@NonNull GifImage gif) {
        showGif(gif);
    }

    GifViewHolder(@NonNull View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.crisp_image_gif);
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
            float canvasWidth = CroppedBitmapDrawable.GIF_PICKER_WIDTH;
            float canvasHeight = CroppedBitmapDrawable.GIF_PICKER_HEIGHT;
            int gifWidth = gifSource.getWidth();
            int gifHeight = gifSource.getHeight();

            // The larger of the two ratios makes the scaled GIF cover the whole canvas
            // (center-crop). For a 200x100 canvas and a 100x100 GIF, scale = max(2, 1) = 2.
            float scale = Math.max(canvasWidth / gifWidth, canvasHeight / gifHeight);
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);

            // These are the source pixels that fit the canvas after scaling. Continuing the
            // example: 200/2 = 100 wide and 100/2 = 50 high.
            int visibleWidth = (int) Math.floor(canvasWidth / scale);
            int visibleHeight = (int) Math.floor(canvasHeight / scale);

            // Centers the crop, giving left = (100-100)/2 = 0 and top = (100-50)/2 = 25 in the
            // example.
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
                    // Each tick steps to the next frame, then renders it.
                    gif.advance();

                    try {
                        Bitmap bitmap = gif.getCurrentFrame();
                        // createBitmap cuts the visible region from the frame and scales it by the
                        // matrix to canvas size; a region that falls outside the frame throws, and
                        // the catch below skips that frame.
                        CroppedBitmapDrawable drawable = new CroppedBitmapDrawable(Bitmap.createBitmap(bitmap, left, top, visibleWidth, visibleHeight, matrix, false), CroppedBitmapDrawable.CORNER_RADIUS);
                        // Views may only be touched on the UI thread, and this code runs on the
                        // timer's thread.
                        Crisp.runOnUiThread(() -> setDrawable(drawable));
                    } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
                        // Ignore frames that cannot be cropped
                    }
                }
            };

            cancelTimer();
            timer = new Timer();
            // Gives every frame the same delay, total duration divided by frame count in integer
            // arithmetic; for example, 1000 ms over 10 frames is one tick every 100 ms.
            timer.schedule(timerTask, 0L, gifSource.getDuration() / gifSource.getFrameCount());
        }
    }
}
