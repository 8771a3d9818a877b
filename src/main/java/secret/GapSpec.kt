/*
 * Pairs a fixed size with a gaps array that can be replaced.
 */
package secret

class GapSpec(val size: Int, var gaps: IntArray)
