/*
 * Mutable holder pairing the current request handle with its completer.
 */
package core;

final class PendingRequest {
    RequestHandle request;
    FutureAdapter.Completer callback;
}
