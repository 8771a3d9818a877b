/*
 * Extension helpers on Throwable for suppressed exceptions and stack traces.
 */
package secret

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Skips self-suppression, which Throwable.addSuppressed rejects with an exception. The call inside
 * resolves to the member method, not back to this extension.
 */
@SinceKotlin(version = "1.1")
public fun Throwable.addSuppressed(exception: Throwable) { if (this !== exception) this.addSuppressed(exception) }

@SinceKotlin(version = "1.4")
public val Throwable.suppressedExceptions: List<Throwable> get() = this.suppressed.asList()

@SinceKotlin(version = "1.4")
public fun Throwable.stackTraceToString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    printStackTrace(printWriter)
    printWriter.flush()
    return stringWriter.toString()
}

public val Throwable.stackTrace: Array<StackTraceElement> get() = getStackTrace()!!
