/*
 * Builds a FrameworkDatabase from an existing open helper's settings, including its context,
 * resolved file name, callback and data-loss policy. The helper's write-ahead logging flag is then
 * applied to the new database.
 */
package secret

import androidx.sqlite.db.SupportSQLiteCompat
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import java.io.File

class OpenHelperFactory(private val openHelper: FrameworkSQLiteOpenHelper) : () -> FrameworkDatabase {
    override fun invoke(): FrameworkDatabase  =
        FrameworkDatabase(
            openHelper.context,
                if (openHelper.name != null && openHelper.useNoBackupDirectory) {
                    // With a name and the no-backup flag set, the file goes in the no-backup files
                    // directory as an absolute path. Otherwise the bare name, which may be null,
                    // is passed through.
                    val value = File(SupportSQLiteCompat.Api21Impl.getNoBackupFilesDir(openHelper.context), openHelper.name)
                    value.absolutePath } else {
                openHelper.name },
            EmptyDatabaseCallback(),
            openHelper.callback,
            openHelper.allowDataLossOnRecovery).apply {
                SupportSQLiteCompat.Api16Impl.setWriteAheadLoggingEnabled(this, openHelper.writeAheadLoggingEnabled)
            }
}
