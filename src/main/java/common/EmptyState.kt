/*
 * A memberless BaseState singleton; every reference shares this one instance.
 */
package common

object EmptyState : BaseState()
