package o;

/** The item of an item binding: the image and the text it shows (read by {@link ItemImageTextBindingImpl}). */
public class ItemData {
    public ImageInfo image;
    public LabelText text;
}
