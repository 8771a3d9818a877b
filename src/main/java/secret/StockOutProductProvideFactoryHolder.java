package secret;

import com.oblavan.home.stockoutproduct.viewmodels.StockOutProductViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of StockOutProductViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class StockOutProductProvideFactoryHolder {
    public static final StockOutProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new StockOutProductViewModel_HiltModules_KeyModule_ProvideFactory();
}
