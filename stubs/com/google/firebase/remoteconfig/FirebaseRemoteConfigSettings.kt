// Stand-in for the Firebase Remote Config SDK, which no registry serves: only the members this app calls.
package com.google.firebase.remoteconfig

/**
 * Fetch settings of [FirebaseRemoteConfig].
 */
class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long,
) {

    /**
     * Builds [FirebaseRemoteConfigSettings]; the defaults are twelve hours between fetches and a
     * one-minute timeout.
     */
    class Builder {
        /**
         * Shortest time between two fetches.
         */
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        /**
         * Longest time a fetch may take.
         */
        var fetchTimeoutInSeconds: Long = 60L

        /**
         * Sets [minimumFetchIntervalInSeconds].
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply { minimumFetchIntervalInSeconds = seconds }

        /**
         * Sets [fetchTimeoutInSeconds].
         */
        fun setFetchTimeoutInSeconds(seconds: Long): Builder = apply { fetchTimeoutInSeconds = seconds }

        /**
         * Returns the settings built so far.
         */
        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
