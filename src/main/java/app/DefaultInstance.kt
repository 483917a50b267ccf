/*
 * Holds a single shared instance of BaseInstance with no added members.
 */
package app

object DefaultInstance : BaseInstance()
