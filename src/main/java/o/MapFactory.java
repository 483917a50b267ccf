/*
 * Declares a factory that builds a MapDeserializer from a given MapInstantiator.
 */
package o;

interface MapFactory
{

    public abstract MapDeserializer create(MapInstantiator mapinstantiator);
}
