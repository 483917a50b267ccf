/*
 * Orders the nodes of a directed graph by depth-first search, so each node is placed in the output
 * after every node reachable from its adjacency list.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;

public final class TopologicalSorter<T> {
    public final ObjectPools.Pool<ArrayList<T>> pool = new ObjectPools.SimplePool<>(10);
    public final SimpleMap<T, ArrayList<T>> graph = new SimpleMap<>();
    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    public final void visit(T node, ArrayList<T> sorted, HashSet<T> dependents) {
        if (sorted.contains(node)) {
            return;
        }
        // dependents holds the current path, and meeting a node already on it means a cycle: with
        // A pointing to B and B to A, visiting A a second time throws.
        if (dependents.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        dependents.add(node);
        // A null list means the node has no outgoing edges.
        ArrayList<T> neighbors = this.graph.get(node);
        if (neighbors != null) {
            int i = 0;
            int count = neighbors.size();
            while (i < count) {
                T neighbor = neighbors.get(i);
                i++;
                visit(neighbor, sorted, dependents);
            }
        }
        dependents.remove(node);
        // Post-order append: if A points to B and B to C, sorted ends as C, B, A.
        sorted.add(node);
    }
}
