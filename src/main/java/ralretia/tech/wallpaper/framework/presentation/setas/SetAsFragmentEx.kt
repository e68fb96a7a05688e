/*
 * Extension functions of SetAsFragment for applying media. One hands the download to the
 * fragment's downloader. The other turns a stored MediaModel into a WallpaperModel, saves it with
 * DataUtils where GLWallpaperService reads it, and opens the system live-wallpaper picker.
 */
package ralretia.tech.wallpaper.framework.presentation.setas

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import com.ralretia.wallpaper.model.LayerModel
import com.ralretia.wallpaper.model.WallpaperModel
import com.ralretia.wallpaper.service.GLWallpaperService
import com.ralretia.wallpaper.utils.DataUtils
import ralretia.tech.wallpaper.business.domain.MediaModel

/**
 * onDownloadSuccess applies the media once its files are stored.
 */
internal fun SetAsFragment.startDownload(mediaModel: MediaModel, isHome: Boolean) {
    // With no context, or with no downloader, nothing is started.
    context?.let {
        downloader?.startDownLoad(it, mediaModel, isHome)
    }
}

/**
 * Stores the local media as the engine's wallpaper model and opens the live-wallpaper chooser for
 * GLWallpaperService; startForResult handles its answer. The chooser itself offers home or home
 * and lock, so isHome is not passed on.
 */
internal fun SetAsFragment.setAsHomeScreen(media: MediaModel, isHome: Boolean) {
    val ctx = context ?: return
    val model = if (media.typeMedia == MediaModel.TYPE_VIDEO) {
        WallpaperModel(media.idMedia, WallpaperModel.TYPE_VIDEO, arrayListOf(LayerModel("", media.localVideo)))
    } else {
        // Empty layer paths are dropped and the rest keep their order, so layers "a", "", "c" give
        // a model with two layers.
        val layers = listOf(media.localLayer_1, media.localLayer_2, media.localLayer_3)
            .filter { it != "" }
            .mapTo(ArrayList()) { LayerModel("", it) }
        WallpaperModel(media.idMedia, WallpaperModel.TYPE_3D, layers)
    }
    // Saved before the picker opens, because the wallpaper service loads the stored model each
    // time it is shown.
    DataUtils.setDataWallpaper(ctx, model)
    startForResult.launch(
        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(ctx, GLWallpaperService::class.java)
        )
    )
}
