/*
 * Combines the dummy cache and network sources into DataState results for callers. getDummies
 * returns a cold Flow that emits Loading and then a Success or Error built from the Room cache, so
 * the cache is always what gets shown. getDummiesOneTime returns one result taken from the
 * network. Both fall back to the cached list when something throws.
 */
package ralretia.tech.wallpaper.framework.datasource.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ralretia.tech.wallpaper.business.data.DataState
import ralretia.tech.wallpaper.business.data.cache.DummyCacheDataSource
import ralretia.tech.wallpaper.business.data.network.DummyNetworkDataSource
import ralretia.tech.wallpaper.business.data.repository.DummyRepository
import ralretia.tech.wallpaper.business.domain.DummyModel
import ralretia.tech.wallpaper.business.domain.mapToEntity
import ralretia.tech.wallpaper.di.AppDispatchers
import ralretia.tech.wallpaper.framework.datasource.cache.model.mapToDomain
import ralretia.tech.wallpaper.framework.datasource.network.model.response.mapToDomain

class DummyRepositoryImpl(
    private val dummyCacheDataSource: DummyCacheDataSource,
    private val dummyNetworkDataSource: DummyNetworkDataSource,
    private val appDispatchers: AppDispatchers,
) : DummyRepository {

    // Cache first; with a fetch the network list is stored and the cache read again
    override suspend fun getDummies(isFetch: Boolean): Flow<DataState<List<DummyModel>>> = flow {
        // Emitted before any I/O so collectors can show progress; it carries no data.
        emit(DataState.Loading())
        // Read even when fetching, though then only the re-read after the network save is emitted.
        val listCache = dummyCacheDataSource.getDummies().mapToDomain()
        if (!isFetch) {
            emit(DataState.Success(listCache))
            return@flow
        }
        // Each item is saved with its own addDummy call, so a failure partway leaves the earlier
        // items stored. Items pass from DTO to model to entity.
        dummyNetworkDataSource.getDummies().mapToDomain().forEach {
            dummyCacheDataSource.addDummy(it.mapToEntity())
        }
        // Reading back from the cache means the result also includes rows cached earlier that the
        // network did not return.
        emit(DataState.Success(dummyCacheDataSource.getDummies().mapToDomain()))
    }.flowOn(appDispatchers.io).catch { throwable ->
        val list = dummyCacheDataSource.getDummies().mapToDomain()
        // This catch sits after flowOn, so its cache read runs in the collector's context. The
        // error holds a new Exception built only from the message.
        emit(DataState.Error(data = list, error = Exception(throwable.message)))
    }

    // Network only; on failure the cached list comes back with the error
    override suspend fun getDummiesOneTime(): DataState<List<DummyModel>> =
        withContext(appDispatchers.io) {
            try {
                DataState.Success(dummyNetworkDataSource.getDummies().mapToDomain())
            } catch (e: Exception) {
                // If this cache read also throws, that exception leaves the function.
                DataState.Error(dummyCacheDataSource.getDummies().mapToDomain(), e)
            }
        }
}
