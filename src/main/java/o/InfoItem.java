package o;

/** An info item: its image and content description, and a title and subtitle with alternates shown when the binding's alternate flag is set. */
public class InfoItem {
    public ImageSource image;
    public String contentDescription;
    public TextSource title;
    public TextSource subtitle;
    public TextSource alternateTitle;
    public TextSource alternateSubtitle;
}
