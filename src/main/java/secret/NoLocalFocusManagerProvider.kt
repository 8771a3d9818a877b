/*
 * Lambda that, when called, calls noLocalProvidedFor with the LocalFocusManager name.
 */
package secret


internal val NoLocalFocusManagerProvider = { noLocalProvidedFor("LocalFocusManager") }
