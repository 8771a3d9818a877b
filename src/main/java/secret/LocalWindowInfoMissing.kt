/*
 * Returns Nothing, so calling it never completes normally for LocalWindowInfo.
 */
package secret


private val LocalWindowInfoMissing : ( ) -> Nothing = {
    noLocalProvidedFor("LocalWindowInfo")
}
