/*
 * startDownLoad shows a progress dialog and launches a coroutine in the owner's lifecycle scope.
 * fetchFiles runs there on the IO dispatcher and sends each percent back to the main thread. A
 * failure other than cancellation opens the error dialog, and its Try again button calls
 * startDownLoad again with a new dialog and a new job. Every dialog registers its own ON_DESTROY
 * observer on the same lifecycle. The job field is shared by all runs, and the cancel button acts
 * on the latest one.
 */
package ralretia.tech.wallpaper.framework.presentation.preview.download

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.databinding.DialogDownloadBinding
import ralretia.tech.wallpaper.databinding.DialogDownloadErrorBinding
import ralretia.tech.wallpaper.util.setPreventDoubleClick
import timber.log.Timber
import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext

/**
 * Fetches a media's remote files into app storage (filesDir/<idMedia>/), with the progress dialog
 * while it runs and the error dialog on failure. The local paths are written into the media only
 * once every file is stored, then onSuccess runs on the main thread with the isHome it was given.
 */
class Downloader(
    private val lifecycle: Lifecycle,
    private val context: Context,
    private val logger: FirebaseAnalytics,
    private val onSuccess: (MediaModel, Boolean) -> Unit
) {
    /**
     * One HTTP client serves every file and every run of this instance.
     */
    private val client = OkHttpClient()
    /**
     * Holds only the most recently launched download and is replaced on each start.
     */
    private var job: Job? = null

    /**
     * The context parameter shadows the constructor's: dialogs use this one, while fetchFiles
     * stores files under the constructor's filesDir.
     */
    fun startDownLoad(context: Context, media: MediaModel, isHome: Boolean) {
        val binding = DialogDownloadBinding.inflate(LayoutInflater.from(context))
        val dialog = createDialog(context, binding.root)
        // A range of 0..100 matches the percent values that fetchFiles reports.
        binding.lpDownload.max = 100
        binding.lpDownload.progress = 0
        logger.logEvent("Download_Dialog_Show", Bundle.EMPTY)
        binding.imvCancel.setPreventDoubleClick {
            logger.logEvent("Download_Cancel_Tap", Bundle.EMPTY)
            // Cancelling makes ensureActive throw inside the read loop, and that exception ends in
            // the CancellationException branch below.
            job?.cancel()
            dialog.dismiss()
        }
        dialog.show()

        // The lifecycle's coroutineScope is cancelled when its owner is destroyed, so a running
        // download stops along with it.
        job = lifecycle.coroutineScope.launch {
            val localPaths = try {
                withContext(Dispatchers.IO) {
                    fetchFiles(media) { percent ->
                        withContext(Dispatchers.Main) { binding.lpDownload.progress = percent }
                    }
                }
            } catch (e: CancellationException) {
                // kotlinx CancellationException extends Exception, so it has to be caught first.
                // It is rethrown so the coroutine ends as cancelled and no error dialog appears.
                dialog.dismiss()
                throw e
            } catch (e: Exception) {
                Timber.e(e, "download failed: ${media.idMedia}")
                dialog.dismiss()
                // Reached for HTTP failures, missing bodies and I/O errors. Files already written
                // stay on disk, but the media is left unchanged.
                showDownloadError(context, media, isHome)
                return@launch
            }
            // Paths are written only after every file is stored. For a video item, remoteFiles
            // always holds VIDEO, so getValue finds it.
            if (media.typeMedia == MediaModel.TYPE_VIDEO) {
                media.localVideo = localPaths.getValue(VIDEO)
            } else {
                // A layer with no remote URL gets "", which clears any earlier local path for that
                // slot.
                media.localLayer_1 = localPaths[LAYER_1] ?: ""
                media.localLayer_2 = localPaths[LAYER_2] ?: ""
                media.localLayer_3 = localPaths[LAYER_3] ?: ""
            }
            dialog.dismiss()
            logger.logEvent("Download_Success", Bundle.EMPTY)
            // Runs on the main thread, because the lifecycle scope dispatches on Main.
            onSuccess(media, isHome)
        }
    }

    /**
     * The remote files of the media by name: the video alone for a video item, otherwise each
     * non-empty layer.
     */
    private fun remoteFiles(media: MediaModel): Map<String, String> {
        return if (media.typeMedia == MediaModel.TYPE_VIDEO) {
            mapOf(VIDEO to media.video)
        } else {
            // If only layer_1 and layer_2 are set, the result has two entries.
            mapOf(LAYER_1 to media.layer_1, LAYER_2 to media.layer_2, LAYER_3 to media.layer_3)
                .filterValues { it != "" }
        }
    }

    /**
     * Stores each remote file and returns its local path by name. Progress runs 0..100 over all
     * files together.
     */
    private suspend fun fetchFiles(
        media: MediaModel,
        onProgress: suspend (Int) -> Unit
    ): Map<String, String> {
        val files = remoteFiles(media)
        // Each media gets its own folder named after its idMedia. mkdirs does nothing when the
        // folder already exists, and a repeated download overwrites files with the same name.
        val folder = File(context.filesDir, media.idMedia.toString())
        folder.mkdirs()
        val result = HashMap<String, String>()
        var lastPercent = 0
        // Each map key becomes the file name, for example filesDir/42/layer_1.
        files.entries.forEachIndexed { index, (name, url) ->
            val target = File(folder, name)
            // execute blocks the thread, which is why fetchFiles runs on the IO dispatcher. use
            // closes the response even when an exception is thrown.
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    // A single failing file aborts the whole download.
                    throw IOException("HTTP ${response.code()} for $url")
                }
                // contentLength is -1 when the server sends no length.
                val total = body.contentLength()
                var read = 0L
                body.byteStream().use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            // A blocking read does not notice cancellation, so the job is checked
                            // before each 8 KiB chunk.
                            coroutineContext.ensureActive()
                            val count = input.read(buffer)
                            if (count < 0) break
                            output.write(buffer, 0, count)
                            read += count
                            // Without a content length, the file counts as done only at its end.
                            val filePart = if (total > 0) read.toDouble() / total else 0.0
                            // With 3 files, at index 1 and half read, (1 + 0.5) * 100 / 3 = 50.
                            val percent = ((index + filePart) * 100 / files.size).toInt()
                            // Reporting only changed values limits how often the code switches to
                            // the main thread.
                            if (percent != lastPercent) {
                                lastPercent = percent
                                onProgress(percent)
                            }
                        }
                    }
                }
            }
            // A path is recorded only once its file has been fully written.
            result[name] = target.absolutePath
        }
        // Truncation and unknown lengths can leave the last reported value below 100, so
        // completion is always reported explicitly.
        onProgress(100)
        return result
    }

    private fun showDownloadError(context: Context, media: MediaModel, isHome: Boolean) {
        val binding = DialogDownloadErrorBinding.inflate(LayoutInflater.from(context))
        val dialog = createDialog(context, binding.root)
        logger.logEvent("DownloadError_Dialog_Show", Bundle.EMPTY)
        binding.btnTryAgain.setPreventDoubleClick {
            logger.logEvent("DownloadError_TryAgain_Tap", Bundle.EMPTY)
            dialog.dismiss()
            // A retry fetches every file again, with a fresh dialog and job.
            startDownLoad(context, media, isHome)
        }
        binding.btnCancel.setPreventDoubleClick {
            logger.logEvent("DownloadError_Cancel_Tap", Bundle.EMPTY)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Not cancelable by touch or back; dismissed with the owner's ON_DESTROY.
     */
    private fun createDialog(context: Context, view: View): Dialog {
        val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
        // The transparent window lets the layout's own background show in place of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dismissing on ON_DESTROY keeps the dialog from outliving its owner's window.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialog.dismiss()
            }
        })
        return dialog
    }

    companion object {
        /**
         * These names serve both as map keys and as file names inside the media's folder.
         */
        private const val LAYER_1 = "layer_1"
        private const val LAYER_2 = "layer_2"
        private const val LAYER_3 = "layer_3"
        private const val VIDEO = "video"
    }
}
