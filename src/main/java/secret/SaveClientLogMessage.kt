/*
 * Log message supplier that always returns one fixed string about the save client call.
 */
package secret

public object SaveClientLogMessage : Function0<String> {
  public override operator fun invoke(): String = "Save client is getting called from viewmodel"
}
