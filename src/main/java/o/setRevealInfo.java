package o;

import common.ElementPresenter;

/** The element presenter that a {@link setArch} factory makes: an ElementPresenter with nothing of its own. */
public interface setRevealInfo extends ElementPresenter {
}
