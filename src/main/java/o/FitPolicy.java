package o;

/** How the PDF viewer fits pages into the view: by width, by height, or both. */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
