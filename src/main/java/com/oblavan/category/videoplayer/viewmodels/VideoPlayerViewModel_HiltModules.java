/*
 * Registers VideoPlayerViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map keyed by its fully qualified
 * class name. KeyModule, installed in the ActivityRetainedComponent, adds that same name to a key
 * set. The two string literals must stay identical, or the key set and the map would disagree.
 */
package com.oblavan.category.videoplayer.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = VideoPlayerViewModel.class
)
public final class VideoPlayerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel")
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.oblavan.category.videoplayer.viewmodels.VideoPlayerViewModel";
    }
  }
}
