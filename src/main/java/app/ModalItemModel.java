package app;

/** A modal screen's item: its data is a ModalData, and a click on its icon posts an ActionClickEvent to its actions' events. */
public class ModalItemModel extends ItemModel {
    public final ModalActions actions = new ModalActions();
}
