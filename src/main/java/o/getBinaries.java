package o;

/** The view model of o.isQueueFull; it uses nothing of it. */
public class getBinaries {
}
