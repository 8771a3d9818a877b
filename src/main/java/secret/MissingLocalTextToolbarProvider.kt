/*
 * Default for LocalTextToolbar whose Nothing type means reading it unprovided never returns
 * normally.
 */
package secret


private val MissingLocalTextToolbarProvider: () -> Nothing =
    {
        noLocalProvidedFor("LocalTextToolbar")
    }
