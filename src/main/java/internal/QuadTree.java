/*
 * Stores positioned points in a region tree. Each node keeps up to capacity points in its own
 * list. Once that list is full, the node splits into four children and hands each further point to
 * the first child whose bounds accept it. A query visits every node whose bounds meet the search
 * area and adds the points that the area contains to a list the caller supplies.
 */
package internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class QuadTree<T extends Positioned> {
    private final Bounds bounds;
    private final List<T> points;
    private final int capacity;
    private QuadTree<T> northWest;
    private QuadTree<T> northEast;
    private QuadTree<T> southWest;
    private QuadTree<T> southEast;

    QuadTree(double x0, double y0, double x1, double y1, int capacity) {
        super();
        this.bounds = new Bounds(x0, y0, x1, y1);
        this.points = new ArrayList<T>(capacity);
        this.capacity = capacity;
    }

    /**
     * Returns false when the point is outside this node, or when no child accepts it. A node's own
     * list fills before any child exists, and stored points never move down when the node splits.
     */
    final boolean insert(T point) {
        if(!this.bounds.contains(point.getX(), point.getY())) {
            return false;
        }

        if(this.points.size() < this.capacity) {
            this.points.add(point);
            return true;
        }

        if(this.northWest == null) {
            this.subdivide();
        }

        if(this.northWest.insert(point)) {
            return true;
        }

        if(this.northEast.insert(point)) {
            return true;
        }

        if(this.southWest.insert(point)) {
            return true;
        }

        if(this.southEast.insert(point)) {
            return true;
        }

        return false;
    }

    final void query(Bounds area, List<T> result) {
        QuadTree<T> current = this;
        while(current.bounds.intersects(area)) {
            Iterator<T> iterator = current.points.iterator();
            while(iterator.hasNext()) {
                T npoint = iterator.next();
                if(area.contains(npoint.getX(), npoint.getY())) {
                    ((List)result).add(npoint);
                }
            }

            if(current.northWest == null) {
                return;
            }

            current.northWest.query(area, result);
            current.northEast.query(area, result);
            current.southWest.query(area, result);
            // The fourth child is handled by this loop rather than by recursion. The loop ends
            // when that child's bounds miss the area, or when it has no children.
            current = current.southEast;
        }
    }

    private void subdivide() {
        // w and h are the x and y midpoints. For example, bounds 0,0 to 10,20 give w 5 and h 10,
        // and the children are 0,0-5,10, 0,10-5,20, 5,0-10,10 and 5,10-10,20.
        double w = this.bounds.x0 - (this.bounds.x0 - this.bounds.x1) / 2;
        double h = this.bounds.y1 - (this.bounds.y1 - this.bounds.y0) / 2;
        this.northWest = new QuadTree<T>(this.bounds.x0, this.bounds.y0, w, h, this.capacity);
        this.northEast = new QuadTree<T>(this.bounds.x0, h, w, this.bounds.y1, this.capacity);
        this.southWest = new QuadTree<T>(w, this.bounds.y0, this.bounds.x1, h, this.capacity);
        this.southEast = new QuadTree<T>(w, h, this.bounds.x1, this.bounds.y1, this.capacity);
    }
}
