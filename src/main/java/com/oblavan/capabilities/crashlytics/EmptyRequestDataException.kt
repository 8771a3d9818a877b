/*
 * An Exception that adds nothing beyond its message, so reportNonFatalExceptions accepts it.
 */
package com.oblavan.capabilities.crashlytics

class EmptyRequestDataException(message: String): Exception(message) {
}
