package o;

import java.util.Set;

/**
 * Adds an item set to the byte and string accessors of createForDefaults.
 */
public interface createForPropertyOverride extends createForDefaults {
    Set<ObjectMapperDefaultTyping> getItems();
}
