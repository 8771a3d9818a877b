package secret

import android.content.Context
import android.database.sqlite.SQLiteDatabase

// Manages holding onto the instance of a database controller (this way it is only created once when it is needed.)
internal class LocalDatabaseController(context: Context) {

    private val database: LocalDatabaseHelper

    /**
     * The helper is built from the module list first, because each module's register call needs
     * the finished helper.
     */
    init {

        // Setup the database modules.
        val modules = mutableListOf<DatabaseModule2>(EventsTableMigration())

        // Initialize the database.
        database = LocalDatabaseHelper(context, modules)

        // Register the modules.
        modules.forEach { it.register(database) }
    }

    // Gets the Database.  If necessary will create it.
    fun getDatabase(): SQLiteDatabase {
        // writableDatabase may create or upgrade the database on its first call, so this call can
        // be slow.
        return database.writableDatabase ?: throw IllegalAccessException("Cannot get a database that is null.")
    }

    companion object SingletonHolder {
        private lateinit var controller: LocalDatabaseController
        private val lock = Any()

        val instance: LocalDatabaseController
            get() {
                // Checked again under the lock so that two threads passing the first check
                // together still create only one controller.
                if (!::controller.isInitialized) {
                    synchronized(lock) {
                        if (!::controller.isInitialized) {
                            controller = LocalDatabaseController(AppContextHolder.context())
                        }
                    }
                }
                return controller
            }
    }
}
