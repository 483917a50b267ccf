/*
 * Two singleton screen modes, with Default used as the state's initial mode.
 */
package o

sealed interface VerificationScreenMode {
    object Default : VerificationScreenMode
    object Alternate : VerificationScreenMode
}
