package secret

internal class LoadingLabelProvider2 : Function0<String> {
    override fun invoke(): String {
        return "LOADING"
    }
}
