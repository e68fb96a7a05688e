package ralretia.tech.wallpaper.framework.presentation.common

/**
 * The host of the screens, for their loading and error states (BaseFragment.onAttach).
 */
interface DataStateChangeListener
