/*
 * A stage named silent whose constructor ignores both arguments and whose attach returns itself,
 * ignoring target and outputs.
 */
package o;

import java.util.List;

final class SilentValueInstantiator extends NamedStage {

    SilentValueInstantiator(StageConstraint booleanConstraint, String pref) {
        super("silent");
    }


    @Override
    public final Stage attach(
            StageTarget cameraDevice,
            List outputConfigs) {
        return this;
    }
}
