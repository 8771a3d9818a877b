package secret;

import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of PendingOrdersViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class PendingOrdersKeyProvideFactoryHolder {
    public static final PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
}
