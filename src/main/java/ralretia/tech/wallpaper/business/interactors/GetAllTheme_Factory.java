/*
 * Builds GetAllTheme objects for Dagger. get() takes a WallpaperRepository from the stored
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
public final class GetAllTheme_Factory implements Factory<GetAllTheme> {
  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  public GetAllTheme_Factory(Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
  }

  @Override
  public GetAllTheme get() {
    // Builds a new GetAllTheme on every call; whether the repository is shared depends on the
    // provider's own scope.
    return newInstance(wallpaperRepositoryProvider.get());
  }

  public static GetAllTheme_Factory create(
      Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    return new GetAllTheme_Factory(wallpaperRepositoryProvider);
  }

  public static GetAllTheme newInstance(WallpaperRepository wallpaperRepository) {
    return new GetAllTheme(wallpaperRepository);
  }
}
