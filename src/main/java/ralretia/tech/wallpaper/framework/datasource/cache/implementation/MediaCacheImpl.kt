/*
 * Implements MediaCacheDataSource by passing each call straight to MediaDao. Writes keep the DAO's
 * REPLACE conflict rule, and reads come back exactly as Room returns them.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.implementation

import ralretia.tech.wallpaper.business.data.cache.MediaCacheDataSource
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.MediaDao
import ralretia.tech.wallpaper.framework.datasource.cache.model.MediaEntity

class MediaCacheImpl(
    private val mediaDao: MediaDao
) : MediaCacheDataSource {
    /**
     * A media item with an existing primary key overwrites the stored row.
     */
    override suspend fun addMedia(media: MediaEntity) {
        mediaDao.addMedia(media)
    }

    override suspend fun updateMedia(media: MediaEntity) {
        mediaDao.updateMedia(media)
    }

    override suspend fun removeMedia(media: MediaEntity) {
        mediaDao.removeMedia(media)
    }

    override suspend fun getMedia(): List<MediaEntity>? {
        return mediaDao.getMedia()
    }

    /**
     * Gives null when no row has this idMedia.
     */
    override suspend fun getMediaByIdMedia(id: Int): MediaEntity? {
        return mediaDao.getMediaByIdMedia(id)
    }

    /**
     * Gives an empty list when no media row has this category id.
     */
    override suspend fun getMediaByIdCategory(idCategory: Int): List<MediaEntity> {
        return mediaDao.getMediaByIdCategory(idCategory)
    }
}
