/*
 * Default factory for LocalConfiguration; its Nothing type shows that it never returns normally.
 */
package secret


object NoLocalConfigurationProvider : Function0<Nothing> {
  override fun invoke(): Nothing {
        noLocalProvidedFor("LocalConfiguration")
    }
}
