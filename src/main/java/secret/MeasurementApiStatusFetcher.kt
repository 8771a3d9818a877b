package secret

/**
 * Class that uses the [MeasurementHolder] manager instance obtained from the holder
 * object to fetch the status for the measurement api
 */
internal class MeasurementApiStatusFetcher(
    private val holder: MeasurementHolder
) {
    /**
     * Reads holder.manager at call time, not at construction.
     */
    suspend operator fun invoke() = holder.manager.getMeasurementApiStatus()
}
