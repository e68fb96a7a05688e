// Stand-in for ExoPlayer's video.VideoListener, which 2.19.1 no longer has (2.14 had it, with
// default methods only). GLWallpaperService's surface view implements it and overrides nothing,
// and nothing registers it: an empty interface.
package com.google.android.exoplayer2.video;

public interface VideoListener {
}
