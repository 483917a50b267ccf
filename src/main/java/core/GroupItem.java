package core;

/** An item that can be shown in an ItemGroup. */
public interface GroupItem {
}
