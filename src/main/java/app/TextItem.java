package app;

/** One text of a TextItemList. */
public interface TextItem {
}
