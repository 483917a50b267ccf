/*
 * Forwards a code request to sessionEvent, using the delegate's session id and scopeOf().
 */
package app

suspend fun AcSmsViewModel.requestCode() =
    sessionEvent.requestCode(delegate.sessionId, scopeOf())
