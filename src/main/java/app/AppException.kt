/*
 * A message-only throwable that extends Throwable directly, not Exception.
 */
package app

class AppException(message: String) : Throwable(message)
