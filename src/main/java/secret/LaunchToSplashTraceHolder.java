/*
 * Keeps one factory instance, built when this class first loads and shared through FACTORY.
 */
package secret;

import com.oblavan.capabilities.performance.PerformanceModule_ProvideLaunchToSplashTraceFactory;

public abstract class LaunchToSplashTraceHolder {

    public static final PerformanceModule_ProvideLaunchToSplashTraceFactory FACTORY = new PerformanceModule_ProvideLaunchToSplashTraceFactory();

}
