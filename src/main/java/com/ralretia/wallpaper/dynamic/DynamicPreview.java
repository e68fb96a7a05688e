/*
 * A GLSurfaceView that previews a layered wallpaper: list setters wrap each string in a
 * LayerModel, build a WallpaperModel and hand it to DynamicWallpaperRenderer, which draws
 * continuously on the GL thread. A RotationSensor feeds onSensorChanged, which forwards readings
 * to an optional outside callback and maps them to the renderer's tilt angles. Visibility changes
 * and lifecycle events, once setLifecycle is called, together resume or pause the GL thread, the
 * sensor and the renderer's transition. The renderer is built in the constructor, so setters can
 * be called right after construction.
 */
package com.ralretia.wallpaper.dynamic;

import android.content.Context;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.ralretia.wallpaper.dynamic.sensor.RotationSensor;
import com.ralretia.wallpaper.model.LayerModel;
import com.ralretia.wallpaper.model.WallpaperModel;

import java.util.ArrayList;
import java.util.List;

public class DynamicPreview extends GLSurfaceView implements RotationSensor.Callback,
        DynamicWallpaperRenderer.Callbacks {
    private static final String TAG = "DynamicPreview";
    private DynamicWallpaperRenderer renderer;
    private RotationSensor rotationSensor;
    /**
     * Optional listener; while null, sensor readings only drive the renderer.
     */
    private RotationSensor.Callback callbackRotate;

    public DynamicPreview(Context context) {
        super(context);
        init(context);
    }

    public DynamicPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        createView(context);
    }

    public void registerSensorCallback(RotationSensor.Callback callback) {
        this.callbackRotate = callback;
    }


    public void setWallpaper(WallpaperModel model) {
        renderer.setListWallpaperModel(model);

    }


    /**
     * Each URI becomes the first LayerModel argument with an empty second one, and the model is
     * built without an id, unlike setWallpaperPath, which fills the second argument and passes an
     * id.
     */
    public void setWallpaperUri(List<String> listUri) {
        ArrayList<LayerModel> layers = new ArrayList<>();

        for (String path : listUri) {
            layers.add(new LayerModel(path, ""));
        }
        WallpaperModel model = new WallpaperModel(WallpaperModel.TYPE_3D, layers);
        renderer.setListWallpaperModel(model);

    }

    public void setWallpaperPath(int idWallpaper ,List<String> listPath) {
        ArrayList<LayerModel> layers = new ArrayList<>();

        for (String path : listPath) {
            layers.add(new LayerModel("", path));
        }
        WallpaperModel model = new WallpaperModel(idWallpaper, WallpaperModel.TYPE_3D, layers);
        renderer.setListWallpaperModel(model);

    }

    public void setLoadingCallback(DynamicWallpaperRenderer.LoadingCallback loadingCallback) {
        renderer.setLoadingCallback(loadingCallback);

    }

    private void createView(Context context) {
        // Asks GLSurfaceView to keep the EGL context across onPause so the GL state need not be
        // recreated on every pause.
        setPreserveEGLContextOnPause(true);
        setEGLContextClientVersion(2);

        // 8-bit red, green and blue with no alpha, depth or stencil bits.
        setEGLConfigChooser(8, 8, 8, 0, 0, 0);
        renderer = new DynamicWallpaperRenderer(context, this);
        setRenderer(renderer);
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        // The sensor is only created here; it starts reporting after register() when the view
        // turns visible or the lifecycle resumes.
        rotationSensor = new RotationSensor(context, this, 60);
        renderer.setBiasRange(30);
        renderer.setDelay(1);
        renderer.setScrollMode(false);
        renderer.setIsDefaultWallpaper(false);

    }

    /**
     * Left empty because continuous render mode already draws every frame.
     */
    @Override
    public void requestViewRender() {
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Both fields must exist before the sensor and renderer can be started or stopped;
        // otherwise only the log line runs.
        if (rotationSensor != null && renderer != null) {
            if (visibility == VISIBLE) {
                onResume();
                rotationSensor.register();
                renderer.startTransition();
            } else {
                rotationSensor.unregister();
                renderer.stopTransition();
            }
        }
        Log.d(TAG, "onVisibilityChanged: " + visibility);
    }


    public void pausePreview() {
        // Sensor and transition stop first. After onPause, the lifecycle observer's onResume or
        // the view becoming visible restarts the GL thread.
        rotationSensor.unregister();
        renderer.stopTransition();
        onPause();
    }


    private LifecycleEventObserver lifecycleEventObserver = (lifecycleOwner, event) -> {
        if (rotationSensor != null && renderer != null) {
            // Resuming only while visible keeps a hidden preview paused even after its lifecycle
            // resumes.
            if (event == Lifecycle.Event.ON_RESUME && getVisibility() == VISIBLE) {
                onResume();
                rotationSensor.register();
                renderer.startTransition();
                Log.d(TAG, "resume: ");
            }

            if (event == Lifecycle.Event.ON_PAUSE) {
                Log.d(TAG, "pause: ");
                pausePreview();
            }
        }
    };

    public void setLifecycle(Lifecycle lifecycle) {
        // Removing first keeps repeated calls with the same lifecycle from adding the observer
        // twice.
        lifecycle.removeObserver(lifecycleEventObserver);
        lifecycle.addObserver(lifecycleEventObserver);
    }

    @Override
    public void onSensorChanged(float[] orientation) {
        if (callbackRotate != null)
            callbackRotate.onSensorChanged(orientation);
        if (renderer != null) {

            // Landscape passes indices 1 and 2 as they are; portrait swaps them and negates index
            // 2, so a reading of (0, 0.1, 0.3) gives (0.1, 0.3) in landscape and (-0.3, 0.1) in
            // portrait.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                renderer.setOrientationAngle(orientation[1], orientation[2]);

            } else {
                renderer.setOrientationAngle(-orientation[2], orientation[1]);
            }
        }
    }

    /**
     * Frees the renderer and stops the sensor; the GL thread itself is not paused here.
     */
    public void release() {
        if(renderer != null) renderer.release();
        if(rotationSensor != null) rotationSensor.unregister();
    }
}
