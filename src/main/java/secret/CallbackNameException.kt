/*
 * An unchecked exception that carries a SQLite open-helper callback name alongside its wrapped
 * cause.
 */
package secret

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.OpenHelper.CallbackName

class CallbackNameException(val callbackName: CallbackName, override val cause: Throwable) : RuntimeException(cause)
