/*
 * ViewModel with no state and no dependencies, created through Hilt's ViewModel factory.
 */
package ralretia.tech.wallpaper.framework.presentation.common

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NavViewModel @Inject constructor() : ViewModel()
