/*
 * Builds GetDummiesOneTimeUseCase objects for Dagger. get() takes a DummyRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in this factory, and newInstance can be called directly when a repository already
 * exists.
 */
package ralretia.tech.wallpaper.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.repository.DummyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDummiesOneTimeUseCase_Factory implements Factory<GetDummiesOneTimeUseCase> {
  private final Provider<DummyRepository> dummyRepositoryProvider;

  public GetDummiesOneTimeUseCase_Factory(Provider<DummyRepository> dummyRepositoryProvider) {
    this.dummyRepositoryProvider = dummyRepositoryProvider;
  }

  @Override
  public GetDummiesOneTimeUseCase get() {
    // Builds a new use case on every call; the provider's scope decides whether the
    // DummyRepository is shared.
    return newInstance(dummyRepositoryProvider.get());
  }

  public static GetDummiesOneTimeUseCase_Factory create(
      Provider<DummyRepository> dummyRepositoryProvider) {
    return new GetDummiesOneTimeUseCase_Factory(dummyRepositoryProvider);
  }

  public static GetDummiesOneTimeUseCase newInstance(DummyRepository dummyRepository) {
    return new GetDummiesOneTimeUseCase(dummyRepository);
  }
}
