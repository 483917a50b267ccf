package o;

import kotlin.Unit;

/**
 * It has no body, so ResultHandler must leave nothing abstract for Unit.
 */
public final class UnitResultHandler implements ResultHandler<Unit> {
}
