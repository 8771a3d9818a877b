// Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: only the members this app calls.
package com.google.firebase.perf.metrics

/**
 * Marks a method to be timed as a trace called [name]; without the SDK's bytecode plugin it is only a marker.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class AddTrace(val name: String, val enabled: Boolean = true)
