/*
 * Routes app logging through Timber and gates it on at least one planted tree, so nothing is
 * written while logging is off. Lambda overloads build their message only inside that gate, and
 * their tag defaults to the calling frame's file, line and method. String overloads pass a format
 * and its arguments to logWithPriority. The e and i variants can also hand the message to
 * RemoteLoggingHelper, which runs whether or not the gate is open. enableLogging and
 * disableLogging plant and uproot the trees that open and close the gate.
 */
package com.oblavan.core.logger

import android.util.Log
import timber.log.Timber

object Logger {


    /**
     * The default tag costs a stack capture on every call while logging is on, so pass a tag on
     * hot paths.
     */
    fun d(
        tag: String = this.resolveCallerTag(),
        message: () -> String,
        throwable: Throwable? = null
    ) = this.runIfLoggingEnabled {
        Timber.tag(tag).d(throwable, message())
    }

    /**
     * Passes no tag, so the planted tree derives one itself.
     */
    fun d(
        message: () -> String,
    ) {
        runIfLoggingEnabled {
            Timber.d(message())
        }
    }

    fun e(
        tag: String = this.resolveCallerTag(),
        message: () -> String,
        throwable: Throwable? = null,
        isRemoteLogsEnabled: Boolean = false
    ) {
        // Built outside the gate because remote logging needs the text even when no tree is
        // planted.
        val msg = message()
        if (isRemoteLogsEnabled) {
            val logger = RemoteLoggingHelper()
            logger.performRemoteLogging(
                tag = tag,
                message = msg,
                throwable = throwable
            )
        }
        return this.runIfLoggingEnabled {
            Timber.tag(tag).e(throwable, message())
        }
    }

    fun i(
        tag: String = this.resolveCallerTag(),
        message: () -> String,
        throwable: Throwable? = null,
        isRemoteLogsEnabled: Boolean = false
    ) {
        val msg = message()
        if (isRemoteLogsEnabled) {
            val logger = RemoteLoggingHelper()
            logger.performRemoteLogging(
                tag = tag,
                message = msg,
                throwable = throwable
            )
        }
        return this.runIfLoggingEnabled {
            Timber.tag(tag).i(throwable, message())
        }
    }

    fun v(
        tag: String = this.resolveCallerTag(),
        message: () -> String,
        throwable: Throwable? = null
    ) = this.runIfLoggingEnabled {
        Timber.tag(tag).v(throwable, message())
    }

    fun w(
        tag: String = this.resolveCallerTag(),
        message: () -> String,
        throwable: Throwable? = null
    ) = this.runIfLoggingEnabled {
        Timber.tag(tag).w(throwable, message())
    }


    /**
     * In these overloads the tag is required, and Timber fills the format string with args.
     */
    fun v(tag: String, message: String, vararg args: Any) {
        logWithPriority(Log.VERBOSE, tag, message, *args)
    }

    fun w(tag: String, message: String, vararg args: Any) {
        logWithPriority(Log.WARN, tag, message, *args)
    }

    fun wtf(tag: String, message: String, vararg args: Any) {
        logWithPriority(
            Log.ASSERT, tag, message,
            *args
        )
    }

    fun d(tag: String, message: String, vararg args: Any) {
        logWithPriority(Log.DEBUG, tag, message, *args)
    }

    /**
     * isRemoteLogsEnabled comes after the vararg, so callers can set it only by name.
     */
    fun e(tag: String, message: String, vararg args: Any, isRemoteLogsEnabled: Boolean = false) {
        if (isRemoteLogsEnabled) {
            val logger = RemoteLoggingHelper()
            // The remote copy gets the raw format string, without args applied.
            logger.performRemoteLogging(
                tag = tag,
                message = message,
                throwable = null
            )
        }
        logWithPriority(Log.ERROR, tag, message, *args)
    }

    fun i(tag: String, message: String, vararg args: Any, isRemoteLogsEnabled: Boolean = false) {
        if (isRemoteLogsEnabled) {
            val logger = RemoteLoggingHelper()
            logger.performRemoteLogging(
                tag = tag,
                message = message,
                throwable = null
            )
        }
        return logWithPriority(
            Log.INFO,
            tag,
            message,
            *args
        )
    }

    /**
     * A prefix match on this name also skips nested and lambda classes such as Logger$d$1, so the
     * frames of this object never become the caller tag.
     */
    private val loggerClassName = Logger::class.java.name

    // Tag of the first stack frame outside this logger (nested classes included)
    internal fun resolveCallerTag(): String {
        var callerTag = ""
        // Skips the stack capture when logging is off and returns an empty tag; e and i still
        // forward that empty tag to remote logging.
        if (Timber.treeCount > 0) {
            callerTag = Throwable().stackTrace
                .first { !it.className.startsWith(loggerClassName) }
                .run { getTagFromElement(this) }
        }
        return callerTag
    }

    private fun runIfLoggingEnabled(action: () -> Unit) {
        if (Timber.treeCount > 0) {
            action()
        }
    }

    private fun logWithPriority(
        priority: Int,
        tag: String,
        message: String,
        vararg args: Any,
    ) {
        // Priorities other than these six are dropped silently.
        when (priority) {
            Log.VERBOSE -> runIfLoggingEnabled {
                Timber.tag(tag).v(message, *args)
            }

            Log.INFO -> runIfLoggingEnabled {
                Timber.tag(tag).i(message, *args)
            }

            Log.WARN -> runIfLoggingEnabled {
                Timber.tag(tag).w(message, *args)
            }

            Log.DEBUG -> runIfLoggingEnabled {
                Timber.tag(tag).d(message, *args)
            }

            Log.ERROR -> runIfLoggingEnabled {
                Timber.tag(tag).e(message, *args)
            }

            Log.ASSERT -> runIfLoggingEnabled {
                Timber.tag(tag).wtf(message, *args)
            }

            else -> {}
        }
    }

    fun disableLogging() {
        // Logs before uprooting so the message still reaches the trees.
        d { "Logging disabled" }
        Timber.uprootAll()
    }

    fun enableLogging() {
        // Planted first so the next message is recorded; each call adds another tree, so calling
        // this twice writes every line twice.
        Timber.plant(DebugTree())
        d { "Logging enabled" }

    }

    internal fun getTagFromElement(element: StackTraceElement): String {
        return "(${element.fileName}:${element.lineNumber}) :${element.methodName}"
    }
}
