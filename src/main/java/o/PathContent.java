/*
 * Supplies a cached Android Path for one shape. The constructor registers a keyframed shape
 * animation on the layer, and setContents collects sibling trim-path contents. Both register this
 * object as a listener, so onValueChanged clears the cache and asks the drawable to redraw.
 * getPath then rebuilds lazily from the animation's current value, applies even-odd fill and the
 * collected trims, and keeps the result for later calls.
 */
package o;

import android.graphics.Path;

import java.util.List;

public final class PathContent implements PathSource, BaseAnimation.AnimationListener {
    public PathContent(CompositionDrawable drawable, BaseLayer layer, ShapeModel shape) {
        name = shape.name;
        hidden = shape.hidden;
        callback = drawable;
        ShapeValue shapeValue = shape.shapeValue;

        trimPath = new CompoundTrimPath();
        animation = new ShapeAnimation(shapeValue.keyframes);
        layer.animations.add(animation);
        animation.listeners.add(this);
    }

    @Override
    public void setContents(List<Content> siblingContents,
                                    List<Content> fullContentList) {
        for (int i = 0; i < siblingContents.size(); i++) {
            Content contentList = siblingContents.get(i);
            if (contentList instanceof TrimPathContent) {
                TrimPathContent trimmer = (TrimPathContent) contentList;
                // Only simultaneous trims are collected here, and other trim types are left out of
                // this path.
                if (trimmer.type == TrimPathModel.Type.SIMULTANEOUSLY) {
                    trimPath.contents.add(trimmer);
                    trimmer.listeners.add(this);
                }
            }
        }
    }

    // The path is cached until the animation reports a change.
    @Override
    public Path getPath() {
        if (isPathValid) {
            return path;
        }
        // Resetting before the hidden check makes a hidden shape return an empty path that is
        // still marked valid.
        path.reset();
        if (hidden) {
            isPathValid = true;
            return path;
        }
        Path path = this.animation.getValue();
        this.path.set(path);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Trims run last, on the copied path, so the animation's own Path is not modified here.
        trimPath.drawReversed(this.path);
        isPathValid = true;
        return this.path;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override // o.BaseAnimation.AnimationListener
    public void onValueChanged() {
        // Only marks the cache stale, and the rebuild waits until the next getPath call.
        isPathValid = false;
        callback.invalidateSelf();
    }

    private final CompositionDrawable callback;
    private final String name;

    private final boolean hidden;
    private final Path path = new Path();
    private final BaseAnimation<?, Path> animation;
    private CompoundTrimPath trimPath;
    private boolean isPathValid;
}
