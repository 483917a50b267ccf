package o;

/** The host of a task (EmptyTask keeps it). */
public final class TaskHost {
}
