package app;

/** What a modal screen item shows: its title, and the action whose icon it shows. */
public class ModalData {
    public TextSource title;
    public ActionItem action;
}
