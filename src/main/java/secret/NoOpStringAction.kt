/*
 * String callback that ignores its argument and does nothing.
 */
package secret

val NoOpStringAction = { it: String ->  }
