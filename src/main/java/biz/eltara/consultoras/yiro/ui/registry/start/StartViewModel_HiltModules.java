/*
 * Registers StartViewModel with Hilt's view-model lookup through two bindings keyed by the same
 * fully qualified class-name string. One is a map entry in the view-model component and the other
 * is a key-set entry in the activity-retained component.
 */
package biz.eltara.consultoras.yiro.ui.registry.start;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = StartViewModel.class
)
public final class StartViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds the injected StartViewModel to the view-model map under its class name and exposes it
     * as the shared ViewModel type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("biz.eltara.consultoras.yiro.ui.registry.start.StartViewModel")
    public abstract ViewModel binds(StartViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same class-name string to the key set. It must stay identical to the map key in
     * BindsModule, or the two bindings no longer refer to the same view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.registry.start.StartViewModel";
    }
  }
}
