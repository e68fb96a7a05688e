/*
 * Builds the real data layer through the app's module providers, with a Room database in the app
 * context and Retrofit on the test server, then drives it through the interactors. Each interactor
 * returns a Flow of DataState that is collected to completion. The tests check the Loading and
 * then Success or Error sequence, when the server is called, and what the cache keeps between
 * calls. The default locale is set to Vietnamese before each test and restored afterwards.
 */
package ralretia.tech.wallpaper.framework.datasource.repository

import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import ralretia.tech.wallpaper.AppTest
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.domain.MediaModel
import ralretia.tech.wallpaper.business.interactors.GetCategory
import ralretia.tech.wallpaper.business.interactors.GetMedia
import ralretia.tech.wallpaper.business.interactors.GetMediaById
import ralretia.tech.wallpaper.business.interactors.UpdateMedia
import ralretia.tech.wallpaper.di.AppDispatchers
import ralretia.tech.wallpaper.di.CacheImplModule
import ralretia.tech.wallpaper.di.NetworkImplModule
import ralretia.tech.wallpaper.di.RepositoryModule
import ralretia.tech.wallpaper.di.RetrofitModule
import ralretia.tech.wallpaper.di.RoomModule
import ralretia.tech.wallpaper.framework.datasource.cache.database.AppDatabase
import ralretia.tech.wallpaper.util.Constants

/** The data layer as the app's modules build it: Room in the app's context, Retrofit on the stand-in server. */
class WallpaperRepositoryImplTest : AppTest() {
    private lateinit var db: AppDatabase
    private lateinit var getCategory: GetCategory
    private lateinit var getMedia: GetMedia
    private lateinit var getMediaById: GetMediaById
    private lateinit var updateMedia: UpdateMedia
    /**
     * The default locale is saved because Locale.setDefault changes it for the whole JVM. closeDb
     * puts it back.
     */
    private val locale = Locale.getDefault()

    @Before
    fun buildRepository() {
        // Category and media names are emitted in the device language, so this locale selects the
        // Vietnamese names asserted below.
        Locale.setDefault(Locale("vi"))
        db = RoomModule.provideAppDatabase(context)
        val api = RetrofitModule.provideWallpaperApi(RetrofitModule.provideRetrofit())
        // One repository joins the network source, the theme, category and media caches on the
        // same database, and the dispatchers. All four interactors share it and therefore one
        // cache.
        val repository = RepositoryModule.provideWallpaperRepository(
            NetworkImplModule.provideWallpaperNetworkDataSource(api),
            CacheImplModule.provideThemeCacheDataSource(RoomModule.provideThemeDao(db)),
            CacheImplModule.provideCategoryCacheDataSource(RoomModule.provideCategoryDao(db)),
            CacheImplModule.provideMediaCacheDataSource(RoomModule.provideMediaDao(db)),
            AppDispatchers(),
        )
        getCategory = GetCategory(repository)
        getMedia = GetMedia(repository)
        getMediaById = GetMediaById(repository)
        updateMedia = UpdateMedia(repository)
    }

    @After
    fun closeDb() {
        // Closes the database built for this test, since each test builds a new one.
        db.close()
        Locale.setDefault(locale)
    }

    /**
     * Collects the whole flow with runBlocking. This returns only when the flow completes.
     */
    private fun <T> states(flow: suspend () -> Flow<DataState<T>>) = runBlocking { flow().toList() }

    private fun <T> last(flow: suspend () -> Flow<DataState<T>>) = states(flow).last()

    @Test
    fun fetchStoresTheServersCategoriesAndEmitsThemByPriorityInTheDeviceLanguage() {
        // A fetch emits Loading first and Success last. Success lists categories by priority, 102,
        // 101, 103, not by id.
        val states = states { getCategory(Constants.ID_LIVE, true) }
        assertTrue(states.first() is DataState.Loading)
        val categories = (states.last() as DataState.Success).data
        assertEquals(listOf(102, 101, 103), categories.map { it.idCategory })
        assertEquals(listOf("Truu tuong", "Thien nhien", "Vu tru"), categories.map { it.name })
        // A later read without fetch returns the same list from the cache.
        assertEquals(categories, (last { getCategory(Constants.ID_LIVE, false) } as DataState.Success).data)
    }

    @Test
    fun withoutFetchOnlyTheCacheAnswers_aServerFailureEmitsErrorWithTheCachedList() {
        // An empty cache with no fetch gives Success with an empty list and makes no server
        // request.
        assertEquals(DataState.Success(emptyList<Any>()), last { getCategory(Constants.ID_LIVE, false) })
        assertEquals(emptyList<String>(), server.requests)

        val cached = (last { getCategory(Constants.ID_LIVE, true) } as DataState.Success).data
        server.setFailing(true)
        // With the server failing, the fetch ends in Error, and that Error still carries the list
        // cached by the earlier fetch. Only the two fetches reach the server.
        val error = last { getCategory(Constants.ID_LIVE, true) } as DataState.Error
        assertEquals(cached, error.data)
        assertEquals(listOf("GET /themes/1/categories", "GET /themes/1/categories"), server.requests)
    }

    @Test
    fun mediaSyncKeepsLocalLayerPathsOnlyWhileTheirFilesExist() {
        // Each call fetches again and picks media 2012. single throws if the id is missing or
        // appears twice.
        fun owl() = (last { getMedia(201, Constants.ID_3D, true) } as DataState.Success).data.single { it.idMedia == 2012 }
        assertEquals("Cu meo", owl().name) // fetched first: the device language's name
        val layer1 = File(context.filesDir, "owl_1.png").apply { writeText("1") }
        val layer2 = File(context.filesDir, "owl_2.png").apply { writeText("2") }
        // Stores local paths for both layers on the cached item. The next fetch shows whether the
        // sync keeps them.
        runBlocking { updateMedia(owl().copy(localLayer_1 = layer1.path, localLayer_2 = layer2.path)) }

        val kept = owl()
        assertEquals(MediaModel.TYPE_3D, kept.typeMedia)
        assertEquals(listOf(layer1.path, layer2.path), listOf(kept.localLayer_1, kept.localLayer_2))

        // Deleting only the second layer's file blanks both paths after the next sync.
        layer2.delete()
        assertEquals(listOf("", ""), owl().let { listOf(it.localLayer_1, it.localLayer_2) })

        val live = (last { getMedia(101, Constants.ID_LIVE, true) } as DataState.Success).data
        // Every media in the Live theme's category is typed as video.
        assertEquals(listOf(MediaModel.TYPE_VIDEO), live.map { it.typeMedia }.distinct())
    }

    @Test
    fun getMediaByIdAnswersFromTheCache_anUnknownIdEmitsOnlyLoading() {
        // Fills the cache first, because getMediaById answers from it.
        last { getMedia(201, Constants.ID_3D, true) }
        assertEquals(2011, (last { getMediaById(2011) } as DataState.Success).data.idMedia)
        // An id not in the cache emits Loading and then completes, with no Success or Error.
        val states = states { getMediaById(9999) }
        assertEquals(1, states.size)
        assertTrue(states.single() is DataState.Loading)
    }
}
