/*
 * Keeps operator and website avatars, link previews and GIFs in a size-bounded DiskLruCache under
 * the app cache directory, and puts them on image views. Each entry sits under a string key: a
 * fixed name, a prefix plus the operator's userId, or a prefix plus the URL's hashCode, with one
 * value per key. Display and fetch calls read the disk first. On a miss they may show a
 * placeholder, then get the image through ImageLoader or an AsyncTask, store it, and show it or
 * hand it to a callback. View changes are posted to the UI thread, and create must run before
 * anything else, since getInstance and both tasks reach the cache through the single instance.
 */
package im.crisp.client.internal.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jakewharton.disklrucache.DiskLruCache;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.internal.event.ComposeEvent;
import im.crisp.client.internal.ui.MatrixImageView;
import im.crisp.client.internal.model.Operator;
import im.crisp.client.internal.network.ImageLoader;
import im.crisp.client.internal.ui.AvatarBackgroundDrawable;
import im.crisp.client.internal.ui.DrawableImageView;
import im.crisp.client.internal.ui.GifDecoder;
import im.crisp.client.internal.ui.RoundedImageDrawable;
import im.crisp.client.internal.ui.Theme;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.HttpsURLConnection;

@SuppressWarnings({"InnerClassMayBeStatic", "UnnecessaryInterfaceModifier"})
public final class ImageCache {

    /**
     * Global tag for logging
     */
    private static final String TAG = "CrispImageCache";

    /**
     * On-disk subdirectory for images
     */
    private static final String CACHE_SUBDIR = "/im.crisp.client/cache/img";

    // Fixed key with no per-item suffix, so there is one website avatar entry and each save
    // replaces it.
    private static final String WEBSITE_AVATAR_KEY = "avatar_website";

    // Followed by the operator's userId, giving one entry per operator.
    private static final String OPERATOR_AVATAR_PREFIX = "avatar_operator_";

    // Followed by the URL's hashCode, so two URLs with the same hash share one entry.
    private static final String GIF_PREFIX = "gif_";

    // Built the same way as the GIF key, from the URL's hashCode.
    private static final String PREVIEW_PREFIX = "preview_";

    /**
     * Maximum total bytes of the cache
     */
    private static final int MAX_CACHE_SIZE = 20 * 1024 * 1024;

    /**
     * Each key maps to a single value
     */
    private static final int VALUE_COUNT = 1;

    // Set once by create and never cleared; it is null until create has run.
    @SuppressWarnings("StaticVariableMayNotBeInitialized")
    private static ImageCache instance;

    // GIF downloads started by fetchGif that have not yet ended; cancelAll walks this queue, and
    // each task removes itself when it finishes or is cancelled.
    private ConcurrentLinkedQueue<GifDownloadTask> pendingTasks = new ConcurrentLinkedQueue<>();

    // Stays null when opening fails in the constructor; every read, write and remove checks it and
    // then acts as a miss or a failed write.
    private DiskLruCache diskCache;

    /**
     * Creates an {@link ImageCache} instance in a {@link Context}'s cache directory.
     * <p>
     * This method must be called before attempting to get the cache instance.
     *
     * @param context {@link Context} to create on-disk cache
     * @return the newly created instance
     */
    @NonNull
    public static ImageCache create(@NonNull Context context) {
        // A second call returns the first instance and ignores the new context.
        if (null == instance) {
            instance = new ImageCache(context);
        }
        return instance;
    }

    /**
     * Gets the previously created {@link ImageCache} instance.
     *
     * @return the non-null {@link ImageCache} singleton
     */
    @NonNull
    public static ImageCache getInstance() {
        return instance;
    }

    // Opens the cache at the canonical cache path plus CACHE_SUBDIR with app version 1, one value
    // per key and a 20 MiB cap. An IOException is only printed, leaving diskCache null.
    private ImageCache(@NonNull Context context) {
        File cacheDir = context.getCacheDir();
        String cacheDirPath;
        try {
            cacheDirPath = cacheDir.getCanonicalPath() + CACHE_SUBDIR;
            diskCache = DiskLruCache.open(new File(cacheDirPath), 1, VALUE_COUNT, MAX_CACHE_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    private Bitmap loadOperatorAvatar(@NonNull Operator operator) {
        return readBitmap(OPERATOR_AVATAR_PREFIX + operator.userId);
    }

    @Nullable
    private Bitmap loadPreview(@NonNull URL url) {
        // Uses the same key that PreviewDownloadTask writes, so a preview is found only after that
        // task has committed it.
        return readBitmap(PREVIEW_PREFIX + url.hashCode());
    }

    @Nullable
    private Bitmap loadWebsiteAvatar() {
        return readBitmap(WEBSITE_AVATAR_KEY);
    }

    // Reads the GIF entry into a GifDecoder. It returns null on a cache miss, a null cache, an
    // IOException or any nonzero decoder status; statuses 1 and 2 are also logged.
    @Nullable
    private GifDecoder loadGif(@NonNull URL url) {
        try {
            DiskLruCache.Snapshot snapshot;
            if (null != diskCache) {
                snapshot = diskCache.get(GIF_PREFIX + url.hashCode());
            } else {
                snapshot = null;
            }
            if (null == snapshot) {
                return null;
            }
            GifDecoder decoder = new GifDecoder();
            InputStream inputStream = snapshot.getInputStream(0);
            Log.d(TAG, "GIF: Trying to decode GIF from " + url);
            // The value passed as the length is whatever available() reports for the snapshot
            // stream.
            int status = decoder.read(inputStream, inputStream.available());
            // Only status 0 yields a usable decoder
            switch (status) {
                case 0:
                    return decoder;
                case 1:
                    Log.e(TAG, "GIF: Error decoding " + url);
                    return null;
                case 2:
                    Log.e(TAG, "GIF: Unable to open " + url);
                    return null;
                default:
                    return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes the entry's only value with BitmapFactory. It returns null on a miss, a null cache,
    // an IOException or bytes that do not decode, and the snapshot is closed in finally even if
    // decoding throws.
    @Nullable
    private Bitmap readBitmap(String key) {
        try {
            DiskLruCache.Snapshot snapshot;
            if (null != diskCache) {
                snapshot = diskCache.get(key);
            } else {
                snapshot = null;
            }
            if (null == snapshot) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(snapshot.getInputStream(0));
            } finally {
                snapshot.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void removePreview(@NonNull URL url) {
        remove(PREVIEW_PREFIX + url.hashCode());
    }

    // Forces the next website avatar display to download again. Returns false when nothing was
    // removed or the cache is unavailable.
    public boolean removeWebsiteAvatar() {
        return remove(WEBSITE_AVATAR_KEY);
    }

    private boolean removeGif(@NonNull URL url) {
        try {
            return null != diskCache && diskCache.remove(GIF_PREFIX + url.hashCode());
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Returns true only when the cache exists and an entry under the key was removed; an
    // IOException is printed and gives false.
    private boolean remove(@NonNull String key) {
        try {
            return null != diskCache && diskCache.remove(key);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Shows a cached avatar stretched to size x size with FIT_XY and radius -1. Website operators
    // use the single website entry; other operators use their own entry. On a miss, other
    // operators get the placeholder and an ImageLoader request by userId. If that request fails,
    // the view falls back to the website avatar.
    public void displayAvatar(@NonNull Context context, @NonNull final AppCompatImageView imageView, final int size, @NonNull final Operator operator) {
        boolean isWebsiteAvatar = operator.isWebsite();
        Bitmap bitmap = isWebsiteAvatar ? loadWebsiteAvatar() : loadOperatorAvatar(operator);
        if (null != bitmap) {
            // showBitmap returns false for a bitmap that is 1 pixel or less on either side, and
            // the placeholder covers that case.
            if (!showBitmap(imageView, size, -1, ImageView.ScaleType.FIT_XY, bitmap)) {
                showPlaceholder(context, imageView, size);
            }
        } else {
            // The placeholder goes up first, so the view is not empty while the image is being
            // fetched.
            showPlaceholder(context, imageView, size);
            if (isWebsiteAvatar) {
                displayWebsiteAvatar(imageView, size);
            } else {
                ImageLoader.load(new ImageLoader.ImageLoadListener() {
                    @Override
                    public void onLoaded(@NonNull Bitmap bitmap) {
                        // A result of 1 pixel or less on a side is neither shown nor saved. The
                        // placeholder stays, and the next call asks ImageLoader again.
                        if (isValidBitmap(bitmap)) {
                            showBitmap(imageView, size, -1, ImageView.ScaleType.FIT_XY, bitmap);
                            saveOperatorAvatar(bitmap, operator);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e(TAG, e.toString());
                        displayWebsiteAvatar(imageView, size);
                    }
                }, operator.userId);
            }
        }
    }

    // Cache-then-load path for the website avatar, calling ImageLoader.load with no id. Errors are
    // only logged, so whatever the view already shows stays.
    private void displayWebsiteAvatar(@NonNull final AppCompatImageView imageView, final int size) {
        Bitmap bitmap = loadWebsiteAvatar();
        if (null != bitmap) {
            showBitmap(imageView, size, -1, ImageView.ScaleType.FIT_XY, bitmap);
        } else {
            ImageLoader.load(new ImageLoader.ImageLoadListener() {
                @Override
                public void onLoaded(@NonNull Bitmap bitmap) {
                    if (isValidBitmap(bitmap)) {
                        showBitmap(imageView, size, -1, ImageView.ScaleType.FIT_XY, bitmap);
                        saveWebsiteAvatar(bitmap);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    Log.e(TAG, e.toString());
                }
            });
        }
    }

    // A MatrixImageView gets the bitmap at its measured width and height with MATRIX scaling and
    // no corners. Any other view gets its measured width by the fixed preview height,
    // center-cropped with rounded corners. On a miss, PreviewDownloadTask fetches the image and
    // shows it when done.
    public void displayPreview(@NonNull DrawableImageView imageView, @NonNull URL source) {
        Bitmap bitmap = loadPreview(source);
        if (bitmap != null) {
            int previewWidth = imageView.getMeasuredWidth();
            int previewHeight;
            ImageView.ScaleType scaleType;
            float radius;
            if (imageView instanceof MatrixImageView) {
                previewHeight = imageView.getMeasuredHeight();
                scaleType = ImageView.ScaleType.MATRIX;
                radius = 0;
            } else {
                // Without a measured width there is no crop target, so nothing is drawn.
                if (previewWidth <= 0) {
                    return;
                }
                previewHeight = RoundedImageDrawable.PREVIEW_HEIGHT;
                radius = RoundedImageDrawable.CORNER_RADIUS;
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }
            showScaledBitmap(imageView, previewWidth, previewHeight, radius, scaleType, bitmap);
        } else {
            new PreviewDownloadTask(imageView).execute(source);
        }
    }

    // Sets a theme-shaded avatar background and the placeholder resource scaled to size x size
    // without filtering. It touches views, so it runs through showPlaceholder on the UI thread.
    private static void showPlaceholderView(
            final AppCompatImageView imageView, final int size,
            final Context context
    ) {
        imageView.setBackground(new AvatarBackgroundDrawable(
                Theme.ThemeColor.getThemeColor().getShade600(),
                size
        ));
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.crisp_avatar_placeholder);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, size, size, false);
        imageView.setImageDrawable(new RoundedImageDrawable(scaledBitmap, -1));
    }

    private void showPlaceholder(@NonNull Context context, @NonNull final AppCompatImageView imageView, final int size) {
        Crisp.runOnUiThread(() -> showPlaceholderView(imageView, size, context));
    }

    // Runs on the UI thread through showScaledBitmap. The MATRIX case casts to MatrixImageView,
    // and the CENTER_CROP case casts to DrawableImageView. Any other scale type, such as FIT_XY
    // for avatars, stretches the bitmap to size x targetHeight.
    private static void applyBitmap(AppCompatImageView imageView,
                                    ImageView.ScaleType scaleType,
                                    Bitmap scaledBitmap,
                                    int size, int targetHeight,
                                    float radius
    ) {
        imageView.setBackgroundResource(android.R.color.transparent);
        switch (scaleType) {
            case MATRIX:
                ((MatrixImageView) imageView).setBitmap(scaledBitmap);
                return;
            case CENTER_CROP:
                // Replicate {@link ImageView#CENTER_CROP} using a {@link RoundedImageDrawable}
                int sourceWidth = scaledBitmap.getWidth();
                int sourceHeight = scaledBitmap.getHeight();
                // Example: a 400x300 bitmap into 200x100 gives scale max(0.5, 0.333) = 0.5, a
                // 400x200 crop at x=0, y=50, which the matrix shrinks to 200x100.
                float scale = Math.max((float) size / sourceWidth, (float) targetHeight / sourceHeight);

                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                // Because scale is at least size/sourceWidth and targetHeight/sourceHeight, the
                // floored crop never exceeds the source, so x and y are not negative. Math.max
                // keeps each side at one pixel or more for createBitmap.
                int cropWidth = Math.max(1, (int) Math.floor(size / scale));
                int cropHeight = Math.max(1, (int) Math.floor(targetHeight / scale));
                int x = (sourceWidth - cropWidth) / 2;
                int y = (sourceHeight - cropHeight) / 2;

                Bitmap bitmap = Bitmap.createBitmap(scaledBitmap, x, y, cropWidth, cropHeight, matrix, false);

                RoundedImageDrawable drawable = new RoundedImageDrawable(bitmap, radius);
                ((DrawableImageView) imageView).setDrawable(drawable);
                return;
        }
        // Reached for every scale type other than MATRIX and CENTER_CROP.
        Bitmap bitmap = Bitmap.createScaledBitmap(scaledBitmap, size, targetHeight, false);
        imageView.setImageDrawable(new RoundedImageDrawable(bitmap, radius));
    }

    // Square form of showScaledBitmap, with targetHeight equal to size.
    private boolean showBitmap(
            @NonNull AppCompatImageView imageView,
            int size, float radius,
            ImageView.ScaleType scaleType,
            @NonNull Bitmap bitmap) {
        return showScaledBitmap(imageView, size, size, radius, scaleType, bitmap);
    }

    // Returns false at once for a bitmap of 1 pixel or less on a side. Otherwise it posts
    // applyBitmap to the UI thread and returns true before that runs, so true only means the
    // bitmap was accepted.
    @SuppressWarnings("SameParameterValue")
    private boolean showScaledBitmap(@NonNull AppCompatImageView imageView,
                                     final int size,
                                     final int targetHeight,
                                     final float radius,
                                     final ImageView.ScaleType scaleType,
                                     @NonNull final Bitmap bitmap) {
        if (!isValidBitmap(bitmap)) {
            return false;
        }
        Crisp.runOnUiThread(() -> applyBitmap(imageView, scaleType, bitmap, size, targetHeight, radius));
        return true;
    }

    // Both sides must exceed 1 pixel; a 1x1 or 1xN image counts as no image.
    private boolean isValidBitmap(@NonNull Bitmap bitmap) {
        return bitmap.getHeight() > 1 && bitmap.getWidth() > 1;
    }

    // Same size rule as isValidBitmap, applied to the decoded GIF's dimensions.
    private boolean isValidGif(@NonNull GifDecoder gif) {
        return gif.getHeight() > 1 && gif.getWidth() > 1;
    }

    private boolean saveOperatorAvatar(@NonNull Bitmap bitmap, @NonNull Operator operator) {
        return saveBitmap(bitmap, OPERATOR_AVATAR_PREFIX + operator.userId);
    }

    private boolean saveWebsiteAvatar(@NonNull Bitmap bitmap) {
        return saveBitmap(bitmap, WEBSITE_AVATAR_KEY);
    }

    // Writes the bitmap as PNG, for which the quality value has no effect, into the entry's only
    // value, then commits. DiskLruCache.edit gives null while another edit of the key is open, and
    // that case returns false. On an IOException, an edit in progress is aborted so the key is not
    // left locked.
    private boolean saveBitmap(@NonNull Bitmap bitmap, @NonNull String key) {
        DiskLruCache.Editor editor = null;
        try {
            if (null != diskCache) {
                editor = diskCache.edit(key);
            } else {
                editor = null;
            }
            if (null == editor) {
                return false;
            }
            OutputStream bitmapStream = editor.newOutputStream(0);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bitmapStream);
            bitmapStream.close();
            editor.commit();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            if (null != editor) {
                editor.abortUnlessCommitted();
            }
            return false;
        }
    }

    // Called from a task's onPostExecute or onCancelled, so every task that ends leaves the queue.
    private synchronized void removeTask(@NonNull GifDownloadTask task) {
        pendingTasks.remove(task);
    }

    // Cancels each pending GIF download with interruption. A task leaves the queue here only when
    // cancel succeeds; one that already completed is removed by its own onPostExecute. A cancelled
    // task reports onGifFailed from onCancelled.
    public synchronized void cancelAll() {
        Iterator<GifDownloadTask> iterator = pendingTasks.iterator();
        while (iterator.hasNext()) {
            GifDownloadTask gifDownloadTask = iterator.next();
            if (gifDownloadTask.cancel(true)) {
                iterator.remove();
            }
        }
    }

    // A null GIF URL fails at once. A cached GIF is handed back right away. Otherwise a
    // GifDownloadTask is queued, and its result reaches the callback later.
    public synchronized void fetchGif(@NonNull ComposeEvent composeEvent, @NonNull GifCallback callback) {
        URL url = composeEvent.getGifUrl();
        if (null == url) {
            callback.onGifFailed();
            return;
        }
        GifDecoder decoder = loadGif(url);
        if (null != decoder) {
            callback.onGifLoaded(decoder);
        } else {
            GifDownloadTask task = new GifDownloadTask(callback);
            // Queued before execute, so cancelAll can reach the task as soon as it starts.
            pendingTasks.add(task);
            task.execute(url);
        }
    }

    // Receives the outcome of fetchGif, with one of the two methods called per fetch.
    public interface GifCallback {

        void onGifLoaded(@NonNull GifDecoder decoder);

        void onGifFailed();

    }

    // Streams a preview URL into the cache in the background. Back on the main thread, it reads
    // the entry and shows it. The view is held weakly, so a view that is gone by then is skipped.
    private static final class PreviewDownloadTask extends AsyncTask<URL, Integer, URL> {

        private final WeakReference<DrawableImageView> imageView;

        private PreviewDownloadTask(@NonNull DrawableImageView imageView) {
            this.imageView = new WeakReference<>(imageView);
        }

        @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        @Override
        protected URL doInBackground(URL... urls) {
            // Only the first URL is used.
            URL url = urls[0];
            ImageCache instance = ImageCache.getInstance();
            HttpsURLConnection urlConnection = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            DiskLruCache.Editor editor = null;
            try {
                // The edit opens before the connection, so a key already being written gives null
                // and the task stops without downloading.
                if (null != instance.diskCache) {
                    editor = instance.diskCache.edit(PREVIEW_PREFIX + url.hashCode());
                } else {
                    editor = null;
                }
                if (null == editor) {
                    return null;
                }
                outputStream = editor.newOutputStream(0);
                urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.connect();
                // Any status but 200 returns null, and the finally block aborts the open edit.
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                inputStream = urlConnection.getInputStream();
                // Copies in 4 KiB chunks; the commit happens only when read reports end of stream.
                byte[] buffer = new byte[4096];
                while (true) {
                    int readSize = inputStream.read(buffer);
                    if (readSize != -1) {
                        outputStream.write(buffer, 0, readSize);
                    } else {
                        editor.commit();
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (null != outputStream) {
                        outputStream.close();
                    }
                    if (null != inputStream) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    // Closing failures are ignored
                }
                if (null != urlConnection) {
                    urlConnection.disconnect();
                }
                // An edit left uncommitted by a bad status, an error or a cancellation is
                // aborted, so the key is not left locked.
                if (null != editor) {
                    editor.abortUnlessCommitted();
                }
            }
            // Reached only after a commit, because every other path has already returned null.
            return url;
        }

        @SuppressWarnings("UnnecessaryReturnStatement")
        @Override
        protected void onPostExecute(@Nullable URL url) {
            // A null URL means nothing was stored. The layout choice that follows matches
            // displayPreview.
            ImageCache instance = ImageCache.getInstance();
            if (null == url) {
                return;
            }
            Bitmap bitmap = instance.loadPreview(url);
            if (null == bitmap) {
                return;
            }
            // Deleting an undersized image keeps displayPreview from finding it again and lets the
            // next call download a fresh copy.
            if (!instance.isValidBitmap(bitmap)) {
                instance.removePreview(url);
                return;
            }
            DrawableImageView ref = imageView.get();
            if (null == ref) {
                return;
            }
            int previewWidth = ref.getMeasuredWidth();
            int previewHeight;
            ImageView.ScaleType scaleType;
            float radius;
            if (ref instanceof MatrixImageView) {
                previewHeight = ref.getMeasuredHeight();
                scaleType = ImageView.ScaleType.MATRIX;
                radius = 0;
            } else {
                if (previewWidth <= 0) {
                    return;
                }
                previewHeight = RoundedImageDrawable.PREVIEW_HEIGHT;
                radius = RoundedImageDrawable.CORNER_RADIUS;
                scaleType = ImageView.ScaleType.CENTER_CROP;
            }
            instance.showScaledBitmap(ref, previewWidth, previewHeight, radius, scaleType, bitmap);
        }
    }

    // Downloads a GIF into the cache. Then, on the main thread, it decodes the GIF and reports to
    // the callback, removing itself from pendingTasks however it ends.
    private static final class GifDownloadTask extends AsyncTask<URL, Integer, URL> {

        private final GifCallback callback;

        private GifDownloadTask(@NonNull GifCallback callback) {
            this.callback = callback;
        }

        @SuppressWarnings("BooleanMethodIsAlwaysInverted")
        @Override
        protected URL doInBackground(URL... urls) {
            URL url = urls[0];
            ImageCache instance = ImageCache.getInstance();
            HttpsURLConnection urlConnection = null;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            DiskLruCache.Editor editor = null;
            try {
                if (null != instance.diskCache) {
                    editor = instance.diskCache.edit(GIF_PREFIX + url.hashCode());
                } else {
                    editor = null;
                }
                if (null == editor) {
                    return null;
                }
                outputStream = editor.newOutputStream(0);
                urlConnection = (HttpsURLConnection) url.openConnection();
                urlConnection.connect();
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                inputStream = urlConnection.getInputStream();
                byte[] buffer = new byte[4096];
                while (true) {
                    int readSize = inputStream.read(buffer);
                    // End of stream is checked before cancellation, so a cancel that lands after
                    // the last read still commits; onCancelled then deletes that entry.
                    if (readSize == -1) {
                        editor.commit();
                        break;
                    }
                    // Stop without committing once cancelled
                    if (isCancelled()) {
                        break;
                    }
                    outputStream.write(buffer, 0, readSize);
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (null != outputStream) {
                        outputStream.close();
                    }
                    if (null != inputStream) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    // Closing failures are ignored
                }
                if (null != urlConnection) {
                    urlConnection.disconnect();
                }
                // An edit left uncommitted by a bad status, an error or a cancellation is
                // aborted, so the key is not left locked.
                if (null != editor) {
                    editor.abortUnlessCommitted();
                }
            }
            // Reached after a commit or after the cancelled break. When cancelled, AsyncTask
            // passes this URL to onCancelled instead of onPostExecute.
            return url;
        }

        @Override
        protected void onCancelled(@Nullable URL url) {
            ImageCache instance = ImageCache.getInstance();
            instance.removeTask(this);
            callback.onGifFailed();
            // The URL is null when the task stopped early, for example on a busy key, a non-200
            // status or an IOException.
            if (null == url) {
                return;
            }
            instance.removeGif(url);
        }

        @SuppressWarnings("UnnecessaryReturnStatement")
        @Override
        protected void onPostExecute(@Nullable URL url) {
            ImageCache instance = ImageCache.getInstance();
            instance.removeTask(this);
            if (null == url) {
                callback.onGifFailed();
                return;
            }
            // The GIF is decoded from the cache rather than from the download stream, so the
            // callback only sees committed bytes.
            GifDecoder decoder = instance.loadGif(url);
            if (null == decoder) {
                callback.onGifFailed();
                return;
            }
            // A GIF that is 1 pixel or less on a side is reported as failed and deleted, so later
            // fetches download it again.
            if (!instance.isValidGif(decoder)) {
                callback.onGifFailed();
                instance.removeGif(url);
                return;
            }
            callback.onGifLoaded(decoder);
        }
    }

}
