/*
 * Connects screens to the wallpaper use cases. Each public method starts a coroutine in
 * viewModelScope and returns its Job, which ends when the ViewModel is cleared. Most methods
 * collect a DataState flow from one use case and pass the resulting lists either to a LiveData or
 * to caller callbacks run on the main thread. The three category LiveData are separate holders, so
 * a screen only sees the list filled by the method it calls.
 */
package ralretia.tech.wallpaper.framework.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import timber.log.Timber
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.domain.CategoryModel
import ralretia.tech.wallpaper.business.domain.DummyModel
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.business.interactors.GetAllTheme
import ralretia.tech.wallpaper.business.interactors.GetCategory
import ralretia.tech.wallpaper.business.interactors.GetDummiesOneTimeUseCase
import ralretia.tech.wallpaper.business.interactors.GetDummiesUseCase
import ralretia.tech.wallpaper.business.interactors.GetMedia
import ralretia.tech.wallpaper.business.interactors.GetMediaById
import ralretia.tech.wallpaper.business.interactors.UpdateMedia

@HiltViewModel
class CommonViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getDummiesUseCase: GetDummiesUseCase,
    private val getDummiesOneTimeUseCase: GetDummiesOneTimeUseCase,
    private val getAllTheme: GetAllTheme,
    private val getCategory: GetCategory,
    private val getMedia: GetMedia,
    private val getMediaById: GetMediaById,
    private val updateMedia: UpdateMedia
) : ViewModel() {

    /**
     * Filled only by getDummies; updated on every Success emission.
     */
    private val _dummiesLiveData = MutableLiveData<List<DummyModel>>()
    val dummiesLiveData: LiveData<List<DummyModel>>
        get() = _dummiesLiveData

    /**
     * Written by the two-argument getCategoryByIdTheme, including the calls made for each theme
     * from getAllTheme.
     */
    private val _categoryLiveData = MutableLiveData<List<CategoryModel>>()
    val categoryLiveData: LiveData<List<CategoryModel>>
        get() = _categoryLiveData

    /**
     * Fed by the LiveData form of getMediaCategoryById through postValue.
     */
    private val _mediaLiveData = MutableLiveData<List<MediaModel>>()
    val mediaLiveData: LiveData<List<MediaModel>>
        get() = _mediaLiveData

    /**
     * Fed only by getCategoryLive, independently of the other two category holders.
     */
    private val _categoryLive = MutableLiveData<List<CategoryModel>>()
    val categoryLive: LiveData<List<CategoryModel>>
        get() = _categoryLive

    /**
     * Fed only by getCategoryParallax.
     */
    private val _categoryParallax = MutableLiveData<List<CategoryModel>>()
    val categoryParallax: LiveData<List<CategoryModel>>
        get() = _categoryParallax

    fun getDummies() = viewModelScope.launch {
        // The flow may emit several times, so observers can receive a new list for each Success.
        getDummiesUseCase.invoke(true).collect { state ->
            when (state) {
                is DataState.Success -> {
                    // Error and Loading only log; the last delivered list stays in place.
                    Timber.e("getDummies ${state.data?.size}")
                    _dummiesLiveData.value = state.data
                }
                is DataState.Error -> {
                    Timber.e("getDummies ${state.error}")
                }
                is DataState.Loading -> {
                    Timber.e("getDummies loading")
                }
            }
        }
    }

    fun getDummiesOneTime() = viewModelScope.launch {
        // A single suspend result rather than a flow; none of the outcomes updates any LiveData.
        when (val state = getDummiesOneTimeUseCase.invoke()) {
            is DataState.Success -> {
                Timber.e("getDummiesOneTime ${state.data?.size}")
            }
            is DataState.Error -> {
                Timber.e("getDummiesOneTime ${state.error}")
            }
            is DataState.Loading -> {
            }
        }
    }

    fun getAllTheme() = viewModelScope.launch {
        // Here getAllTheme without parentheses is the injected use case property, not this method.
        getAllTheme.invoke(true).collect { state ->
            if (state is DataState.Success) {
                for (theme in state.data) {
                    // Each theme launches its own coroutine and writes to the same LiveData. For
                    // example, themes 1, 2 and 3 start three collectors, and categoryLiveData ends
                    // up with whichever non-empty list arrives last.
                    getCategoryByIdTheme(theme.idTheme, true)
                }
            }
        }
    }

    /**
     * Runs on viewModelScope's main dispatcher, so setting value directly is allowed.
     */
    fun getCategoryByIdTheme(idTheme: Int, isFetch: Boolean) = viewModelScope.launch {
        getCategory.invoke(idTheme, isFetch).collect { state ->
            if (state is DataState.Success<List<CategoryModel>>) {
                // Empty results are skipped, so the previous list remains instead of being
                // cleared.
                if (state.data.isNotEmpty()) {
                    _categoryLiveData.value = state.data
                }
            }
        }
    }

    fun getMediaCategoryById(idCategory: Int, idTheme: Int, isFetch: Boolean) =
        viewModelScope.launch {
            // Error emissions are only logged and do not reach mediaLiveData.
            getMedia.invoke(idCategory, idTheme, isFetch).collect {
                when (it) {
                    is DataState.Success<List<MediaModel>> -> {
                        if (it.data.isNotEmpty()) {
                            // postValue can be called from any thread, but several posts made
                            // before the main thread runs deliver only the last one.
                            _mediaLiveData.postValue(it.data)
                        }
                        Timber.d("getMediaCategoryById: ${it.data}")
                    }
                    is DataState.Error -> {
                        Timber.d("Error: ${it.data}")
                    }
                }
            }
        }

    fun updateMediaEntity(mediaModel: MediaModel) =
        viewModelScope.launch {
            // Nothing is observed or reported back; the caller can only track the returned Job.
            updateMedia.invoke(mediaModel)
        }


    /**
     * Collects on IO and switches to Main only to run the callback. An empty list in either state
     * means onComplete is never called.
     */
    fun getCategoryByIdTheme(idTheme: Int, isFetch: Boolean, onComplete: (List<CategoryModel>) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            getCategory.invoke(idTheme, isFetch).collect { state ->
                when (state) {
                    is DataState.Success<List<CategoryModel>> -> {
                        if (state.data.isNotEmpty()) {
                            Timber.d("getCategoryByIdTheme ${state.data}")
                            withContext(Dispatchers.Main) {
                                onComplete(state.data)
                            }
                        }
                    }
                    is DataState.Error -> {
                        // Error states carry a list too, and a non-empty one is handed to
                        // onComplete the same way as a Success.
                        if (state.data.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                onComplete(state.data)
                            }
                        }
                    }
                }
            }

        }

    fun getMediaCategoryById(
        idCategory: Int,
        idTheme: Int,
        isFetch: Boolean,
        onComplete: (List<MediaModel>) -> Unit,
        onError: () -> Unit
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike the LiveData form, this overload turns errors into callbacks.
            getMedia.invoke(idCategory, idTheme, isFetch).collect {
                when (it) {
                    is DataState.Success<List<MediaModel>> -> {
                        if (it.data.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                onComplete(it.data)
                            }
                        }
                        Timber.d("getMediaCategoryById: ${it.data}")
                    }
                    is DataState.Error -> {
                        // An Error with data calls onComplete and then onError. For example, an
                        // Error holding 5 items first delivers those 5 items, then signals the
                        // failure.
                        if (it.data.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                onComplete(it.data)
                            }
                        }
                        // onError runs for every Error, even when its list is empty.
                        withContext(Dispatchers.Main) { onError() }
                        Timber.d("Error: ${it.data}")
                    }
                }
            }
        }

    /**
     * Same filtering as the callback overload: a non-empty list from Success or Error replaces the
     * current value.
     */
    fun getCategoryLive(idTheme: Int, isFetch: Boolean) = viewModelScope.launch {
        getCategory.invoke(idTheme, isFetch).collect { state ->
            if (state is DataState.Success) {
                if (state.data.isNotEmpty()) {
                    _categoryLive.value = state.data
                }
            } else if (state is DataState.Error) {
                if (state.data.isNotEmpty()) {
                    _categoryLive.value = state.data
                }
            }
        }
    }

    /**
     * Same logic as getCategoryLive, but writes to its own holder so the two screens do not
     * overwrite each other.
     */
    fun getCategoryParallax(idTheme: Int, isFetch: Boolean) = viewModelScope.launch {
        getCategory.invoke(idTheme, isFetch).collect { state ->
            if (state is DataState.Success) {
                if (state.data.isNotEmpty()) {
                    _categoryParallax.value = state.data
                }
            } else if (state is DataState.Error) {
                if (state.data.isNotEmpty()) {
                    _categoryParallax.value = state.data
                }
            }
        }
    }

    fun getMediaById(idMedia: Int, onComplete: (MediaModel) -> Unit) =
        viewModelScope.launch(Dispatchers.IO) {
            // Only Success is handled. Other states are dropped silently, so onComplete may never
            // run.
            getMediaById.invoke(idMedia).collect { state ->
                when (state) {
                    is DataState.Success<MediaModel> -> {
                        // The callback may be called once for each Success the flow emits.
                        withContext(Dispatchers.Main) {
                            onComplete(state.data)
                        }
                    }
                }
            }
        }
}
