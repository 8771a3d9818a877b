/*
 * A lambda typed to return Nothing that calls noLocalProvidedFor for LocalAutofillTree.
 */
package secret


internal val missingAutofillTree: () -> Nothing = { noLocalProvidedFor("LocalAutofillTree") }
