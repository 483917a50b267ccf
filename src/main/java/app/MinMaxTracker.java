/*
 * Keeps a left and a right value, set either absolutely or from start and end values that the rtl
 * flag resolves at call time. Integer.MIN_VALUE means unset and leaves that side unchanged.
 */
package app;

final class MinMaxTracker {
   int left;
   int right;
   int explicitLeft;
   int start;
   int end;
   int explicitRight;
   boolean rtl;
   boolean relative;

   // Start and end are mapped to left and right according to the direction flag
   public final void setRelative(int startValue, int endValue) {
      this.start = startValue;
      this.end = endValue;
      this.relative = true;
      // rtl is read only here, so it must be set before this call. With rtl true, setRelative(4,
      // MIN_VALUE) sets right to 4 and leaves left alone.
      if (this.rtl) {
         if (endValue != Integer.MIN_VALUE) {
            this.left = endValue;
         }

         if (startValue != Integer.MIN_VALUE) {
            this.right = startValue;
         }
      } else {
         if (startValue != Integer.MIN_VALUE) {
            this.left = startValue;
         }

         if (endValue != Integer.MIN_VALUE) {
            this.right = endValue;
         }
      }

   }

   public final void setAbsolute(int leftValue, int rightValue) {
      // explicitLeft and explicitRight keep the last absolute values, because setRelative changes
      // left and right but never these two.
      this.relative = false;
      if (leftValue != Integer.MIN_VALUE) {
         this.explicitLeft = leftValue;
         this.left = leftValue;
      }

      if (rightValue != Integer.MIN_VALUE) {
         this.explicitRight = rightValue;
         this.right = rightValue;
      }

   }

   MinMaxTracker() {
      this.explicitRight = this.right = this.left = this.explicitLeft = 0;
      this.start = this.end = Integer.MIN_VALUE;
      this.rtl = false;
      this.relative = false;
   }
}
