package secret;

import com.oblavan.order.quickview.viewModels.QuickViewViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of QuickViewViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class QuickViewViewModelKeyFactoryHolder {
    public static final QuickViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new QuickViewViewModel_HiltModules_KeyModule_ProvideFactory();
}
