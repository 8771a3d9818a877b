/*
 * Registers RechargeViewModel with Hilt's view-model lookup under the class's fully qualified
 * name. BindsModule, in ViewModelComponent, binds the view model into a map with that string key.
 * KeyModule, in ActivityRetainedComponent, adds the same string to the key set that marks which
 * classes are injectable view models. The key and the map entry must carry identical strings for
 * the view model to be found.
 */
package biz.eltara.consultoras.yiro.ui.recharge;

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
        topLevelClass = RechargeViewModel.class
)
public final class RechargeViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("biz.eltara.consultoras.yiro.ui.recharge.RechargeViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(RechargeViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This value must equal the StringKey on BindsModule exactly. A mismatch leaves a key
            // in the set that has no matching map entry.
            return "biz.eltara.consultoras.yiro.ui.recharge.RechargeViewModel";
        }
    }
}
