/*
 * Draws either a looping video or a layered 3D image as the wallpaper, choosing between two inner
 * renderers by the type of the current WallpaperModel. GL surface callbacks go to both inner
 * renderers so either can take over, while each frame goes only to the chosen one. One ExoPlayer
 * at a time is kept in exoPlayer; it is built for the first layer of a video model and released on
 * pause or on a switch to 3D. For 3D models the rotation sensor feeds tilt angles to the 3D
 * renderer while it runs.
 */
package com.ralretia.wallpaper.service;

import android.content.Context;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.video.VideoSize;
import com.ralretia.wallpaper.dynamic.DynamicWallpaperRenderer;
import com.ralretia.wallpaper.dynamic.sensor.RotationSensor;
import com.ralretia.wallpaper.model.LayerModel;
import com.ralretia.wallpaper.model.WallpaperModel;
import com.ralretia.wallpaper.video.GLES20WallpaperRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class WallpaperRender implements GLSurfaceView.Renderer, RotationSensor.Callback {
    private static final String TAG = "WallpaperRender";
    private WallpaperModel wallpaperModel;
    private Context context;

    private SimpleExoPlayer exoPlayer;
    private DefaultTrackSelector trackSelector;
    private GLES20WallpaperRenderer videoRender;
    private DynamicWallpaperRenderer dynamicRenderer;
    /**
     * Null until a model of type video or 3D is set; until then onDrawFrame draws nothing.
     */
    private GLSurfaceView.Renderer currentRender;
    private RotationSensor rotationSensor;


    public WallpaperRender(Context context) {
        this.context = context;
        init3d();
        initVideo();
    }

    private void initVideo() {
        videoRender = new GLES20WallpaperRenderer(context);
    }

    private void init3d() {
        // The empty callback is replaced by setDynamicRendererCallback from GLWallpaperService.
        dynamicRenderer = new DynamicWallpaperRenderer(context, () -> {
        });
        rotationSensor = new RotationSensor(context, this, 60);
        dynamicRenderer.setPrintOptionEnable(false);
        dynamicRenderer.setBiasRange(30);
        dynamicRenderer.setDelay(1);
        dynamicRenderer.setScrollMode(false);
        dynamicRenderer.setIsDefaultWallpaper(true);
    }

    public void setDynamicRendererCallback(DynamicWallpaperRenderer.Callbacks dynamicRendererCallback) {
        dynamicRenderer.setCallbacks(dynamicRendererCallback);
    }


    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {

        videoRender.onSurfaceCreated(gl10, eglConfig);
        dynamicRenderer.onSurfaceCreated(gl10, eglConfig);
    }

    /**
     * Only the video renderer takes the screen size here; the 3D renderer learns its size from
     * onSurfaceChanged.
     */
    public void setSize(int w, int h) {
        videoRender.setScreenSize(w, h);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        videoRender.onSurfaceChanged(gl10, width, height);
        dynamicRenderer.onSurfaceChanged(gl10, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        if (currentRender != null) {
            currentRender.onDrawFrame(gl10);

        }

    }

    private long currentTime = 0;
    /**
     * Set by resume and left set by pause, it lets setWallpaperModel start the 3D transition and
     * sensor once the wallpaper has been shown.
     */
    private boolean isResume = false;

    public void resume() {
        isResume = true;
        // Reapplying the model rebuilds the video player that pause released.
        setWallpaperModel(wallpaperModel);
        if (wallpaperModel != null && wallpaperModel.getType() == WallpaperModel.TYPE_3D) {
            dynamicRenderer.startTransition();
            rotationSensor.register();
        }
    }

    public void pause() {
        if (exoPlayer != null) {
            exoPlayer.pause();
            // The player is nulled so the next video model or resume builds a new one.
            exoPlayer.release();
            exoPlayer = null;
        }
        dynamicRenderer.stopTransition();
        rotationSensor.unregister();
    }

    public void setWallpaperModel(WallpaperModel wallpaperModel) {
        this.wallpaperModel = wallpaperModel;
        if (wallpaperModel != null) {

            // A type other than video or 3D keeps the model but leaves the renderer, player and
            // sensor as they were.
            switch (wallpaperModel.getType()) {
                case WallpaperModel.TYPE_VIDEO:
                    currentRender = videoRender;
                    // A video model with no layers switches the renderer but starts no player.
                    if (wallpaperModel.getListLayer().size()>0){
                        dynamicRenderer.stopTransition();
                        rotationSensor.unregister();
                        setVideo(wallpaperModel.getListLayer().get(0));
                    }

                    break;
                case WallpaperModel.TYPE_3D:
                    currentRender = dynamicRenderer;
                    // A video shown before stops playing.
                    if (exoPlayer != null) {
                        exoPlayer.stop();
                        exoPlayer.release();
                        exoPlayer = null;
                    }
                    set3dImage(wallpaperModel);
                    if (isResume) {
                        dynamicRenderer.startTransition();
                        rotationSensor.register();
                    }
                    break;
            }
        }
    }



    private void set3dImage(WallpaperModel wallpaperModel) {
        dynamicRenderer.setListWallpaperModel(wallpaperModel);
    }

    private void setVideo(LayerModel layerModel) {
        Log.d(TAG, "setVideo: ");
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
        }
        trackSelector = new DefaultTrackSelector(context);
        exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
        // A non-empty URI wins over the path; for a layer whose URI is null or empty, the path is
        // played.
        if (layerModel.getUri() != null && !layerModel.getUri().isEmpty()) {
            exoPlayer.setMediaItem(MediaItem.fromUri(layerModel.getUri()));
            Log.d(TAG, "setVideoUri: " + layerModel.getUri());
        } else {
            exoPlayer.setMediaItem(MediaItem.fromUri(layerModel.getPath()));
            Log.d(TAG, "setVideoUri: " + layerModel.getPath());
        }
        // Removing first keeps the listener from being added twice.
        exoPlayer.removeListener(listener);
        exoPlayer.addListener(listener);
        // currentTime stays 0 in this class, so each new player starts at the beginning and then
        // loops all items.
        exoPlayer.seekTo(currentTime);
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        // The video renderer gets the player before it is prepared and started.
        videoRender.setSourcePlayer(exoPlayer);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.play();

    }

    private final Player.Listener listener = new Player.Listener() {

        @Override
        public void onVideoSizeChanged(VideoSize videoSize) {
            Log.d(TAG, "onVideoSizeChanged: " + videoSize.width);
            // Width, height and the rotation ExoPlayer did not apply go to the video renderer on
            // each size change.
            videoRender.setVideoSizeAndRotation(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees);
        }
    };


    public WallpaperModel getWallpaperModel() {
        return wallpaperModel;
    }

    @Override
    public void onSensorChanged(float[] orientation) {
        // In landscape the second and third readings pass as they are; in portrait the axes swap
        // and one flips, so readings [x, 0.1, 0.2] give angles (-0.2, 0.1).
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dynamicRenderer.setOrientationAngle(orientation[1], orientation[2]);
        } else {
            dynamicRenderer.setOrientationAngle(-orientation[2], orientation[1]);
        }
    }

}
