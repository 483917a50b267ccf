package o;

import java.util.Map;

/**
 * The context in which accessors are resolved (o.CollectingVisitor takes one and does not keep it):
 * the bean being filled and the properties waiting for an object id.
 */
interface ResolutionContext {
    Object getCurrentBean();

    Map<ObjectIds.ObjectIdKey, PropertyContainer> getPendingResolutions();
}
