package secret;

import com.oblavan.order.myorder.viewmodels.MyOrderViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of MyOrderViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class MyOrderViewModelKeyFactoryHolder {
    public static final MyOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new MyOrderViewModel_HiltModules_KeyModule_ProvideFactory();
}
