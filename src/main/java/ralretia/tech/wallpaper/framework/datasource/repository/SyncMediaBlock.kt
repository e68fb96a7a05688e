/*
 * Reconciles a network media list with the local media cache. Each network item gets the given
 * category and a media type chosen from idTheme, and each non-empty asset path gets a prefix. The
 * item is then updated in the cache if an entry with its idMedia exists, or added otherwise. Each
 * matched cached entry is removed from caches, so once every per-item coroutine has finished,
 * whatever is left in caches is deleted from the cache data source.
 */
package ralretia.tech.wallpaper.framework.datasource.repository

import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.business.domain.mapToEntity
import ralretia.tech.wallpaper.business.interactors.InteractorEx
import ralretia.tech.wallpaper.framework.datasource.cache.model.mapToDomain
import ralretia.tech.wallpaper.util.Constants

private suspend fun CoroutineScope.syncMediaBlock(impl: WallpaperRepositoryImpl, networks: List<MediaModel>, idCategory: Int, idTheme: Int, caches: MutableList<MediaModel>) {

    // An async block finishes only after its child launches do, so the await below ensures every
    // item has been handled before leftovers are deleted.
    val syncJob: Deferred<Unit> = async {
        networks.forEach {
            launch {
                it.idCategory = idCategory

                // Splitting on underscore turns "en_fr" into ["en", "fr"], while an empty string
                // gives [""].
                val listDisplayName = it.nameDisplay.split("_")
                val listLanguageHidden = it.languageHidden.split("_")
                val listLanguageShow = it.languageShow.split("_")
                val currentLang: String = Locale.getDefault().language
                // Only ID_LIVE gives the video type; every other theme id gives the 3D type.
                it.typeMedia = if (idTheme == Constants.ID_LIVE) MediaModel.TYPE_VIDEO else MediaModel.TYPE_3D
                // Empty paths stay empty, so no prefix is added for a missing asset.
                if (it.layer_1 != "") {
                    it.layer_1 = with(impl) { it.layer_1.addTextPrefix() }
                }
                if (it.layer_2 != "") {
                    it.layer_2 = with(impl) { it.layer_2.addTextPrefix() }
                }
                if (it.layer_3 != "") {
                    it.layer_3 = with(impl) { it.layer_3.addTextPrefix() }
                }
                if (it.video != "") {
                    it.video = with(impl) { it.video.addTextPrefix() }
                }
                if (it.thumbnail != "") {
                    it.thumbnail = with(impl) { it.thumbnail.addTextPrefix() }
                }
                if (it.icon != "") {
                    it.icon = with(impl) { it.icon.addTextPrefix() }
                }

                val item = impl.mediaCacheDataSource.getMediaByIdMedia(it.idMedia)
                if (item != null) {
                    if (listLanguageShow.isEmpty()) {
                        if (listLanguageShow.find { str -> str == currentLang } != null) {
                            impl.syncMediaChild(listDisplayName, it, item, currentLang)
                        }
                    } else {
                        // With languageHidden "vi_ja", a device language of "en" runs
                        // syncMediaChild and "ja" skips it. runCatching keeps a failure here from
                        // cancelling sibling items.
                        if (listLanguageHidden.find { str -> str == currentLang } == null) {
                            runCatching {
                                impl.syncMediaChild(listDisplayName, it, item, currentLang)
                            }
                        }
                    }
                    with(InteractorEx) {
                        // Removing the match keeps this entry out of the deletion loop at the end.
                        caches.removeFromList(item.mapToDomain())
                    }
                    impl.mediaCacheDataSource.updateMedia(it.mapToEntity())
                } else {
                    // A failed insert is swallowed, so that item is simply left uncached.
                    runCatching {
                        impl.mediaCacheDataSource.addMedia(it.mapToEntity())
                    }
                }
            }
        }
    }
    syncJob.await()
    // What remains matched no network idMedia.
    caches.forEach {
        impl.mediaCacheDataSource.removeMedia(it.mapToEntity())
    }
}
