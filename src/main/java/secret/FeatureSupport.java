/*
 * Declares one boolean check that implementations answer to tell whether they are supported.
 */
package secret;

public interface FeatureSupport {
  boolean isSupported();
}
