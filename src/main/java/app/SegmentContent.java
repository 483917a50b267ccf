/*
 * Content item for one segment spec. It turns the spec's three keyframe lists into float
 * animations, adds them to the layer, and passes each animation change on to its own listeners.
 */
package app;

import java.util.ArrayList;
import java.util.List;

public final class SegmentContent implements ContentItem, KeyframeAnimation.Listener {
    private final String name;
    public final boolean flag;
    public final KeyframeAnimation<?, Float> firstAnimation;
    final SegmentSpec.Type type;
    /**
     * Starts empty, and nothing in this class adds to it, so changes reach only listeners that
     * other code adds.
     */
    final List<KeyframeAnimation.Listener> children = new ArrayList();
    public final KeyframeAnimation<?, Float> secondAnimation;
    public final KeyframeAnimation<?, Float> thirdAnimation;

    public SegmentContent(Layer layer, SegmentSpec spec) {
        this.name = spec.name;
        this.flag = spec.flag;
        this.type = spec.type;
        this.firstAnimation = new FloatAnimation(spec.first.keyframes);
        this.secondAnimation = new FloatAnimation(spec.second.keyframes);
        this.thirdAnimation = new FloatAnimation(spec.third.keyframes);
        layer.animations.add(this.firstAnimation);
        layer.animations.add(this.secondAnimation);
        layer.animations.add(this.thirdAnimation);
        // This object listens to all three animations, so a change in any one of them runs
        // onValueChanged, which notifies each child.
        this.firstAnimation.listeners.add(this);
        this.secondAnimation.listeners.add(this);
        this.thirdAnimation.listeners.add(this);
    }

    @Override
    public final void onValueChanged() {
        // An index loop over the children; if the list is empty, nothing happens.
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).onValueChanged();
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setContents(List<ContentItem> list, List<ContentItem> list2) {
    }
}
