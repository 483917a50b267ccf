package o;

/** The model of a clickable item: its button's click goes to it. */
public interface ClickableModel {
    void onClick();
}
