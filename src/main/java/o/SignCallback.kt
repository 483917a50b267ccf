/*
 * Declares one callback method that receives a SignTemplate, which may be null.
 */
package o

interface SignCallback {
  fun onTemplateReceived(template: SignTemplate?)
}
