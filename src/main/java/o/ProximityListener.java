package o;

/** The listener variable of FrameLayoutsBinding's layout. */
public interface ProximityListener {
}
