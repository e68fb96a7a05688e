/*
 * Injects Dispatchers.IO for blocking database and network work and Dispatchers.Default for CPU
 * work into the repositories.
 */
package ralretia.tech.wallpaper.di

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the repositories run their work on.
 */
class AppDispatchers @Inject constructor() {
    val io: CoroutineDispatcher = Dispatchers.IO
    val default: CoroutineDispatcher = Dispatchers.Default
}
