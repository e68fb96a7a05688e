/*
 * Suspend operations to add, update, remove and read cached media: all of it, by media id or by
 * category.
 */
package ralretia.tech.wallpaper.business.data.cache

import ralretia.tech.wallpaper.framework.datasource.cache.model.MediaEntity

interface MediaCacheDataSource {

    suspend fun addMedia(media: MediaEntity)

    suspend fun updateMedia(media: MediaEntity)

    suspend fun removeMedia(media: MediaEntity)

    /**
     * A nullable list; a missing single media also comes back as null.
     */
    suspend fun getMedia(): List<MediaEntity>?

    suspend fun getMediaByIdMedia(id: Int): MediaEntity?

    suspend fun getMediaByIdCategory(idCategory: Int): List<MediaEntity>
}
