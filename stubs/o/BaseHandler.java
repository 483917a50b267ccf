// Stand-in for the scanning SDK's scan handler interface that o.RecognizerHost extends; it declares no members.
package o;

public interface BaseHandler {
}
