package secret

// Accepts a value and ignores it
val noOpDoubleConsumer: (Double) -> Unit = {
        _: Double ->
}
