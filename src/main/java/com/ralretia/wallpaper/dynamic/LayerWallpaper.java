/*
 * Turns a bitmap into a GL texture and draws it on an aspect-correct quad with a minimal textured
 * shader. The constructor builds the vertex and texture-coordinate buffers, links the program,
 * looks up its attribute and uniform locations and uploads the texture. draw then binds all of
 * these for a single triangle-strip call with the matrix it is given. toBuffer and createProgram
 * are static so the video renderer can share them. destroy frees the texture and program, and draw
 * must not be called after that.
 */
package com.ralretia.wallpaper.dynamic;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One wallpaper layer drawn as a textured quad in the z = 0 plane. The quad is 2 high and as wide
 * as the bitmap's aspect ratio, so a camera 1 away with the renderer's frustum shows it edge to
 * edge. Must be built, drawn and destroyed on the GL thread.
 */
public class LayerWallpaper {
    /**
     * Multiplies each vertex by the caller's matrix and passes the texture coordinate through
     * unchanged, to be interpolated across the quad.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTexCoord;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_Position = uMVPMatrix * aPosition;\n" +
            "  vTexCoord = aTexCoord;\n" +
            "}\n";

    /**
     * Samples the layer texture with no tint, so each pixel gets the bitmap's own color, alpha
     * included.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n" +
            "uniform sampler2D uTexture;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main() {\n" +
            "  gl_FragColor = texture2D(uTexture, vTexCoord);\n" +
            "}\n";

    /**
     * Allocated once per layer and handed out by reference, so the caller writes into it in place
     * instead of allocating a matrix per frame.
     */
    private final float[] mvpMatrix = new float[16];
    private final String key;
    private final FloatBuffer vertexBuffer;
    private final FloatBuffer texCoordBuffer;
    /**
     * GL object names, meaningful only in the GL context that created them.
     */
    private final int program;
    private final int textureId;
    /**
     * Looked up once at construction; draw reuses them on every call.
     */
    private final int positionHandle;
    private final int texCoordHandle;
    private final int mvpHandle;
    private final int textureHandle;

    public LayerWallpaper(Bitmap bitmap, String key) {
        this.key = key;
        // Float division: a 1080x1920 bitmap gives 0.5625, so the quad spans x from -0.5625 to
        // 0.5625 and y from -1 to 1, the bitmap's own 9:16 shape.
        float halfWidth = (float) bitmap.getWidth() / bitmap.getHeight();
        // Triangle strip: bottom of the quad first, then its top
        float[] vertices = {
                -halfWidth, -1f, 0f,
                halfWidth, -1f, 0f,
                -halfWidth, 1f, 0f,
                halfWidth, 1f, 0f
        };
        // The renderer's camera looks from -z toward +z, which puts world +x on the screen's left,
        // so the bitmap's left edge (u = 0) goes at +x. v = 0 is the bitmap's top row.
        float[] texCoords = {
                1f, 1f,
                0f, 1f,
                1f, 0f,
                0f, 0f
        };
        vertexBuffer = toBuffer(vertices);
        texCoordBuffer = toBuffer(texCoords);

        program = createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoord");
        mvpHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        textureHandle = GLES20.glGetUniformLocation(program, "uTexture");
        // The upload copies the pixels into GL, so the texture no longer depends on the bitmap
        // after this.
        textureId = loadTexture(bitmap);
    }

    /**
     * The matrix the caller fills before draw; each layer has its own.
     */
    public float[] getMVPMatrix() {
        return mvpMatrix;
    }

    public String getKey() {
        return key;
    }

    public void draw(float[] mvp) {
        // Program, texture and matrix are bound again on every call, since drawing other layers
        // changes them between calls.
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // The sampler reads texture unit 0, the unit just activated.
        GLES20.glUniform1i(textureHandle, 0);
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvp, 0);

        GLES20.glEnableVertexAttribArray(positionHandle);
        // Three floats per vertex, so the stride is 12 bytes; toBuffer left the position at 0, so
        // GL starts at the first vertex.
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 3 * 4, vertexBuffer);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        // Two floats per vertex with an 8-byte stride, in the same vertex order as the positions.
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, texCoordBuffer);

        // Four vertices as a strip make two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // The arrays are disabled again so that a later draw with another program does not read
        // from these buffers.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
    }

    public void destroy() {
        // Only GL names are freed here; the vertex buffers are Java memory and need no GL call.
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        GLES20.glDeleteProgram(program);
    }

    /** Also used by the video renderer. */
    public static FloatBuffer toBuffer(float[] data) {
        // Direct memory in native byte order, because GL reads the floats straight from the
        // buffer's memory; each float takes 4 bytes.
        FloatBuffer buffer = ByteBuffer.allocateDirect(data.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        buffer.put(data);
        // put leaves the position at the end, so rewinding is what lets GL read from the first
        // float.
        buffer.position(0);
        return buffer;
    }

    /**
     * Throws when a shader does not compile or the program does not link, so the caller can
     * retry the load. Also used by the video renderer.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        // A compile failure in either shader throws from compileShader before any program exists.
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // The linked program keeps what it needs; the shader objects go once it is deleted.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // On a failed link, the info log goes into the exception message and the program is
        // deleted before the throw.
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException("GL program link failed: " + log);
        }
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // The log is read before the shader is deleted, because the log belongs to the shader
        // object.
        if (status[0] != GLES20.GL_TRUE) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new RuntimeException("GL shader compile failed: " + log);
        }
        return shader;
    }

    private static int loadTexture(Bitmap bitmap) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // Binding makes the parameter calls and the upload below apply to this new texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // Screen-sized bitmaps are rarely powers of two: GLES 2 then needs clamping and no mipmaps.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Only level 0 is uploaded, which matches the non-mipmap filters set above; the format
        // follows the bitmap's config.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return textures[0];
    }
}
