package o;

/** The last three counters a session reported. */
public class Progress {
    int first;
    int second;
    int third;

    static void report(Progress progress, int first, int second, int third) {
        progress.first = first;
        progress.second = second;
        progress.third = third;
    }
}
