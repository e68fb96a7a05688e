/*
 * Builds UpdateMedia objects for Dagger. get() takes a WallpaperRepository from the stored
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
public final class UpdateMedia_Factory implements Factory<UpdateMedia> {
  private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

  public UpdateMedia_Factory(Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
  }

  @Override
  public UpdateMedia get() {
    // Builds a new UpdateMedia on every call; the provider's scope decides whether the repository
    // is shared.
    return newInstance(wallpaperRepositoryProvider.get());
  }

  public static UpdateMedia_Factory create(
      Provider<WallpaperRepository> wallpaperRepositoryProvider) {
    return new UpdateMedia_Factory(wallpaperRepositoryProvider);
  }

  public static UpdateMedia newInstance(WallpaperRepository wallpaperRepository) {
    return new UpdateMedia(wallpaperRepository);
  }
}
