/*
 * Shows a bitmap scaled to fit the view above a bottom inset. When the image had to be shrunk, the
 * user can pinch to zoom and then drag it. Each zoom step renders a scaled copy of the source
 * bitmap, and the image matrix only translates that copy, so offsetX and offsetY give the copy's
 * top-left corner in view pixels. setBitmap reads the measured size, so it must run after layout.
 * setListener must come before it because listener is read without a null check.
 */
package im.crisp.client.internal.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.crisp.client.internal.view.DisplayUtils;
import im.crisp.client.internal.view.DrawableImageView;

import java.lang.ref.WeakReference;

public final class MatrixImageView extends DrawableImageView {

    public interface ZoomListener {

        void onZoomStarted(@NonNull MatrixImageView startedIgnoringOthers);

        void onPositionChanged(int position, int offset);
    }

    private final static long MAX_BITMAP_BYTES = 64_000_000; // 64 megabytes

    /**
     * fitMode names the axis that set minScale; zoomAt clamps panning only along that axis.
     */
    private final static int FIT_WIDTH = 0;
    private final static int FIT_HEIGHT = 1;

    /**
     * Kept free below the image: fitting and centring use usableHeight, the view height minus this
     * inset.
     */
    private final static int BOTTOM_INSET = (int) DisplayUtils.dpToPx(72);

    private ScaleGestureDetector scaleDetector;
    /**
     * Held weakly so this view does not keep the listener alive.
     */
    private WeakReference<ZoomListener> listener;
    private GestureDetector gestureDetector;
    private Bitmap bitmap;
    private int imageWidth;
    private int imageHeight;
    private int viewWidth;
    private int viewHeight;
    private int usableHeight;
    private int position;
    private float fitScale;
    private int fitMode;
    private float minScale;
    private float maxScale;
    /**
     * Factor of the copy now shown; offsetX and offsetY are that copy's translation.
     */
    private float scale;
    private float offsetX;
    private float offsetY;
    /**
     * Set by the first pinch and cleared by fitToView; dragging works only while it is true.
     */
    private boolean zoomed;

    public MatrixImageView(Context context) {
        super(context);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatrixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        setScaleType(ScaleType.MATRIX);
        initDetectors(context);
    }

    private void initDetectors(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new PinchListener());
        gestureDetector = new GestureDetector(context, new ScrollListener());
    }

    @Override
    public void setBitmap(@NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        calculateFitScale();
        fitToView();
        notifyPositionChanged();
    }

    /**
     * Example with a 1080x1920 view and usableHeight 1700: a 2160x3000 image gives fitScale =
     * min(0.5, 0.567) = 0.5. It then gives minScale = min(0.5, 0.64) = 0.5 with FIT_WIDTH, and
     * maxScale = max(2, 1.5625) = 2.
     */
    private void calculateFitScale() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        usableHeight = viewHeight - BOTTOM_INSET;
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        fitScale = Math.min((float) viewWidth / imageWidth, (float) usableHeight / imageHeight);
        // Zoom limits are computed only when the image is shrunk; otherwise no touch listener is
        // installed, so they are not used.
        if (fitScale < 1) {
            float minX = (float) viewWidth / imageWidth;
            float minY = (float) viewHeight / imageHeight;
            // Uses the full view height, so minScale is never below fitScale.
            minScale = Math.min(minX, minY);
            fitMode = minScale == minX ? FIT_WIDTH : FIT_HEIGHT;
            float maxX = (float) imageWidth / viewWidth;
            float maxY = (float) imageHeight / viewHeight;
            maxScale = Math.max(maxX, maxY);
        }
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * A null listener still gets a reference, whose get() then returns null.
     */
    public final void setListener(@Nullable ZoomListener listener) {
        this.listener = new WeakReference<>(listener);
    }

    /**
     * Shows the whole bitmap at fitScale, centred horizontally and within usableHeight. In the
     * example, offsetX = (1080 - 1080) / 2 = 0 and offsetY = (1700 - 1500) / 2 = 100.
     */
    public final void fitToView() {
        zoomed = false;
        updateTouchListener();
        scale = fitScale;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, false));
        offsetX = (viewWidth - imageWidth * scale) / 2;
        offsetY = (usableHeight - imageHeight * scale) / 2;
        matrix = new Matrix();
        matrix.setTranslate(offsetX, offsetY);
        setImageMatrix(matrix);
        imageSet = true;
    }

    /**
     * Touch handling is on only while fitScale < 1; otherwise any listener is removed and the
     * image cannot be zoomed.
     */
    private void updateTouchListener() {
        OnTouchListener listener = null;
        if (fitScale < 1) {
            listener = this::onTouch;
        }
        setOnTouchListener(listener);
    }

    /**
     * Every event reaches the pinch detector, but the scroll detector sees events only once
     * zoomed. An unconsumed event falls through to the view's own handling.
     */
    private boolean onTouch(View view, MotionEvent event) {
        boolean consumed = scaleDetector.onTouchEvent(event);
        if (zoomed) {
            consumed |= gestureDetector.onTouchEvent(event);
        }
        return consumed;
    }

    private void beginZoom() {
        zoomed = true;
        updateTouchListener();
        ZoomListener listener = this.listener.get();
        if (listener != null) {
            listener.onZoomStarted(this);
        }
    }

    /**
     * Keeps the point under the pinch focus fixed. Its distance from the copy's corner grows by
     * newScale / scale, and the offset moves back by that growth. Example: with offset 0, focus x
     * 100 and scale going from 0.5 to 1.0, the distance becomes 200, so offsetX becomes -100.
     */
    private void zoomAt(float newScale, float centerX, float centerY) {
        Matrix matrix = new Matrix();
        matrix.setScale(newScale, newScale);
        Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, matrix, false);
        // A copy at or above the byte limit is dropped and nothing changes, so the pinch stays at
        // the previous scale.
        if (scaled.getAllocationByteCount() < MAX_BITMAP_BYTES) {
            setImageBitmap(scaled);
            float offsetX = this.offsetX;
            float offsetY = this.offsetY;
            int displayedCenterX = (int) (centerX - offsetX);
            int displayedCenterY = (int) (centerY - offsetY);
            int newDisplayedCenterX = (int) (displayedCenterX / scale * newScale);
            int newDisplayedCenterY = (int) (displayedCenterY / scale * newScale);
            float translateX = newDisplayedCenterX - displayedCenterX;
            float translateY = newDisplayedCenterY - displayedCenterY;
            offsetX -= translateX;
            offsetY -= translateY;
            int newWidth = (int) (imageWidth * newScale);
            int newHeight = (int) (imageHeight * newScale);
            // Only the fitted axis is clamped here, so the copy keeps covering the view along it.
            // With viewWidth 1080 and newWidth 2160, offsetX stays within [-1080, 0]. The other
            // axis is clamped by the next scrollBy.
            switch (fitMode) {
                case FIT_WIDTH:
                    float minX = viewWidth - newWidth;
                    if (offsetX < minX) {
                        offsetX = minX;
                    } else if (offsetX > 0) {
                        offsetX = 0;
                    }
                    break;
                case FIT_HEIGHT:
                    float minY = viewHeight - newHeight;
                    if (offsetY < minY) {
                        offsetY = minY;
                    } else if (offsetY > 0) {
                        offsetY = 0;
                    }
            }
            matrix = new Matrix();
            matrix.setTranslate(offsetX, offsetY);
            setImageMatrix(matrix);
            scale = newScale;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    /**
     * Subtracts the scroll distance, so the image follows the finger, then clamps each axis. A
     * side at least as long as the view must cover it, with offset in [view - size, 0]. A shorter
     * side must stay inside it, with offset in [0, view - size]. Both axes use the full view
     * height.
     */
    private void scrollBy(float scrollX, float scrollY) {
        float offsetX = this.offsetX - scrollX;
        float offsetY = this.offsetY - scrollY;
        int newWidth = (int) (imageWidth * scale);
        int newHeight = (int) (imageHeight * scale);
        if (newWidth >= viewWidth) {
            if (offsetX >= 0) {
                offsetX = 0;
            } else if (offsetX < viewWidth - newWidth) {
                offsetX = viewWidth - newWidth;
            }
        } else {
            if (offsetX <= 0) {
                offsetX = 0;
            } else if (offsetX > viewWidth - newWidth) {
                offsetX = viewWidth - newWidth;
            }
        }
        if (newHeight >= viewHeight) {
            if (offsetY >= 0) {
                offsetY = 0;
            } else if (offsetY < viewHeight - newHeight) {
                offsetY = viewHeight - newHeight;
            }
        } else {
            if (offsetY <= 0) {
                offsetY = 0;
            } else if (offsetY > viewHeight - newHeight) {
                offsetY = viewHeight - newHeight;
            }
        }
        Matrix matrix = new Matrix();
        matrix.setTranslate(offsetX, offsetY);
        setImageMatrix(matrix);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * Reports the y of the fitted image's bottom edge using fitScale, not the current scale; in
     * the example, 200 / 2 + 1500 = 1600.
     */
    private void notifyPositionChanged() {
        ZoomListener listener = this.listener.get();
        if (listener != null) {
            float scaledHeight = imageHeight * fitScale;
            float spareSpace = usableHeight - scaledHeight;
            int verticalOffset = (int) (spareSpace / 2f + scaledHeight);
            listener.onPositionChanged(position, verticalOffset);
        }
    }

    private class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!zoomed) {
                beginZoom();
            }
            // getScaleFactor is the change since the previous event, so factors compound. For
            // example, scale 1.8 times 1.25 gives 2.25, which is clamped to maxScale 2.
            float newScale = scale * detector.getScaleFactor();
            newScale = Math.max(minScale, Math.min(newScale, maxScale));
            zoomAt(newScale, detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    private class ScrollListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY) {
            scrollBy(distX, distY);
            return true;
        }
    }
}
