package o;

/** A titled image action: the action ({@link #write}, with its image) and the title under it. */
public class getRawImage {
    public ImageAction write;
    public LabelText title;
}
