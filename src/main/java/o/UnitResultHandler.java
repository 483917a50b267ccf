package o;

import kotlin.Unit;

/**
 * It has no body, so ValueResultHandler leaves nothing abstract for Unit.
 */
public final class UnitResultHandler implements ValueResultHandler<Unit> {
}
