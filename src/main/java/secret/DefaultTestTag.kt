/*
 * Lambda returning one fixed test tag string on every call.
 */
package secret

val DefaultTestTag: () -> String = { "DEFAULT_TEST_TAG" }
