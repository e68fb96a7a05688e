/*
 * Builds ExoPlayer progressive media source factories for the preview player. One reads straight
 * from the source. The other reads through a disk cache that the whole process shares. Both return
 * null when given no context. The cached factory wraps a DefaultDataSource factory in a
 * CacheDataSource factory. Its cache comes from getCache, which creates the SimpleCache on first
 * use and hands back the same one on every later call.
 */
package ralretia.tech.wallpaper.framework.presentation.preview.exo

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Progressive media source factories for the preview player. A null context gives a null factory.
 */
object UtilsCache {
    private const val CACHE_FOLDER = "exo_cache"
    /**
     * 200 MiB, that is 209,715,200 bytes; once the cache grows past it, the evictor removes the
     * least recently used content.
     */
    private const val MAX_CACHE_SIZE = 200L * 1024 * 1024

    // One SimpleCache per folder for the whole process, since a second instance on the same
    // folder throws.
    private var simpleCache: SimpleCache? = null

    /**
     * Plays local files and remote URLs without caching.
     */
    fun getDefaultMediaSourceFactory(context: Context?): ProgressiveMediaSource.Factory? {
        return context?.let {
            ProgressiveMediaSource.Factory(DefaultDataSource.Factory(it))
        }
    }

    /**
     * Reads through the disk cache, so a remote video is fetched once and replayed from the cache.
     */
    fun getCachedMediaSourceFactory(
        context: Context?,
        listener: CacheDataSource.EventListener
    ): ProgressiveMediaSource.Factory? {
        return context?.let {
            val cacheFactory = CacheDataSource.Factory()
                .setCache(getCache(it))
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(it))
                .setEventListener(listener)
            ProgressiveMediaSource.Factory(cacheFactory)
        }
    }

    /**
     * Synchronized so that two first calls on different threads cannot each build a SimpleCache on
     * the same folder.
     */
    @Synchronized
    private fun getCache(context: Context): SimpleCache {
        // The folder and the database both come from the application context, so the long-lived
        // cache keeps no activity alive.
        return simpleCache ?: SimpleCache(
            File(context.applicationContext.cacheDir, CACHE_FOLDER),
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
            StandaloneDatabaseProvider(context.applicationContext)
        ).also { simpleCache = it }
    }
}
