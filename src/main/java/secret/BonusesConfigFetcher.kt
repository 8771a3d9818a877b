/*
 * Suspend function object that, when invoked, asks the repository's remote data source for the
 * bonuses configuration under its key.
 */
package secret

import com.oblavan.bonus.data.remote.BonusesRepositoryImpl

internal class BonusesConfigFetcher(
    private val repository: BonusesRepositoryImpl,
    private val configKey: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return repository.bonusesRemoteDataSource.getBonusesConfigurationData(configKey)
    }
}
