/*
 * Package-private base class with no members. ObjectHelper extends it.
 */
package o;

class ObjectHelperBase {
}
