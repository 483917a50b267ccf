/*
 * Exposes one shared module that is built once with every wallet registration applied.
 */
@file:JvmName("WalletModule")

package o

private val shared = DependencyModule(false).apply(RecognizerRegistrar)

fun walletModule(): DependencyModule = shared
