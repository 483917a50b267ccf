/*
 * Unchecked exception with no message or state of its own.
 */
package app;

final class NodeException extends RuntimeException {}
