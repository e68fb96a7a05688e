/*
 * Defines the Room table that caches media rows and converts those rows into the business layer's
 * MediaModel. Each column name comes from a companion constant, so the annotations and any query
 * text share one spelling. The two mapToDomain functions turn a single row, or a whole list of
 * rows, into domain objects after they are read from the cache.
 */
package ralretia.tech.wallpaper.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ralretia.tech.wallpaper.business.domain.MediaModel

/**
 * Room does not generate idMedia, so every row must already carry its id when it is written. The
 * var properties can be changed on an instance, but a change reaches the table only when the row
 * is written again. indexExo defaults to 0 both in Kotlin and in the column definition. Because
 * localVideo comes after it, a caller that leaves out indexExo must pass localVideo by name.
 */
@Entity(tableName = MediaEntity.TABLE_NAME)
data class MediaEntity constructor(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = ID_MEDIA)
    val idMedia: Int,
    @ColumnInfo(name = ID_CATEGORY)
    var idCategory: Int,
    @ColumnInfo(name = NAME)
    var name: String,
    @ColumnInfo(name = IS_PRO)
    var isPro: Int,
    @ColumnInfo(name = IS_NEW)
    var isNew: Int,
    @ColumnInfo(name = IS_STATUS)
    var isStatus: Int,
    @ColumnInfo(name = NAME_DISPLAY)
    var nameDisplay: String,
    @ColumnInfo(name = LANGUAGE_HIDDEN)
    var languageHidden: String,
    @ColumnInfo(name = LANGUAGE_SHOW)
    var languageShow: String,
    @ColumnInfo(name = TYPE_MEDIA)
    var typeMedia: Int,
    @ColumnInfo(name = PRIORITY)
    val priority: Int,
    @ColumnInfo(name = THUMBNAIL)
    val thumbnail: String,
    @ColumnInfo(name = ICON)
    val icon: String,
    @ColumnInfo(name = LAYER_1)
    val layer_1: String,
    @ColumnInfo(name = LAYER_2)
    val layer_2: String,
    @ColumnInfo(name = LAYER_3)
    val layer_3: String,
    @ColumnInfo(name = VIDEO)
    val video: String,
    @ColumnInfo(name = LOCAL_LAYER_1)
    val localLayer_1: String,
    @ColumnInfo(name = LOCAL_LAYER_2)
    val localLayer_2: String,
    @ColumnInfo(name = LOCAL_LAYER_3)
    val localLayer_3: String,
    @ColumnInfo(name = INDEX_EXO, defaultValue = "0")
    var indexExo: Int = 0,
    @ColumnInfo(name = LOCAL_VIDEO)
    val localVideo: String,
) {
    /**
     * Changing any of these strings renames a column or the table in the Room schema, so an
     * existing database then needs a migration. LOCAL_VIDEO maps to local_video, unlike the
     * camelCase property names, so hand-written queries must use the constant rather than the
     * property name.
     */
    companion object {
        const val TABLE_NAME = "MediaEntity"
        const val ID_MEDIA = "idMedia"
        const val ID_CATEGORY = "idCategory"
        const val NAME = "name"
        const val IS_PRO = "isPro"
        const val IS_NEW = "isNew"
        const val IS_STATUS = "isStatus"
        const val NAME_DISPLAY = "nameDisplay"
        const val LANGUAGE_HIDDEN = "languageHidden"
        const val LANGUAGE_SHOW = "languageShow"
        const val TYPE_MEDIA = "typeMedia"
        const val PRIORITY = "priority"
        const val THUMBNAIL = "thumbnail"
        const val ICON = "icon"
        const val LAYER_1 = "layer_1"
        const val LAYER_2 = "layer_2"
        const val LAYER_3 = "layer_3"
        const val VIDEO = "video"
        const val LOCAL_LAYER_1 = "localLayer_1"
        const val LOCAL_LAYER_2 = "localLayer_2"
        const val LOCAL_LAYER_3 = "localLayer_3"
        const val INDEX_EXO = "indexExo"
        const val LOCAL_VIDEO = "local_video"
    }
}

/**
 * Copies every field one to one.
 */
fun MediaEntity.mapToDomain(): MediaModel {
    // Arguments are passed by name, so the order of fields here and in MediaModel's constructor
    // does not have to match.
    return MediaModel(
        idMedia = idMedia,
        idCategory = idCategory,
        name = name,
        isPro = isPro,
        isNew = isNew,
        isStatus = isStatus,
        nameDisplay = nameDisplay,
        languageHidden = languageHidden,
        languageShow = languageShow,
        typeMedia = typeMedia,
        priority = priority,
        thumbnail = thumbnail,
        layer_1 = layer_1,
        layer_2 = layer_2,
        layer_3 = layer_3,
        localVideo = localVideo,
        localLayer_1 = localLayer_1,
        localLayer_2 = localLayer_2,
        localLayer_3 = localLayer_3,
        indexExo = indexExo,
        video = video,
        icon = icon
    )
}

/**
 * Rows are mapped in their original order, one model per row, and an empty list gives an empty
 * list.
 */
fun List<MediaEntity>.mapToDomain(): List<MediaModel> {
    return map { it.mapToDomain() }
}
