/*
 * End-icon delegate built with mode 0, whose setup clears the end icon's click listener, drawable
 * and content description.
 */
package app;

final class EmptyEndIconDelegate extends EndIconDelegateBase {
   EmptyEndIconDelegate(EndIconHost host) {
      super(host, 0);
   }

   @Override
   final void setUp() {
      endLayout.setEndIconOnClickListener(null);
      endLayout.setEndIconDrawable(null);
      endLayout.setEndIconContentDescription(null);
   }
}
