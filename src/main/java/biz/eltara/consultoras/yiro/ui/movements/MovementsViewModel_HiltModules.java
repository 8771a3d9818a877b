/*
 * Registers MovementsViewModel with Hilt's view-model lookup in two halves that must agree on one
 * string, the class's fully qualified name. BindsModule, installed in ViewModelComponent, puts the
 * view model into a map under that key. KeyModule, installed in ActivityRetainedComponent, adds
 * the same string to the key set that marks which classes are injectable view models.
 */
package biz.eltara.consultoras.yiro.ui.movements;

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
        topLevelClass = MovementsViewModel.class
)
public final class MovementsViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("biz.eltara.consultoras.yiro.ui.movements.MovementsViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(MovementsViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // This string must match the StringKey on BindsModule exactly. If they differ, the key
            // set names an entry that the map does not contain.
            return "biz.eltara.consultoras.yiro.ui.movements.MovementsViewModel";
        }
    }
}
