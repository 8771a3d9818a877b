/*
 * String receiver callback that ignores its receiver and returns Unit.
 */
package secret

val NoOpStringConsumer2 = fun String.() {}
