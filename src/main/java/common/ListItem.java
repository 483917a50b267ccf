package common;

/** One item of a ListItemCollection. */
public interface ListItem {
}
