/*
 * Builds the shared read constant once, when the class is first loaded, from a collectAll and an
 * empty item.
 */
package o;

public final class NopAnnotationIntrospector1 {
   public static final _addExplicitDelegatingCreator<_addExplicitDelegatingCreator.IconCompatParcelizer.RemoteActionCompatParcelizer> read;

   static {
      _addExplicitDelegatingCreator.MediaBrowserCompatMediaItem item = new _addExplicitDelegatingCreator.MediaBrowserCompatMediaItem<>();
      collectAll all = new collectAll();
      // The string is passed as the constant's name, along with the two objects made above.
      read = new _addExplicitDelegatingCreator<>("LocationServices.API", all, item);
      new _deserializeAndSet();
      new findSize();
      new CreatorCandidateParam();
   }
}
