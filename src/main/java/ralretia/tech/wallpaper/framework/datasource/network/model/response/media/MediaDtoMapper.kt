/*
 * Turns media responses into domain MediaModel values. Plain fields are copied, and the display
 * name, three layers, video and language settings are looked up by name in customFields.
 */
package ralretia.tech.wallpaper.framework.datasource.network.model.response.media

import ralretia.tech.wallpaper.business.domain.MediaModel

fun MediaDto.mapToDomain(): MediaModel {
    // The four local fields are always set to empty strings here; nothing in this mapper fills
    // them.
    return MediaModel(
        idCategory = idCategory,
        idMedia = id,
        name = name,
        isPro = isPro,
        isNew = isNew,
        isStatus = isStatus,
        thumbnail = thumbnail,
        icon = icon,
        nameDisplay = customFields.find {
            // find returns the first matching entry, so with duplicate names the earliest wins. A
            // missing display name falls back to name, while the other lookups fall back to an
            // empty string.
            it.name == MediaCustomFields.NAME_DISPLAY
        }?.value ?: name,
        layer_1 = customFields.find {
            // A missing layer entry gives an empty string rather than null, and the same holds for
            // each of the three layers.
            it.name == MediaCustomFields.LAYER_1
        }?.value.orEmpty(),
        layer_2 = customFields.find {
            it.name == MediaCustomFields.LAYER_2
        }?.value.orEmpty(),
        layer_3 = customFields.find {
            it.name == MediaCustomFields.LAYER_3
        }?.value.orEmpty(),
        video = customFields.find {
            // The video field is filled only from the VIDEO_2 entry.
            it.name == MediaCustomFields.VIDEO_2
        }?.value.orEmpty(),
        priority = priority,
        languageHidden = customFields.find {
            it.name == MediaCustomFields.LANGUAGE_HIDDEN
        }?.value.orEmpty(),
        languageShow = customFields.find {
            it.name == MediaCustomFields.LANGUAGE_SHOW
        }?.value.orEmpty(),
        localLayer_1 = "", localLayer_2 = "", localLayer_3 = "", localVideo = ""
    )
}

/**
 * Keeps list order one-to-one, and an empty list maps to an empty list.
 */
fun List<MediaDto>.mapToDomain(): List<MediaModel> {
    return this.map { it.mapToDomain() }
}
