/*
 * Turns a MediaModel into its two outgoing shapes: a MediaEntity row for the local database and a
 * MediaDto for the server. The entity keeps everything the cache needs, local file paths included.
 * The DTO splits the model into plain properties plus a list of key/value meta fields. Both
 * mappings only read the model and never change it.
 */
package ralretia.tech.wallpaper.business.domain

import ralretia.tech.wallpaper.framework.datasource.cache.model.MediaEntity
import ralretia.tech.wallpaper.framework.datasource.network.model.response.media.MediaCustomFields
import ralretia.tech.wallpaper.framework.datasource.network.model.response.media.MediaDto

/**
 * isShowPreview, timeLoadCD and loadCdSuccess are not copied, so the cache never stores preview or
 * load state.
 */
fun MediaModel.mapToEntity(): MediaEntity {
    // Property names match one to one, so a new MediaModel field needs its own entity property and
    // table column before it can be cached.
    return MediaEntity(
        idMedia = this.idMedia,
        idCategory = this.idCategory,
        name = this.name,
        isPro = this.isPro,
        isNew = this.isNew,
        isStatus = this.isStatus,
        nameDisplay = this.nameDisplay,
        languageShow = this.languageShow,
        languageHidden = this.languageHidden,
        typeMedia = this.typeMedia,
        priority = this.priority,
        thumbnail = this.thumbnail,
        layer_1 = this.layer_1,
        layer_2 = this.layer_2,
        layer_3 = this.layer_3,
        localLayer_1 = this.localLayer_1,
        localLayer_2 = this.localLayer_2,
        localLayer_3 = this.localLayer_3,
        indexExo = this.indexExo,
        localVideo = this.localVideo,
        video = this.video,
        icon = this.icon
    )
}

/**
 * Language and display-name values leave as key/value meta fields, not DTO properties. Local
 * paths, video, indexExo and the load and preview flags are not sent at all.
 */
fun MediaModel.mapToDto(): MediaDto {
    // A fresh list on every call, filled in a fixed order: languageHidden, languageShow,
    // nameDisplay, then the three layers. The DTO therefore always carries exactly six entries in
    // that order.
    val listCustomFields = mutableListOf<MediaCustomFields>()
    listCustomFields.add(
        MediaCustomFields(
            MediaCustomFields.LANGUAGE_HIDDEN,
            languageHidden
        )
    )
    listCustomFields.add(
        MediaCustomFields(
            MediaCustomFields.LANGUAGE_SHOW,
            languageShow
        )
    )
    listCustomFields.add(
        MediaCustomFields(
            MediaCustomFields.NAME_DISPLAY,
            nameDisplay
        )
    )
    // Layer URLs exist only as meta fields, because MediaDto takes no layer properties.
    listCustomFields.add(
        MediaCustomFields(
            MediaCustomFields.LAYER_1,
            layer_1
        )
    )
    listCustomFields.add(
        MediaCustomFields(
            MediaCustomFields.LAYER_2,
            layer_2
        )
    )
    listCustomFields.add(
        MediaCustomFields(
            MediaCustomFields.LAYER_3,
            layer_3
        )
    )

    // idMedia is sent under the DTO's id property, and the other plain properties keep their
    // names.
    return MediaDto(
        id = idMedia,
        idCategory = idCategory,
        name = name,
        isPro = isPro,
        isNew = isNew,
        thumbnail = thumbnail,
        isStatus = isStatus,
        priority = priority,
        typeMedia = typeMedia,
        icon = icon,
        customFields = listCustomFields
    )
}
