package o;

/** The item variable of the reference card binding: its content, the card's elevation and who runs the content's action. */
public class ReferenceItem {
    public ReferenceContent content;
    public float elevation;
    public ActionHandler actionHandler;
}
