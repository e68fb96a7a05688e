/*
 * Reconciles network themes with the theme cache by launching one coroutine per theme in the
 * receiver scope. Each coroutine updates the cached row with the same idTheme, or adds the theme
 * if no such row exists. The function does not wait for these coroutines, so caches shows the
 * removals only once they finish.
 */
package ralretia.tech.wallpaper.framework.datasource.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ralretia.tech.wallpaper.business.domain.ThemeModel
import ralretia.tech.wallpaper.business.domain.mapToEntity
import ralretia.tech.wallpaper.framework.datasource.cache.model.mapToDomain

private suspend fun CoroutineScope.syncThemeBlock(impl: WallpaperRepositoryImpl, networks: List<ThemeModel>, caches: MutableList<ThemeModel>) {
    
   networks.forEach {
       launch {
           val item = impl.themeCacheDataSource.getThemeById(it.idTheme)
           // Matched themes leave caches, so caches ends up holding only cached themes that are
           // missing from the network list.
           if (item != null) {
               with(impl) {
                   caches.removeFromList(item.mapToDomain())
               }
               impl.themeCacheDataSource.updateTheme(it.mapToEntity())
           } else {
               impl.themeCacheDataSource.addTheme(it.mapToEntity())
           }
       }
    }
}
