/*
 * Holds one list helper whose lock is the InteractorEx object itself. The lock therefore orders
 * only calls made through this helper, not other access to the same list.
 */
package ralretia.tech.wallpaper.business.interactors

import ralretia.tech.wallpaper.business.domain.MediaModel

/**
 * List helpers used inside the sync blocks through with(InteractorEx).
 */
object InteractorEx {

    // Removes every entry with the item's idMedia; locked so concurrent sync launches don't clash
    @Synchronized
    fun MutableList<MediaModel>.removeFromList(item: MediaModel) {
        this.removeAll { it.idMedia == item.idMedia }
    }
}
