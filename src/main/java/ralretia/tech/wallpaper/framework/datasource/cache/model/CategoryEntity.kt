package ralretia.tech.wallpaper.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The three text fields default to empty strings, but priority comes after them with no default,
 * so a call that omits them must pass priority by name.
 */
@Entity(tableName = CategoryEntity.TABLE_NAME)
data class CategoryEntity(
    @PrimaryKey
    @ColumnInfo(name = ID_CATEGORY)
    val idCategory: Int,

    @ColumnInfo(name = ID_THEME)
    var idTheme: Int,

    @ColumnInfo(name = NAME)
    var name: String,

    @ColumnInfo(name = IS_PRO)
    var isPro: Int,

    @ColumnInfo(name = IS_NEW)
    var isNew: Int,

    @ColumnInfo(name = IS_STATUS)
    var isStatus: Int,

    @ColumnInfo(name = NAME_DISPLAY)
    var nameDisplay: String = "",

    @ColumnInfo(name = LANGUAGE_HIDDEN)
    var languageHidden: String = "",

    @ColumnInfo(name = LANGUAGE_SHOW)
    var languageShow: String = "",

    @ColumnInfo(name = PRIORITY)
    val priority: Int,

    ) {
    companion object {
        const val TABLE_NAME = "CategoryEntity"

        const val ID_CATEGORY = "idCategory"
        const val ID_THEME = "idTheme"
        const val NAME = "name"
        /**
         * The flags isPro, isNew and isStatus are stored as Int columns, not Boolean.
         */
        const val IS_PRO = "isPro"
        const val IS_NEW = "isNew"
        const val IS_STATUS = "isStatus"
        const val NAME_DISPLAY = "nameDisplay"
        const val LANGUAGE_HIDDEN = "languageHidden"
        const val LANGUAGE_SHOW = "languageShow"
        const val PRIORITY = "priority"
    }
}
