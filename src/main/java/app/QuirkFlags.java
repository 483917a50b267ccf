/*
 * Records once, at construction, whether the given quirk set contains LocalQuirk and whether
 * DeviceQuirks reports a DeviceQuirk.
 */
package app;

public final class QuirkFlags {
   public final boolean hasLocalQuirk;
   public final boolean hasDeviceQuirk;

   public QuirkFlags(QuirkSet quirks) {
      this.hasLocalQuirk = quirks.contains(LocalQuirk.class);
      this.hasDeviceQuirk = DeviceQuirks.get(DeviceQuirk.class) != null;
   }
}
