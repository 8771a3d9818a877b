/*
 * Keeps one shared factory instance, created once when the JVM first initializes this class.
 */
package secret;

import com.oblavan.common.di.CommonModule_Companion_ProvideIOCoroutineDispatcherFactory;

public abstract class ProvideIOCoroutineDispatcherFactoryInstanceHolder {
    public static final CommonModule_Companion_ProvideIOCoroutineDispatcherFactory INSTANCE = new CommonModule_Companion_ProvideIOCoroutineDispatcherFactory();
}
