package o;

/** The handle that an o.BottomSheetBehavior resource exposes through getHandle(). */
public interface Handle {
}
