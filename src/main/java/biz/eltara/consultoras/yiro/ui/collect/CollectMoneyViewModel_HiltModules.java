/*
 * Hooks CollectMoneyViewModel into Hilt's view model lookup with two modules. BindsModule, in
 * ViewModelComponent, maps the fully qualified class name to the instance. KeyModule, in
 * ActivityRetainedComponent, adds the same name to the key set.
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
    topLevelClass = CollectMoneyViewModel.class
)
public final class CollectMoneyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete class to ViewModel with no method body. This key string must match the
     * one KeyModule.provide returns, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.collect.CollectMoneyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CollectMoneyViewModel viewmodel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.collect.CollectMoneyViewModel";
    }
  }
}
