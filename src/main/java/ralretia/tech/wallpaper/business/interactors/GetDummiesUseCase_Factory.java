/*
 * Builds GetDummiesUseCase objects for Dagger. get() takes a DummyRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in
 * this factory, and newInstance can be used directly with an existing repository.
 */
package ralretia.tech.wallpaper.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.repository.DummyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDummiesUseCase_Factory implements Factory<GetDummiesUseCase> {
  private final Provider<DummyRepository> dummyRepositoryProvider;

  public GetDummiesUseCase_Factory(Provider<DummyRepository> dummyRepositoryProvider) {
    this.dummyRepositoryProvider = dummyRepositoryProvider;
  }

  @Override
  public GetDummiesUseCase get() {
    // Builds a new GetDummiesUseCase on every call; the provider decides repository sharing.
    return newInstance(dummyRepositoryProvider.get());
  }

  public static GetDummiesUseCase_Factory create(
      Provider<DummyRepository> dummyRepositoryProvider) {
    return new GetDummiesUseCase_Factory(dummyRepositoryProvider);
  }

  public static GetDummiesUseCase newInstance(DummyRepository dummyRepository) {
    return new GetDummiesUseCase(dummyRepository);
  }
}
