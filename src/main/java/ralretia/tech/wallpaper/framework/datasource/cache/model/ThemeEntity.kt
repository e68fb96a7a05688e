/*
 * Defines the Room table that caches themes, one row per idTheme, with column names taken from
 * companion constants.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room does not generate idTheme, so callers must supply it. The name, flag and priority columns
 * share names with MediaEntity's columns but live in a separate table.
 */
@Entity(tableName = ThemeEntity.TABLE_NAME)
data class ThemeEntity constructor(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = ID_THEME)
    val idTheme: Int,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = IS_PRO)
    var isPro: Int,
    @ColumnInfo(name = IS_NEW)
    var isNew: Int,
    @ColumnInfo(name = IS_STATUS)
    var isStatus: Int,
    @ColumnInfo(name = PRIORITY)
    val priority: Int,
) {
    companion object {
        const val TABLE_NAME = "ThemeEntity"
        const val ID_THEME= "idTheme"
        const val NAME = "name"
        const val IS_PRO = "isPro"
        const val IS_NEW = "isNew"
        const val IS_STATUS = "isStatus"
        const val PRIORITY = "priority"
    }
}
