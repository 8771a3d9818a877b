/*
 * Contract reporting whether a class is supported and supplying a SchemaFactory for it.
 */
package secret;

public interface MessageInfoProvider {
  boolean isSupported(Class type);

  SchemaFactory getFactory(Class type);
}
