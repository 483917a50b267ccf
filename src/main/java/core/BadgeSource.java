/*
 * Contract for a per-item icon and a per-group badge icon.
 */
package core;

public interface BadgeSource<T extends GroupItem> {
    IconDescriptor placeholder(T item);

    IconDescriptor badgeFor(ItemGroup<T> group);
}
