package o;

/**
 * An item of createForPropertyOverride's set and PropertyNamingStrategy's typing; its users call no members.
 */
public final class ObjectMapperDefaultTyping {
}
