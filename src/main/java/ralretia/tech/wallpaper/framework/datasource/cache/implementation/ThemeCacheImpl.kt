/*
 * Implements ThemeCacheDataSource by forwarding each call unchanged to ThemeDao. It holds no state
 * apart from that DAO reference.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.implementation

import ralretia.tech.wallpaper.business.data.cache.ThemeCacheDataSource
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.ThemeDao
import ralretia.tech.wallpaper.framework.datasource.cache.model.ThemeEntity

class ThemeCacheImpl(
    private val themeDao: ThemeDao
) : ThemeCacheDataSource {
    override suspend fun addTheme(theme: ThemeEntity) {
        themeDao.addTheme(theme)
    }

    override suspend fun updateTheme(theme: ThemeEntity) {
        themeDao.updateTheme(theme)
    }

    override suspend fun removeTheme(theme: ThemeEntity) {
        themeDao.removeTheme(theme)
    }

    /**
     * This return type is non-null, so callers need no null check, unlike getCategory and
     * getMedia.
     */
    override suspend fun getTheme(): List<ThemeEntity> {
        return themeDao.getTheme()
    }

    /**
     * Passes the DAO's nullable result through unchanged.
     */
    override suspend fun getThemeById(id: Int): ThemeEntity? {
        return themeDao.getThemeById(id)
    }
}
