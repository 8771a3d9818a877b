/*
 * Suspends to ask the shared preferences migration whether it should run, passing null as the
 * current data.
 */
package secret

import androidx.datastore.migrations.SharedPreferencesMigration

class SharedPrefsMigrationContinuation(private val sharedPrefsMigration: SharedPreferencesMigration<Any?>) {
    suspend fun invoke() =
        sharedPrefsMigration.shouldMigrate(null)
}
