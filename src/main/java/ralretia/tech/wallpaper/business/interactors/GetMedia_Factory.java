/*
 * Builds GetMedia objects for Dagger. get() takes a WallpaperRepository from the stored provider
 * and hands it to newInstance, which calls the constructor. create wraps a provider in this
 * factory, and newInstance can be called directly when a repository already exists.
 */
package ralretia.tech.wallpaper.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.repository.WallpaperRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMedia_Factory implements Factory<GetMedia> {
  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  public GetMedia_Factory(Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
  }

  @Override
  public GetMedia get() {
    // Builds a new GetMedia on every call; the provider decides whether the repository is shared.
    return newInstance(wallpaperRepositoryProvider.get());
  }

  public static GetMedia_Factory create(Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    return new GetMedia_Factory(wallpaperRepositoryProvider);
  }

  public static GetMedia newInstance(WallpaperRepository wallpaperRepository) {
    return new GetMedia(wallpaperRepository);
  }
}
