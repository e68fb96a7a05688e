/*
 * Plays video as a wallpaper through GL. The player decodes into a Surface whose SurfaceTexture
 * feeds an external texture, and each frame that texture is drawn on one quad. onSurfaceCreated
 * builds the program, texture and Surface and hands the Surface to whichever player is set;
 * setSourcePlayer does the same from the other side, so the two may come in either order. Screen
 * size from onSurfaceChanged, and video size and rotation from the caller, both feed updateMatrix.
 * It rewrites the shared matrix under a lock that onDrawFrame also takes.
 */
package com.ralretia.wallpaper.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralretia.wallpaper.dynamic.LayerWallpaper;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the player's video frames full screen. The player decodes into a Surface backed by an
 * external OES texture; each frame that texture is drawn on a quad scaled so the video covers the
 * screen without distortion (the overflow is cropped).
 */
public class GLES20WallpaperRenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "GLES20WallpaperRenderer";

    /**
     * uSTMatrix is the SurfaceTexture's transform. A two-float attribute read as vec4 gets z 0 and
     * w 1, so the full 4x4 transform applies.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uSTMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec4 aTexCoord;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_Position = uMVPMatrix * aPosition;\n" +
            "  vTexCoord = (uSTMatrix * aTexCoord).xy;\n" +
            "}\n";

    /**
     * External textures need this extension and the samplerExternalOES type; a plain sampler2D
     * cannot read them.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES uTexture;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(uTexture, vTexCoord);\n" +
            "}\n";

    // Quad over the whole viewport as a triangle strip. Texture coordinates have their origin at
    // the bottom left, as the SurfaceTexture transform expects.
    private static final float[] VERTICES = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };
    private static final float[] TEX_COORDS = {
            0f, 0f,
            1f, 0f,
            0f, 1f,
            1f, 1f
    };

    private final FloatBuffer vertexBuffer;
    private final FloatBuffer texCoordBuffer;
    /**
     * Guarded by its own monitor: updateMatrix writes it on any caller's thread, and onDrawFrame
     * reads it on the GL thread.
     */
    private final float[] mvpMatrix = new float[16];
    /**
     * Refilled from the SurfaceTexture every frame; only the GL thread touches it.
     */
    private final float[] stMatrix = new float[16];

    private int program;
    private int textureId;
    private int positionHandle;
    private int texCoordHandle;
    private int mvpHandle;
    private int stHandle;
    private SurfaceTexture surfaceTexture;
    /**
     * Volatile because the GL thread replaces the Surface while setSourcePlayer runs on another
     * thread, and each side reads what the other wrote.
     */
    private volatile Surface surface;
    private volatile SimpleExoPlayer player;

    /**
     * Zero until reported; updateMatrix keeps the identity while any size is zero.
     */
    private int screenWidth;
    private int screenHeight;
    private int videoWidth;
    private int videoHeight;
    private int videoRotation;

    /**
     * WallpaperRender builds it with a context; drawing needs none.
     */
    public GLES20WallpaperRenderer(Context context) {
        vertexBuffer = LayerWallpaper.toBuffer(VERTICES);
        texCoordBuffer = LayerWallpaper.toBuffer(TEX_COORDS);
        // With identity matrices the quad fills the viewport and the texture coordinates pass
        // through unchanged.
        Matrix.setIdentityM(mvpMatrix, 0);
        Matrix.setIdentityM(stMatrix, 0);
    }

    /**
     * Builds the program, the external texture and the Surface over it, and hands the Surface to
     * the current player. A new GL context replaces the previous texture and Surface.
     */
    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        program = LayerWallpaper.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoord");
        mvpHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        stHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Releases the Surface and SurfaceTexture left from an earlier GL context before new ones
        // are built over the new texture.
        releaseSurface();
        surfaceTexture = new SurfaceTexture(textureId);
        surface = new Surface(surfaceTexture);
        // Covers a player that was set before the GL surface existed.
        attachSurface(player);
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        // Viewport in pixels; the quad's -1 to 1 coordinates map onto it.
        GLES20.glViewport(0, 0, width, height);
        setScreenSize(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        // Clearing comes first, so the screen stays cleared when there is nothing to draw.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (surfaceTexture == null) {
            return;
        }
        // Latches the newest decoded frame, if any, into the texture
        surfaceTexture.updateTexImage();
        // Read after updateTexImage, since the transform belongs to the frame just latched.
        surfaceTexture.getTransformMatrix(stMatrix);

        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Uploaded under the lock, so a matrix that updateMatrix is still rewriting is never sent
        // half done.
        synchronized (mvpMatrix) {
            GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
        }
        GLES20.glUniformMatrix4fv(stHandle, 1, false, stMatrix, 0);

        GLES20.glEnableVertexAttribArray(positionHandle);
        // Two floats per vertex because the quad is flat; z defaults to 0 and w to 1.
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, texCoordBuffer);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }

    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        updateMatrix();
    }

    /**
     * The player decodes into this renderer's Surface from now on (once the GL surface exists).
     */
    public void setSourcePlayer(SimpleExoPlayer player) {
        this.player = player;
        attachSurface(player);
    }

    /**
     * rotation is the clockwise turn, in degrees, the frames still need to show upright.
     */
    public void setVideoSizeAndRotation(int width, int height, int rotation) {
        videoWidth = width;
        videoHeight = height;
        videoRotation = rotation;
        updateMatrix();
    }

    /**
     * Player calls belong on the player's own thread, so the Surface is handed over there.
     */
    private void attachSurface(SimpleExoPlayer player) {
        // Read once, so the posted task hands over the Surface current now, even if
        // onSurfaceCreated replaces the field before the task runs.
        final Surface currentSurface = surface;
        // If either side is missing there is nothing to attach yet; the other setter calls again
        // once it arrives.
        if (player == null || currentSurface == null) {
            return;
        }
        new Handler(player.getApplicationLooper()).post(() -> player.setVideoSurface(currentSurface));
    }

    private void releaseSurface() {
        if (surface != null) {
            // The Surface goes first because it is the producer end built over the SurfaceTexture.
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    /**
     * Turns the quad by the rotation, then stretches the side where the video is relatively longer
     * than the screen. Example: a 1920x1080 video on a 1080x1920 screen has aspect 1.78 against
     * 0.56, so x is scaled by 3.16 and the middle 32% of the video width shows. Until both sizes
     * are known the quad just fills the screen.
     */
    private void updateMatrix() {
        synchronized (mvpMatrix) {
            Matrix.setIdentityM(mvpMatrix, 0);
            // This check also keeps the divisions below from using a zero height.
            if (screenWidth == 0 || screenHeight == 0 || videoWidth == 0 || videoHeight == 0) {
                return;
            }
            // A quarter turn swaps the shown width and height
            boolean quarterTurn = videoRotation % 180 != 0;
            float videoAspect = quarterTurn
                    ? (float) videoHeight / videoWidth
                    : (float) videoWidth / videoHeight;
            float screenAspect = (float) screenWidth / screenHeight;
            if (videoAspect > screenAspect) {
                // A square 1080x1080 video on a 1080x1920 screen has aspect 1 against 0.5625, so x
                // is scaled by 1.78 and the middle 56% of its width shows.
                Matrix.scaleM(mvpMatrix, 0, videoAspect / screenAspect, 1f, 1f);
            } else {
                // Equal aspects land here with a scale of 1.
                Matrix.scaleM(mvpMatrix, 0, 1f, screenAspect / videoAspect, 1f);
            }
            // GL turns counter-clockwise for positive angles
            Matrix.rotateM(mvpMatrix, 0, -videoRotation, 0f, 0f, 1f);
        }
        Log.d(TAG, "updateMatrix: screen " + screenWidth + "x" + screenHeight
                + " video " + videoWidth + "x" + videoHeight + " rotation " + videoRotation);
    }
}
