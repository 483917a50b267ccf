/*
 * Base for transition helpers that work on untyped transition objects: subclasses supply the
 * target, merge and ordering operations, while this class does the shared view work. That work is
 * computing a view's on-screen bounds, collecting views that have transition names, and
 * temporarily moving transition names from outgoing to incoming shared elements until the next
 * draw. The default runTransition just runs its completion callback at once.
 */
package o;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TransitionBase {
    /**
     * Builds the view's bounds in screen pixels by applying each transform and offset from the
     * view up to the root. If the view isn't laid out, rect is left unchanged.
     */
    protected void getBoundsOnScreen(View view, Rect rect) {
        if (ViewUtils.isLaidOut(view)) {
            RectF f = new RectF();
            f.set(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight());
            view.getMatrix().mapRect(f);
            f.offset((float) view.getLeft(), (float) view.getTop());
            // For each View ancestor the rect is shifted by its scroll, mapped through its matrix,
            // then offset by its position in its own parent. Example: a 100x50 view at (10,20) in
            // an unscrolled, untransformed tree whose root is at screen (0,75) gives
            // (10,95,110,145).
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View view2 = (View) parent;
                f.offset((float) (-view2.getScrollX()), (float) (-view2.getScrollY()));
                view2.getMatrix().mapRect(f);
                f.offset((float) view2.getLeft(), (float) view2.getTop());
            }
            int[] iArr = new int[2];
            view.getRootView().getLocationOnScreen(iArr);
            f.offset((float) iArr[0], (float) iArr[1]);
            // Fractional edges are rounded to the nearest pixel.
            rect.set(Math.round(f.left), Math.round(f.top), Math.round(f.right), Math.round(f.bottom));
        }
    }

    public void runTransition(PropertyOwner owner, Object transition, TransitionSignal signal, Runnable onComplete) {
        onComplete.run();
    }

    /**
     * Returns the old names in the same index order, nulls included, so they can be restored
     * later.
     */
    ArrayList<String> clearTransitionNames(ArrayList<View> sharedElements) {
        ArrayList<String> oldSharedElementNames = new ArrayList<>();
        int size = sharedElements.size();
        for (int i = 0; i < size; i++) {
            View view = sharedElements.get(i);
            oldSharedElementNames.add(ViewUtils.getTransitionName(view));
            ViewUtils.setTransitionName(view, null);
        }
        return oldSharedElementNames;
    }

    /**
     * Appends the named views of view's subtree breadth first; count marks the entries present
     * before the call, which are never added again. Descent continues only through views that were
     * appended, so children of an unnamed view are not visited.
     */
    protected static void captureTransitioningViews(List<View> views, View view) {
        int count = views.size();
        if (!containedBeforeIndex(views, view, count)) {
            if (ViewUtils.getTransitionName(view) != null) {
                views.add(view);
            }
            for (int i = count; i < views.size(); i++) {
                View view2 = views.get(i);
                if (view2 instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view2;
                    int childCount = viewGroup.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        View childAt = viewGroup.getChildAt(i2);
                        if (!containedBeforeIndex(views, childAt, count) && ViewUtils.getTransitionName(childAt) != null) {
                            views.add(childAt);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares by identity and checks only the first maxOffset entries.
     */
    private static boolean containedBeforeIndex(List<View> views, View view, int maxOffset) {
        for (int i = 0; i < maxOffset; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    // Moves the transition names from the outgoing views to the matching incoming views and restores them before the next draw.
    void setNameOverridesReordered(View view, ArrayList<View> outViews, ArrayList<View> inViews, ArrayList<String> inNames, Map<String, String> nameOverrides) {
        // outViews must have at least as many entries as inViews, and each non-null outgoing name
        // needs an entry in nameOverrides, since the mapped name is dereferenced.
        int count = inViews.size();
        ArrayList<String> oldSharedElementNames = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View outView = outViews.get(i);
            String transitionName = ViewUtils.getTransitionName(outView);
            oldSharedElementNames.add(transitionName);
            if (transitionName != null) {
                ViewUtils.setTransitionName(outView, null);
                String mappedName = nameOverrides.get(transitionName);
                int i2 = 0;
                while (true) {
                    if (i2 >= count) {
                        break;
                    } else if (mappedName.equals(inNames.get(i2))) {
                        ViewUtils.setTransitionName(inViews.get(i2), transitionName);
                        break;
                    } else {
                        i2++;
                    }
                }
            }
        }
        // Before the next draw, incoming views get their own names back and outgoing views get the
        // names saved above.
        ViewTreeObserverUtils.runOnPreDraw(view, new Runnable() {
            @Override
            public final void run() {
                for (int i = 0; i < count; i++) {
                    ViewUtils.setTransitionName((View) inViews.get(i), (String) inNames.get(i));
                    ViewUtils.setTransitionName((View) outViews.get(i), (String) oldSharedElementNames.get(i));
                }
            }
        });
    }

    public abstract void addTarget(Object transition, View view);

    public abstract void addTargets(Object transition, ArrayList<View> views);

    public abstract void beginDelayedTransition(ViewGroup sceneRoot, Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(Object transitionFirst, Object transitionSecond, Object transitionThird);

    public abstract void mergeTransitionsWithTargets(Object transitionFirst, Object sharedElementEnterTransition, ArrayList<View> firstViews, Object transitionSecond, ArrayList<View> secondViews, Object transitionThird, ArrayList<View> thirdViews);

    public abstract Object orderTransitions(Object transition, Object enterTransition, Object sharedElementTransition);

    public abstract void removeTarget(Object transition, View view);

    public abstract void removeTargets(Object transition, View view, ArrayList<View> views);

    public abstract void replaceTargets(Object transition, ArrayList<View> oldViews, ArrayList<View> newViews);

    public abstract void setEpicenter(Object transition, Rect epicenter);

    public abstract void setTargets(Object transition, View view, ArrayList<View> views);

    public abstract boolean isSupported(Object transition);

    public abstract Object wrapTransition(Object transition);

    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
