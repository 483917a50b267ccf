// Stand-in for the scanning SDK's pager transitions: the page transition that common.TitleContentTransformer implements.
package common;

import android.view.View;

public final class PagerTransitions {
    private PagerTransitions() {
    }

    public interface Transition {
        void transform(View view, float position);
    }
}
