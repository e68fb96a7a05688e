/*
 * Builds GetCategory objects for Dagger. get() takes a WallpaperRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider in
 * this factory, and newInstance can be called directly when a repository is already at hand.
 */
package ralretia.tech.wallpaper.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.repository.WallpaperRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCategory_Factory implements Factory<GetCategory> {
  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  public GetCategory_Factory(Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
  }

  @Override
  public GetCategory get() {
    // Builds a new GetCategory on every call; the provider decides whether the repository is
    // shared.
    return newInstance(wallpaperRepositoryProvider.get());
  }

  public static GetCategory_Factory create(
      Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    return new GetCategory_Factory(wallpaperRepositoryProvider);
  }

  public static GetCategory newInstance(WallpaperRepository wallpaperRepository) {
    return new GetCategory(wallpaperRepository);
  }
}
