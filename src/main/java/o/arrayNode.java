/*
 * Resolves names against one group map, chosen by key from the groups of a textNode.
 */
package o;

import java.util.Map;

final class arrayNode implements _addFieldMixIns {

    final textNode node;

    final String key;

    arrayNode(textNode node, String key) {
        super();
        this.node = node;
        this.key = key;
    }

    @Override
    public final String lookup(String name) {
        Map map = (Map) textNode.getGroups(this.node).get(this.key);
        // Missing group or missing name yields null, as does a stored null value.
        if (map != null && map.containsKey(name)) {
            return (String) map.get(name);
        }
        return null;
    }
}
