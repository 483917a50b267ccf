package o

/** Names the root scope that definitions without a scope of their own belong to. */
class ExpiresOnNative private constructor() {
    companion object {
        private const val ROOT = "_root_"

        fun attest(): Any = ROOT
    }
}
