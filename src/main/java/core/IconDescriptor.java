package core;

/** An icon a BadgeSource gives for a group or an item. */
public interface IconDescriptor {
}
