/*
 * Declares an empty public class with no members or behavior.
 */
package o

class TokenFilter
