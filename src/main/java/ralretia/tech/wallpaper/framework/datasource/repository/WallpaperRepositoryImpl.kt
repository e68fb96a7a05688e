/*
 * Serves themes, categories and media to callers as flows of DataState, reading the local cache
 * and, when asked to fetch, merging network data into it first. Each list getter emits Loading,
 * then either the cached list or, after a fetch, the list read again from the cache once a sync
 * step has written the network rows and deleted cached rows the network no longer returns. Sync
 * steps pick a localized name from "|"-separated names using the device language. For media, they
 * also carry over local file paths of layers and videos that were already downloaded. Failures are
 * caught and turned into an Error that still carries the current cached list.
 */
package ralretia.tech.wallpaper.framework.datasource.repository

import android.util.Log
import java.io.File
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.data.cache.CategoryCacheDataSource
import ralretia.tech.wallpaper.business.data.cache.MediaCacheDataSource
import ralretia.tech.wallpaper.business.data.cache.ThemeCacheDataSource
import ralretia.tech.wallpaper.business.data.network.WallpaperNetworkDataSource
import ralretia.tech.wallpaper.business.data.repository.WallpaperRepository
import ralretia.tech.wallpaper.business.domain.CategoryModel
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.business.domain.ThemeModel
import ralretia.tech.wallpaper.business.domain.mapToEntity
import ralretia.tech.wallpaper.di.AppDispatchers
import ralretia.tech.wallpaper.framework.datasource.cache.model.MediaEntity
import ralretia.tech.wallpaper.framework.datasource.cache.model.mapToDomain
import ralretia.tech.wallpaper.framework.datasource.network.model.response.category.mapToDomain
import ralretia.tech.wallpaper.framework.datasource.network.model.response.media.mapToDomain
import ralretia.tech.wallpaper.framework.datasource.network.model.response.theme.mapToDomain
import ralretia.tech.wallpaper.util.Constants

/**
 * Takes the network source, three cache sources and the dispatchers; the theme and media caches
 * are internal, so other code in the same module can reach them.
 */
class WallpaperRepositoryImpl(
    private val wallpaperNetworkDataSource: WallpaperNetworkDataSource,
    internal val themeCacheDataSource: ThemeCacheDataSource,
    private val categoryCacheDataSource: CategoryCacheDataSource,
    internal val mediaCacheDataSource: MediaCacheDataSource,
    private val appDispatchers: AppDispatchers,
) : WallpaperRepository {

    /**
     * With isFetch false no network call is made. The Error uses a fixed message and drops the
     * thrown exception's text. Its cache read runs in the collector's context because catch sits
     * downstream of flowOn.
     */
    override suspend fun getAllTheme(isFetch: Boolean): Flow<DataState<List<ThemeModel>>> =
        flow {
            emit(DataState.Loading())
            val listCache = themeCacheDataSource.getTheme().mapToDomain()
            if (!isFetch) {
                emit(DataState.Success(listCache))
                return@flow
            }
            val listNetwork = wallpaperNetworkDataSource.getAllTheme().mapToDomain()
            // Passes a mutable copy because syncTheme strips the matched ids out of it to find
            // which cached themes to delete.
            syncTheme(cacheList = listCache.toMutableList(), networkList = listNetwork)
            Timber.d("Hiheihihe")
            // Read again after syncing, so the emitted list is what storage now holds rather than
            // the raw network list.
            val sync = themeCacheDataSource.getTheme().mapToDomain()
            emit(DataState.Success(sync))
        }.flowOn(appDispatchers.io).catch {
            val error = Exception("Error while getTheme")
            val list = themeCacheDataSource.getTheme().mapToDomain()
            emit(DataState.Error(data = list, error = error))
        }


    override suspend fun getCategoryByIdTheme(
        idTheme: Int,
        isFetch: Boolean,
    ): Flow<DataState<List<CategoryModel>>> = flow {
        emit(DataState.Loading())
        // Sorted by priority before mapping, so the cached and synced results share one ordering.
        val listCache =
            categoryCacheDataSource.getCategoryByIdTheme(idTheme).sortedBy { it.priority }
                .mapToDomain()
        if (!isFetch) {
            emit(DataState.Success(listCache))
            return@flow
        }
        val listNetwork =
            wallpaperNetworkDataSource.getCategoryByIdTheme(idTheme)
                .sortedBy { it.priority }.mapToDomain()
        // idTheme goes along because each network category is assigned it before being stored.
        syncCategory(listCache.toMutableList(), listNetwork, idTheme)
        val sync =
            categoryCacheDataSource.getCategoryByIdTheme(idTheme)
                .sortedBy { it.priority }.mapToDomain()
        emit(DataState.Success(sync))
    }.flowOn(appDispatchers.io).catch { throwable ->
        val error = Exception(throwable.message)
        val list =
            categoryCacheDataSource.getCategoryByIdTheme(idTheme)
                .sortedBy { it.priority }.mapToDomain()
        emit(DataState.Error(data = list, error = error))
    }

    override suspend fun getMediaByIdCategory(
        idCategory: Int,
        idTheme: Int,
        isFetch: Boolean,
    ): Flow<DataState<List<MediaModel>>> = flow {
        emit(DataState.Loading())
        val listCache =
            mediaCacheDataSource.getMediaByIdCategory(idCategory).sortedBy { it.priority }
                .mapToDomain()
        if (!isFetch) {
            emit(DataState.Success(listCache))
            return@flow
        }
        val listNetwork =
            wallpaperNetworkDataSource.getMediaByIdCategory(idCategory)
                .sortedBy { it.priority }
                .mapToDomain()
        // Both ids are passed: the category id is stamped on each media item and the theme id
        // picks its media type.
        syncMedia(listCache.toMutableList(), listNetwork, idCategory, idTheme)
        val sync =
            mediaCacheDataSource.getMediaByIdCategory(idCategory).sortedBy { it.priority }
                .mapToDomain()
        emit(DataState.Success(sync))
    }.flowOn(appDispatchers.io).catch { throwable ->
        Timber.e("getDummiesOneTime ${throwable.message}")
        val error = Exception(throwable.message)
        val list =
            mediaCacheDataSource.getMediaByIdCategory(idCategory).sortedBy { it.priority }
                .mapToDomain()
        emit(DataState.Error(data = list, error = error))
    }

    // Network themes replace the cached ones; cached themes missing from the network are dropped
    private suspend fun syncTheme(
        cacheList: MutableList<ThemeModel>,
        networkList: List<ThemeModel>,
    ): Unit = withContext(appDispatchers.default) {
        // Example: cached ids 1,2,3 and network ids 2,4 leave 1 and 3 in cacheList; 2 and 4 are
        // then added and 1 and 3 removed.
        networkList.forEach { network ->
            cacheList.removeFromList(network)
        }
        networkList.forEach { themeCacheDataSource.addTheme(it.mapToEntity()) }
        cacheList.forEach { themeCacheDataSource.removeTheme(it.mapToEntity()) }
    }

    /**
     * Mutates each network model in place, setting its theme id and replacing its raw name with
     * the localized one before storing. It then deletes the cached categories of this theme whose
     * ids were not in the network list. The language is read once per sync from the default
     * Locale.
     */
    private suspend fun syncCategory(
        cacheList: MutableList<CategoryModel>,
        networkList: List<CategoryModel>,
        idTheme: Int,
    ): Unit = withContext(appDispatchers.io) {
        val languageLocal = Locale.getDefault().language
        networkList.forEach { category ->
            category.idTheme = idTheme
            syncCategoryChild(category.name.split("|"), category, languageLocal)
            cacheList.removeAll { it.idCategory == category.idCategory }
        }
        networkList.forEach { categoryCacheDataSource.addCategory(it.mapToEntity()) }
        cacheList.forEach { categoryCacheDataSource.removeCategory(it.mapToEntity()) }
    }

    // nameParts holds language code / name pairs; the first name is the fallback
    private fun syncCategoryChild(
        nameParts: List<String>,
        category: CategoryModel,
        language: String,
    ) {
        // Example with parts en|Nature|vi|Forest and language vi: at i=0 there is no match, and 0
        // is not size-2, so nothing is set. At i=2 the codes match and the name becomes Forest.
        // With language fr, i=2 also misses and equals size-2, so the name falls back to Nature. A
        // single part makes the range empty and leaves the name untouched.
        for (i in 0..nameParts.size - 2 step 2) {
            if (nameParts[i] == language) {
                category.name = nameParts[i + 1]
                break
            }
            if (i == nameParts.size - 2)
                category.name = nameParts[1]

        }
    }

    /**
     * Mirrors syncCategory for media. Each network item gets the category id, a media type and a
     * localized name, and may take local file paths from the cached row with the same media id.
     * Then all network items are written and the unmatched cached ones are deleted.
     */
    private suspend fun syncMedia(
        cacheList: MutableList<MediaModel>,
        networkList: List<MediaModel>,
        idCategory: Int,
        idTheme: Int,
    ): Unit = withContext(appDispatchers.default) {
        val languageLocal = Locale.getDefault().language
        networkList.forEach { media ->
            media.idCategory = idCategory
            // A theme id equal to Constants.ID_LIVE marks video media; every other theme yields
            // TYPE_3D.
            media.typeMedia = if (idTheme == Constants.ID_LIVE) MediaModel.TYPE_VIDEO else MediaModel.TYPE_3D
            // A cached row is needed to keep already downloaded layer paths; without one, the
            // media's own row stands in, so only its name is picked and it is inserted with the
            // local paths it came with.
            val cached = mediaCacheDataSource.getMediaByIdMedia(media.idMedia)
            syncMediaChild(media.name.split("|"), media, cached ?: media.mapToEntity(), languageLocal)
            cacheList.removeAll { it.idMedia == media.idMedia }
        }
        networkList.forEach { mediaCacheDataSource.addMedia(it.mapToEntity()) }
        cacheList.forEach { mediaCacheDataSource.removeMedia(it.mapToEntity()) }
    }

    fun String.addTextPrefix(): String {
        return if (!this.contains(HTTP_URL)) {
            "${HTTP_URL}${this}"
        } else {
            this
        }
    }

    // Keeps the downloaded layers when the cached media still matches and its files exist
    internal fun syncMediaChild(
        nameParts: List<String>,
        media: MediaModel,
        mediaEntity: MediaEntity,
        language: String,
    ) {
        // Same pair parsing as syncCategoryChild: the first name is used when no code matches the
        // language.
        for (i in 0..nameParts.size - 2 step 2) {
            if (nameParts[i] == language) {
                media.name = nameParts[i + 1]
                break
            }
            if (i == nameParts.size - 2)
                media.name = nameParts[1]
        }
        // && binds tighter than ||, so this reads (all three layer URLs match OR the video
        // matches) AND the local layer files still exist (layer 3 only when the media has one);
        // only then are the cached local layer paths carried over to the network model.
        if ((media.layer_1 == mediaEntity.layer_1
                    && media.layer_2 == mediaEntity.layer_2
                    && media.layer_3 == mediaEntity.layer_3
                    || media.video == mediaEntity.video)
            && File(mediaEntity.localLayer_1).exists()
            && File(mediaEntity.localLayer_2).exists()
            && (media.layer_3 == "" || File(mediaEntity.localLayer_3).exists())
        ) {
            // All three local paths move together, so a media item without a third layer still
            // receives the cached localLayer_3 as it is. Example: changed layer URLs with an
            // unchanged video URL and both layer files present still reach this point.
            media.localLayer_1 = mediaEntity.localLayer_1
            media.localLayer_2 = mediaEntity.localLayer_2
            media.localLayer_3 = mediaEntity.localLayer_3
        }
        // A downloaded video is kept while its URL still matches and the file exists
        if (media.video == mediaEntity.video && File(mediaEntity.localVideo).exists()) {
            // Checked apart from the layer branch, so the video path can be kept even when the
            // layer paths are not.
            media.localVideo = mediaEntity.localVideo
        }
        Timber.d("hiendxxxxx AAAAAA ${media.thumbnail} ")
    }


    @Synchronized
    internal fun MutableList<ThemeModel>.removeFromList(item: ThemeModel) {
        this.removeAll { it.idTheme == item.idTheme }
    }

    @Synchronized
    private fun MutableList<CategoryModel>.removeFromList(item: CategoryModel) {
        val matchedItem =
            this.firstOrNull { it.idCategory == item.idCategory }
        matchedItem?.let {
            Log.d("IGIGUGUYGUYGUUY", "removeFromList: ")
            this.remove(it)
        }
    }


    /**
     * Writes the model straight to the media cache, with no network call and no DataState wrapper.
     */
    override suspend fun updateMedia(mediaModel: MediaModel) {
        mediaCacheDataSource.updateMedia(mediaModel.mapToEntity())
    }

    /**
     * Reads only the cache. When no row has this id, the flow ends after Loading with no Success
     * or Error. It has no flowOn or catch, so it runs in the collector's context and exceptions
     * reach the collector.
     */
    override suspend fun getMediaById(idMedia: Int): Flow<DataState<MediaModel>> = flow {
        emit(DataState.Loading())
        val mediaEntity = mediaCacheDataSource.getMediaByIdMedia(idMedia)
        mediaEntity?.let {
            emit(DataState.Success(it.mapToDomain()))
        }
    }

    private val HTTP_URL = "https://"
}
