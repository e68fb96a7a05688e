/*
 * Runs the live wallpaper by drawing with OpenGL ES 2 through a GLSurfaceView whose holder is the
 * engine's own surface holder. Each engine builds a fresh view and WallpaperRender when its
 * surface is created, forwards surface sizes to the renderer, and pauses or resumes both when
 * visibility changes. Each time the wallpaper becomes visible the model saved through DataUtils is
 * loaded again, so a newly saved wallpaper appears the next time it is shown.
 */
package com.ralretia.wallpaper.service;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.video.VideoListener;
import com.ralretia.wallpaper.model.WallpaperModel;
import com.ralretia.wallpaper.utils.DataUtils;

public class GLWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        // Every call makes a new engine, each with its own view and renderer.
        return new WallpaperEngine(this);
    }

    private class WallpaperEngine extends Engine {
        private Context context;
        private GLWallpaperSurfaceView glSurfaceView = null;
        private WallpaperRender wallpaperRender;
        private long time = System.currentTimeMillis();


        private Handler handler = new Handler();

        public WallpaperEngine(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);


        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            Log.d("zzvvzz", "onSurfaceCreated: ");
            // The renderer is built inside createGLSurfaceView, so it exists before the size below
            // is passed to it.
            createGLSurfaceView();
            int width = holder.getSurfaceFrame().width();
            int height = holder.getSurfaceFrame().height();
            if (wallpaperRender != null) {
                wallpaperRender.setSize(width, height);

            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            if (wallpaperRender != null) {
                wallpaperRender.setSize(width, height);

            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            if (wallpaperRender != null) {
                if (visible) {
                    // The GL thread resumes before the renderer restarts playback or the sensor,
                    // and on hiding the renderer stops first, then the GL thread.
                    glSurfaceView.onResume();
                    wallpaperRender.resume();
                    // resume reapplies the previous model; setData then replaces it with whatever
                    // is stored now.
                    setData();
                } else {
                    wallpaperRender.pause();
                    glSurfaceView.onPause();
                }
            }
        }


        private void createGLSurfaceView() {
            if (glSurfaceView != null) {
                // The old view's player, sensor and GL thread stop before the new view replaces it.
                wallpaperRender.pause();
                glSurfaceView.onPause();
                glSurfaceView = null;
            }
            glSurfaceView = new GLWallpaperSurfaceView(context);
            wallpaperRender = new WallpaperRender(context);
            glSurfaceView.setEGLContextClientVersion(2);
            // The EGL context is kept across pauses, and the config asks for 8-bit red, green and
            // blue with no alpha, depth or stencil bits.
            glSurfaceView.setPreserveEGLContextOnPause(true);
            glSurfaceView.setEGLConfigChooser(8, 8, 8, 0, 0, 0);
            glSurfaceView.setRenderer(wallpaperRender);
            glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            // Redraw requests from the 3D renderer go to this view.
            wallpaperRender.setDynamicRendererCallback(() -> {
                glSurfaceView.requestRender();
            });
            // A model is set right away so the first frames already have a renderer to draw with.
            setData();

        }

        private void setData() {
            WallpaperModel wallpaperModel = DataUtils.loadData(context);
            wallpaperRender.setWallpaperModel(wallpaperModel);
        }


        private class GLWallpaperSurfaceView extends GLSurfaceView implements VideoListener {
            private static final String TAG = "GLWallpaperSurface";

            public GLWallpaperSurfaceView(Context context) {
                super(context);
            }

            // Draw onto the wallpaper engine's surface instead of a view surface
            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }

        }
    }
}
