/*
 * Declares the x and y coordinates that QuadTree reads from each point.
 */
package internal;

interface Positioned {
    double getX();

    double getY();
}
