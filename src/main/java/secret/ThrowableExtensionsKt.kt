package secret

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

@SinceKotlin(version = "1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) { if (this !== exception) IMPLEMENTATIONS.addSuppressed(this, exception) }

@SinceKotlin(version = "1.4")
public val Throwable.suppressedExceptions: List<Throwable> get() = IMPLEMENTATIONS.getSuppressed(this)

@SinceKotlin(version = "1.4")
public fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    // Flushing first makes sure all buffered output is in the string.
    printWriter.flush()
    return stringWriter.toString()
}

/**
 * `!!` throws if getStackTrace returns null.
 */
public val Throwable.stackTrace: Array<StackTraceElement> get() = getStackTrace()!!
