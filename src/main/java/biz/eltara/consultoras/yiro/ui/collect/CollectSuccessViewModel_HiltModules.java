/*
 * Registers CollectSuccessViewModel for Hilt view model creation. BindsModule adds the instance to
 * the ViewModelComponent map under the class's fully qualified name. KeyModule adds that identical
 * name to the key set held in ActivityRetainedComponent.
 */
package biz.eltara.consultoras.yiro.ui.collect;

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
    topLevelClass = CollectSuccessViewModel.class
)
public final class CollectSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the concrete type to ViewModel with no body. The literal key here and the one in
     * KeyModule.provide have to be edited together.
     */
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.collect.CollectSuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectSuccessViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.collect.CollectSuccessViewModel";
    }
  }
}
