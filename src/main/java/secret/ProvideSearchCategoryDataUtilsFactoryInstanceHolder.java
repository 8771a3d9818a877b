/*
 * Holds one factory instance in INSTANCE, built once at class initialization and shared by every
 * reader.
 */
package secret;

import com.oblavan.common.di.CommonModule_Companion_ProvideSearchCategoryDataUtilsFactory;

public abstract class ProvideSearchCategoryDataUtilsFactoryInstanceHolder {
    public static final CommonModule_Companion_ProvideSearchCategoryDataUtilsFactory INSTANCE = new CommonModule_Companion_ProvideSearchCategoryDataUtilsFactory();
}
