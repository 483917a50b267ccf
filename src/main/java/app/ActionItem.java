package app;

/** An action of a modal item, shown as its icon. */
public class ActionItem {
    public ImageSource icon;
}
