/*
 * Carries one iap flag, which defaults to true.
 */
package ralretia.tech.wallpaper.framework

data class CheckIapEvent(val iap: Boolean = true)
