/*
 * Holds a root file as a JVM field, with an abstract getter that subclasses implement.
 */
package secret

import java.io.File

abstract class FileRoot(@JvmField val root: File) {
    abstract fun getRoot(): File
}
