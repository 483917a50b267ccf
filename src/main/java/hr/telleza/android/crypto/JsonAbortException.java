/*
 * Checked exception that carries no message or cause and sits outside the JsonException hierarchy.
 */
package hr.telleza.android.crypto;

public final class JsonAbortException extends java.lang.Exception {
}
