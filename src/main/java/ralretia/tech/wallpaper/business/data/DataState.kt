/*
 * Generic result states for repository calls, each typed by the data it carries.
 */
package ralretia.tech.wallpaper.business.data

/**
 * Result wrapper emitted by the repositories. Error still carries the data the cache holds. Not
 * sealed, so callers may handle only the states they care about.
 */
abstract class DataState<T> {

    /**
     * Holds no data; the other two are data classes and so compare by value.
     */
    class Loading<T> : DataState<T>()

    data class Success<T>(val data: T) : DataState<T>()

    data class Error<T>(val data: T, val error: Exception) : DataState<T>()
}
