package o;

/** What a reference card shows (two contents, two details) and the action its click runs. */
public class ReferenceContent {
    public ContentValue primaryContent;
    public ContentValue secondaryContent;
    public DetailValue primaryDetail;
    public DetailValue secondaryDetail;
    public ItemScreen.Entry.Action action;
}
