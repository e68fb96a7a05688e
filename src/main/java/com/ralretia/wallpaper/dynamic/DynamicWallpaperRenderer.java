/*
 * Renders a stack of image layers as an OpenGL ES 2.0 wallpaper, with parallax from scroll offsets
 * and tilt angles. Setting a model or changing the surface raises a flag, and onDrawFrame turns
 * that flag into a Glide load on a one-thread loader. The loader fills a shared bitmap list and
 * raises a second flag, and the next onDrawFrame turns those bitmaps into LayerWallpaper textures
 * on the GL thread. A 60 Hz task started by startTransition eases the tilt offsets, drains the
 * queued scroll offsets and asks the host to render when something moved. Each frame places every
 * layer with its own camera, and a frame drawn with no failed layer can be saved once as a JPEG
 * thumbnail.
 */
package com.ralretia.wallpaper.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.ralretia.wallpaper.dynamic.utils.ThumbUtils;
import com.ralretia.wallpaper.model.DataBitmap;
import com.ralretia.wallpaper.model.LayerModel;
import com.ralretia.wallpaper.model.WallpaperModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.apache.commons.collections4.QueueUtils;
import org.apache.commons.collections4.queue.CircularFifoQueue;

/**
 * Values that cross threads are shared only through the volatile flags and the synchronized
 * collections below.
 */
public class DynamicWallpaperRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "DynamicWallpaper";

    private final Context mContext;
    private final float[] mMVPMatrix = new float[16];
    private final float[] mProjectionMatrix = new float[16];
    private final float[] mViewMatrix = new float[16];
    private final float transitionStep = 1f;
    private float scrollStep = 1f;
    private Callbacks mCallbacks;
    /**
     * When full, the oldest offset is dropped. At one poll per 16 ms tick this keeps the scroll
     * lag to about 160 ms. Offered on the UI thread and polled on the transition thread.
     */
    private Queue<Float> scrollOffsetXQueue = QueueUtils.synchronizedQueue(new CircularFifoQueue<>(10));
    /**
     * Target tilt offsets set by setOrientationAngle; transitionCal moves the current pair toward
     * them, and onDrawFrame reads only the current pair.
     */
    private float orientationOffsetX;
    private float orientationOffsetY;
    private float currentOrientationOffsetX;
    private float currentOrientationOffsetY;
    /**
     * Runs transitionCal every 16 ms, which is 1000 / 60 in integer math.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    /**
     * A separate one-thread executor, so a load that blocks on each Glide result never delays the
     * transition ticks, and loads run one at a time.
     */
    private final ScheduledExecutorService schedulerLoadBitmap = Executors.newScheduledThreadPool(1);
    private ScheduledFuture<?> transitionHandle;
    private ScheduledFuture<?> bitmapHandle;
    private float screenAspectRatio;
    private float scrollRange;
    private float wallpaperAspectRatio;
    /**
     * 0.5 gives no horizontal scroll shift in onDrawFrame.
     */
    private float scrollOffsetX = 0.5f;
    /**
     * preA is the horizontal camera travel for a full scroll and preB is the base camera z;
     * preCalculate rebuilds both.
     */
    private float preA;
    private float preB;
    /**
     * The last offset received, kept while scroll mode is off so that setScrollMode(true) can
     * restore it.
     */
    private float scrollOffsetXBackup = 0.5f;
    private boolean scrollMode = true;
    private int screenH;
    private boolean isDefaultWallpaper;
    /**
     * Tilt amplitude; it stays 0 until setBiasRange runs, which keeps every tilt offset at 0.
     */
    private float biasRange;
    private static final float MAX_BIAS_RANGE = 0.003f;
    /**
     * Divisor in the tilt easing: each tick closes 1/delay of the remaining gap.
     */
    private int delay = 3;

    private final Runnable transition = this::transitionCal;
    private WallpaperModel wallpaperModel;

    /**
     * Layers with live textures, in draw order; they are rebuilt and drawn on the GL thread.
     */
    private final ArrayList<LayerWallpaper> listLayerWallpapers = new ArrayList<>();
    private LoadingCallback loadingCallback;
    /**
     * Posts loading callbacks to the main thread, because the loader runs on its own executor.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Filled on the loader thread and turned into textures on the GL thread.
    private final List<DataBitmap> listLoadingBitmap = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean needsRefreshWallpaper;
    /**
     * Raised by the loader once listLoadingBitmap is complete, or by a failed draw; the next
     * onDrawFrame then rebuilds the textures.
     */
    private volatile boolean needsRefreshBitmap = false;
    private static final int REFRESH_RATE = 60;
    /**
     * True from the start of a load until its textures are built, or until it fails or is
     * cancelled; while it is set, the layer-count check in onDrawFrame starts no other load.
     */
    private volatile boolean isLoadingAndSetBitmap = false;
    private int screenWidth = 1;
    private int screenHeight = 1;
    /**
     * Allows one thumbnail capture; saveImage clears it on its first run, whether or not the save
     * works.
     */
    private boolean printOptionEnable = true;
    /**
     * Counts consecutive texture-build failures; once it reaches 3, onDrawFrame stops asking for a
     * reload.
     */
    private int loadTextureErrorCount = 0;
    private long time = 0;

    public DynamicWallpaperRenderer(Context context, Callbacks callbacks) {
        this.mContext = context;
        this.mCallbacks = callbacks;
    }

    public void setPrintOptionEnable(boolean printOptionEnable) {
        this.printOptionEnable = printOptionEnable;
    }

    /**
     * Only stores the model and raises the flag; the load starts at the next onDrawFrame.
     */
    public void setListWallpaperModel(WallpaperModel wallpaperModel) {
        this.wallpaperModel = wallpaperModel;
        needsRefreshWallpaper = true;
        Log.d(TAG, "setListWallpaperModel: ");
    }

    public void setLoadingCallback(LoadingCallback loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    public interface LoadingCallback {
        void startLoading();

        void endLoading();

        default void errorLoading() {
        }
    }

    public void setCallbacks(Callbacks mCallbacks) {
        this.mCallbacks = mCallbacks;
    }

    public interface Callbacks {
        void requestViewRender();
    }

    /**
     * Destroys the textures, cancels the transition and any load, then shuts down both executors;
     * after this, new schedules are rejected, so the renderer cannot be reused.
     */
    void release() {
        Log.d(TAG, "release: ");
        for (LayerWallpaper layer : listLayerWallpapers) {
            layer.destroy();
        }
        listLayerWallpapers.clear();
        stopTransition();
        scheduler.shutdown();
        schedulerLoadBitmap.shutdown();
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // GL_ONE with GL_ONE_MINUS_SRC_ALPHA draws each layer over the layers drawn before it,
        // taking colour as already multiplied by alpha.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    }

    public void startTransition() {
        Log.d(TAG, "startTransition: ");
        // Cancelling first keeps one repeating task; stopTransition also cancels a load in
        // progress, which the layer-count check in onDrawFrame can then start again.
        stopTransition();
        transitionHandle = scheduler.scheduleAtFixedRate(transition, 0, (1000 / REFRESH_RATE), TimeUnit.MILLISECONDS);
    }

    public void stopTransition() {
        Log.d(TAG, "stopTransition: ");
        if (transitionHandle != null) {
            transitionHandle.cancel(true);
        }
        // cancel(true) interrupts the loader thread while it waits in Glide's get, and the loader
        // then exits through its InterruptedException branch.
        if (bitmapHandle != null && bitmapHandle.cancel(true)) {
            // The cancelled load reports nothing, so the layer-count check in onDrawFrame loads
            // again.
            isLoadingAndSetBitmap = false;
        }
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        // Catches a drawn set that does not match the model and asks for a full reload; for
        // example, 2 layers are built when the model has 3 because a recycled bitmap stopped
        // loadTextureAll.
        if (!isLoadingAndSetBitmap && wallpaperModel != null && listLayerWallpapers.size() != wallpaperModel.getListLayer().size()) {
            needsRefreshWallpaper = true;
            Log.d(TAG, "onDrawFrame: layer size " + listLoadingBitmap.size() + " " + listLayerWallpapers.size() + " " + wallpaperModel.getListLayer().size() + " " + isLoadingAndSetBitmap);
        }
        // loadBitmap returns at once, and its result arrives later through needsRefreshBitmap.
        if (needsRefreshWallpaper) {
            Log.d(TAG, "onDrawFrame: bitmap");
            loadBitmap();
            needsRefreshWallpaper = false;
        }
        if (needsRefreshBitmap) {
            Log.d(TAG, "onDrawFrame: setWallpaper");
            try {
                // The texture work stays here because only the GL thread holds the context.
                loadTextureAll();
                loadTextureErrorCount = 0;
            } catch (Exception e) {
                e.printStackTrace();
                loadTextureErrorCount++;
                // Counts 1 and 2 ask for a reload, and a third failure in a row stops it; a
                // successful build resets the count.
                if (loadTextureErrorCount < 3) {
                    needsRefreshWallpaper = true;
                }
            }
            needsRefreshBitmap = false;
        }
        // The screen is cleared on every frame, so with no layers it shows the black clear colour.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        if (listLayerWallpapers.size() > 0) {
            boolean drawFailed = false;
            for (int index = 0; index < listLayerWallpapers.size(); index++) {
                LayerWallpaper layer = listLayerWallpapers.get(index);
                // Each layer keeps its own matrix array, and multiplyMM below fills that array in
                // place.
                float[] layerMvpMatrix = layer.getMVPMatrix();
                // The scroll shift is preA at offset 0, 0 at 0.5 and -preA at 1, plus the eased
                // tilt. The total is weighted by (n - index) / n, so with 3 layers index 0 moves
                // fully, index 1 by 2/3 and index 2 by 1/3.
                float offsetX = (preA * (1f - 2f * scrollOffsetX) + currentOrientationOffsetX) * ((float) (listLayerWallpapers.size() - index) / listLayerWallpapers.size());
                // Vertical tilt uses the reverse weight 1 - (n - index) / 3: with 3 layers, index
                // 0 gets 0, index 1 gets 1/3 and index 2 gets 2/3.
                float offsetY = (currentOrientationOffsetY) * (1 - ((listLayerWallpapers.size() - index) / 3f));
                // The scale rises from 1 at index 0 toward 1.3, for example 1.2 for index 2 of 3,
                // so later layers get an eye further along z.
                float scale = 1f + (0.3f * index / listLayerWallpapers.size());
                // The eye looks straight along z at the same x and y, so changing the offsets
                // shifts the view without turning it.
                Matrix.setLookAtM(mViewMatrix,
                        0,
                        offsetX,
                        offsetY,
                        scale * preB,
                        offsetX,
                        offsetY,
                        0.0f,
                        0.0f,
                        1.0f,
                        0.0f);
                Matrix.multiplyMM(layerMvpMatrix, 0, mProjectionMatrix, 0, mViewMatrix, 0);
                try {
                    layer.draw(layerMvpMatrix);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    drawFailed = true;
                }
            }
            // A failed draw asks for a texture rebuild on the next frame; only a frame in which
            // every layer drew is passed to saveImage.
            if (drawFailed) {
                needsRefreshBitmap = true;
            } else {
                saveImage();
            }
        }
    }

    /**
     * For a scrollStep of 0.25, 1 / (3 * 0.25) is about 1.33, so the range is capped at about
     * 2.33. The range is 1 when the wallpaper is narrower than the screen and otherwise the ratio
     * of the two aspect ratios. A scrollStep of 0 or less gives 1 and avoids dividing by zero.
     */
    private void preCalculate() {
        if (scrollStep > 0f) {
            if (wallpaperAspectRatio > screenAspectRatio * (1f + (1 / (3f * scrollStep)))) {
                scrollRange = 1f + (1 / (3f * scrollStep));
            } else if (wallpaperAspectRatio < screenAspectRatio) {
                scrollRange = 1f;
            } else {
                scrollRange = wallpaperAspectRatio / screenAspectRatio;
            }
        } else {
            scrollRange = 1f;
        }
        // A screen ratio of 0.5 with a range of 1.5 gives 0.25, while a range of 1 gives no scroll
        // travel.
        preA = screenAspectRatio * (scrollRange - 1f);
        // Moves the eye from z = -1 toward z = 0, more on portrait screens: biasRange 0.06 on a
        // 0.5 screen gives -1 + 0.12 = -0.88.
        if (screenAspectRatio < 1f) {
            preB = -1f + (biasRange / screenAspectRatio);
        } else {
            preB = -1f + (biasRange * screenAspectRatio);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        // Keeps the aspect-ratio division below from dividing by zero.
        if (height == 0) {
            height = 1;
        }

        screenWidth = width;
        screenHeight = height;
        screenAspectRatio = (float) width / height;
        screenH = height;

        GLES20.glViewport(0, 0, width, height);
        // A half-height of 0.1 at a near distance of 0.1 gives a 90-degree vertical field, so a
        // plane 1 unit away spans y from -1 to 1.
        float left = -0.1f * screenAspectRatio;
        float right = 0.1f * screenAspectRatio;
        float bottom = -0.1f;
        float top = 0.1f;
        float near = 0.1f;
        float far = 2;
        Matrix.frustumM(mProjectionMatrix, 0, left, right, bottom, top, near, far);
        // The new size changes the Glide override, so the layers reload at the new resolution.
        needsRefreshWallpaper = true;
        mCallbacks.requestViewRender();
        Log.d(TAG, "zzvvonSurfaceChanged: ");
    }

    /**
     * offsetY is ignored; with scroll mode off the offset is only remembered, and the view stays
     * at the 0.5 queued by setScrollMode(false).
     */
    void setOffset(float offsetX, float offsetY) {
        if (scrollMode) {
            scrollOffsetXBackup = offsetX;
            scrollOffsetXQueue.offer(offsetX);
        } else {
            scrollOffsetXBackup = offsetX;
        }
    }

    /**
     * Only the x step is used, and preCalculate runs only when that step changes.
     */
    void setOffsetStep(float offsetXStep, float offsetYStep) {
        if (this.scrollStep != offsetXStep) {
            this.scrollStep = offsetXStep;
            preCalculate();
        }
    }

    public void setScrollMode(boolean scrollMode) {
        this.scrollMode = scrollMode;

        // Turning scroll on replays the last remembered offset, and turning it off drops pending
        // offsets and centres at 0.5; both take effect on the next tick.
        if (scrollMode) {
            scrollOffsetXQueue.offer(scrollOffsetXBackup);
        } else {
            scrollOffsetXQueue.clear();
            scrollOffsetXQueue.offer(0.5f);
        }
    }

    /**
     * Clamps both axes to the range -1 to 1; for example, x = 1.7 becomes 1.
     */
    public static class BiasChangeEvent {
        public BiasChangeEvent(float x, float y) {
            if (x > 1f) {
                this.x = 1f;
            } else if (x < -1f) {
                this.x = -1f;
            } else {
                this.x = x;
            }

            if (y > 1f) {
                this.y = 1f;
            } else if (y < -1f) {
                this.y = -1f;
            } else {
                this.y = y;
            }
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        float x;
        float y;
    }

    /**
     * The angles are in radians, as Math.sin expects, so each target stays within plus or minus
     * biasRange.
     */
    public void setOrientationAngle(float x, float y) {
        orientationOffsetX = (float) (biasRange * Math.sin(x));
        orientationOffsetY = (float) (biasRange * Math.sin(y));
    }

    /**
     * Only true triggers a reload and a render; false just records the value.
     */
    public void setIsDefaultWallpaper(boolean isDefaultWallpaper) {
        this.isDefaultWallpaper = isDefaultWallpaper;
        if (isDefaultWallpaper) {
            needsRefreshWallpaper = true;
            mCallbacks.requestViewRender();
        }
    }

    /**
     * Level 0 gives 0.03 and level 10 gives 0.06; preCalculate runs again because preB depends on
     * this value.
     */
    public void setBiasRange(int biasRange) {
        this.biasRange = 0.03f + (MAX_BIAS_RANGE * biasRange);
        preCalculate();
        mCallbacks.requestViewRender();
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * Runs on the scheduler thread and only changes values that onDrawFrame reads, so an idle
     * wallpaper stops asking for renders.
     */
    private void transitionCal() {
        //bias
        boolean isRequestRender = false;
        if (wallpaperModel != null && System.currentTimeMillis() - time > 500) {
            time = System.currentTimeMillis();
        }
        // Easing stops once both gaps are within 0.0001. With delay 3, a gap of 0.03 becomes 0.02
        // after one tick.
        if (Math.abs(currentOrientationOffsetX - orientationOffsetX) > 0.0001 || Math.abs(currentOrientationOffsetY - orientationOffsetY) > 0.0001) {
            currentOrientationOffsetX = currentOrientationOffsetX + ((orientationOffsetX - currentOrientationOffsetX) / delay);
            currentOrientationOffsetY = currentOrientationOffsetY + ((orientationOffsetY - currentOrientationOffsetY) / delay);
            isRequestRender = true;
        }
        //scroll
        if (!scrollOffsetXQueue.isEmpty()) {
            // One offset is taken per tick, so a burst of offers plays out over several frames.
            scrollOffsetX = scrollOffsetXQueue.poll();
            isRequestRender = true;
        }

        if (isRequestRender) {
            mCallbacks.requestViewRender();
        }

    }


    /**
     * Runs on the GL thread; the flag is set before scheduling so the next frames start no second
     * load, and any older load is cancelled.
     */
    private void loadBitmap() {
        Log.d(TAG, "loadTextureAll: 0");
        if (wallpaperModel != null) {
            Log.d(TAG, "loadTextureAll: 00");

            Log.d(TAG, "loadTextureAll: 01");
            isLoadingAndSetBitmap = true;

            if (bitmapHandle != null) {
                bitmapHandle.cancel(true);
            }
            // The task reads wallpaperModel when it runs, so it loads whichever model is set at
            // that moment.
            bitmapHandle = schedulerLoadBitmap.schedule(() -> {
                Log.d(TAG, "loadTextureAll: 1");
                if (loadingCallback != null) {
                    handler.post(() -> loadingCallback.startLoading());
                }
                try {
                    // Starts from an empty list, so leftovers from a cancelled load are dropped.
                    listLoadingBitmap.clear();
                    Log.d(TAG, "loadTextureAllSize: " + wallpaperModel.getListLayer().size());
                    for (LayerModel layer : wallpaperModel.getListLayer()) {
                        FutureTarget<Bitmap> bitmapFutureTarget;
                        // A non-empty URI string is used instead of the file path.
                        if (layer.getUri() != null && !layer.getUri().isEmpty()) {
                            bitmapFutureTarget =
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(Uri.parse(layer.getUri()))
                                            .override(screenWidth, screenHeight)
                                            .centerCrop()
                                            .submit();
                        } else {
                            Log.d(TAG, "loadBitmap2: " + layer.getPath());
                            Log.d(TAG, "loadBitmap3: " + new File(layer.getPath()).exists());
                            bitmapFutureTarget =
                                    Glide.with(mContext).asBitmap()
                                            .load(layer.getPath())
                                            .override(screenWidth, screenHeight)
                                            .centerCrop()
                                            .submit();
                        }

                        // Blocks until Glide returns the screen-sized, centre-cropped bitmap, so
                        // layers load in model order, which is also the draw order.
                        Bitmap bitmap = bitmapFutureTarget.get();
                        listLoadingBitmap.add(new DataBitmap(bitmap, getKeyLayer(layer)));
                    }
                    // Raised only after every layer has loaded.
                    needsRefreshBitmap = true;
                    Log.d(TAG, "loadTextureAll: --- " + listLoadingBitmap.size());
                } catch (ExecutionException | InterruptedException error) {
                    Log.d(TAG, "loadBitmapError: " + error.getMessage());
                    // An interrupted load was cancelled: the newer load, or stopTransition, owns
                    // the flag, and nothing failed.
                    if (error instanceof InterruptedException) return;
                    // Clearing the flag lets the layer-count check in onDrawFrame start a new
                    // load.
                    isLoadingAndSetBitmap = false;
                    error.printStackTrace();
                    if (loadingCallback != null) {
                        handler.postDelayed(() -> {
                            loadingCallback.errorLoading();
                        }, 200);
                    }
                }
            }, 0, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Runs on the GL thread and destroys the old textures before building one layer per loaded
     * bitmap; it returns with no change when no bitmaps are waiting.
     */
    private void loadTextureAll() {
        Log.d(TAG, "loadTextureAll: zzzbb " + listLoadingBitmap.size());
        if (listLoadingBitmap.size() == 0) {
            return;
        }

        for (LayerWallpaper layer : listLayerWallpapers) {
            layer.destroy();
        }

        listLayerWallpapers.clear();

        // Works on a copy because the loader may add to the shared list during the loop.
        ArrayList<DataBitmap> copyList = new ArrayList<>(listLoadingBitmap);
        for (DataBitmap dataBitmap : copyList) {
            // A missing or recycled bitmap stops the build at that point: the layers before it
            // stay, and a new load is requested.
            if (dataBitmap == null || dataBitmap.getBitmap() == null || dataBitmap.getBitmap().isRecycled()) {
                Log.d(TAG, "loadTextureAll: isRecycled");
                needsRefreshWallpaper = true;
                break;
            }
            listLayerWallpapers.add(new LayerWallpaper(dataBitmap.getBitmap(), dataBitmap.getKey()));
        }
        preCalculate();
        // Only the bitmaps used here go: a newer load may have added its own meanwhile.
        listLoadingBitmap.removeAll(copyList);
        isLoadingAndSetBitmap = false;
        // endLoading is reported only when every model layer got a texture.
        if (loadingCallback != null && (listLayerWallpapers.size() == wallpaperModel.getListLayer().size())) {
            handler.postDelayed(() -> {
                loadingCallback.endLoading();
            }, 200);
        }
    }

    /**
     * Returns true when any model layer's key is missing from the drawn layers; an empty model
     * gives false.
     */
    private boolean checkWallpaperNew(WallpaperModel wallpaperModel) {
        for (LayerModel layer : wallpaperModel.getListLayer()) {
            boolean isDrawn = false;
            for (LayerWallpaper drawnLayer : listLayerWallpapers) {
                if (drawnLayer.getKey().equals(getKeyLayer(layer))) {
                    isDrawn = true;
                    break;
                }
            }
            if (!isDrawn) {
                return true;

            }
        }

        return false;
    }

    /**
     * Plain string joining, so a null URI with the path /a.png gives null/a.png.
     */
    private String getKeyLayer(LayerModel layer) {
        return layer.getUri() + layer.getPath();
    }

    /**
     * Reads the frame buffer at screen size and writes it as a JPEG at quality 30 to the model's
     * thumbnail path; it skips when that file already exists.
     */
    private void saveImage() {
        if (printOptionEnable) {
            printOptionEnable = false;
            try {
                String thumbPath = ThumbUtils.getThumbPath(mContext, wallpaperModel.getId());
                if (new File(thumbPath).exists()) {
                    return;
                }
                int w = screenWidth, h = screenHeight;
                int[] pixels = new int[w * h];
                int[] chunk = new int[w * h];
                IntBuffer buffer = IntBuffer.wrap(pixels);
                buffer.position(0);
                GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);

                // Flip vertically and swap the red and blue channels
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {

                        int pix = pixels[y * w + x];

                        int pb = (pix >> 16) & 0xff;

                        int pr = (pix << 16) & 0x00ff0000;

                        // GL rows start at the bottom, so row y goes to h - y - 1; with 1920 rows,
                        // row 0 becomes row 1919. The mask keeps bits 8–15 and 24–31 while bits
                        // 0–7 and 16–23 trade places.
                        chunk[(h - y - 1) * w + x] = (pix & 0xff00ff00) | pr | pb;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(chunk, screenWidth, screenHeight, Bitmap.Config.ARGB_8888);

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The JPEG is built in memory first and then copied to the file in 1 KB chunks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                byte[] byteArray = stream.toByteArray();
                ByteArrayInputStream is = new ByteArrayInputStream(byteArray);
                try {
                    final File imageFile = new File(thumbPath);
                    final FileOutputStream outStream = new FileOutputStream(imageFile);
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = is.read(buf)) > 0) {
                        outStream.write(buf, 0, len);
                    }
                    is.close();
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
