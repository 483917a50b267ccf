/*
 * Index tables used to read attributes of state-list and animated state-list drawables: each int
 * array lists android attribute ids, and each Index constant is a position within one of those
 * arrays. For example, STATE_LIST_ENTER_FADE_DURATION is 4 because enterFadeDuration sits at
 * position 4 of STATE_LIST.
 */
package o;

public final class Attrs {

    public static final class Index {
        /**
         * Constants of different arrays share values, so each is meaningful only with its own
         * array; ANIMATED_STATE_LIST_ITEM_ID and STATE_LIST_DITHER are both 0 but name different
         * attributes.
         */
        public static final int ANIMATED_STATE_LIST_DITHER = 0;
        public static final int ANIMATED_STATE_LIST_ITEM_ID = 0;
        public static final int ANIMATED_STATE_LIST_TRANSITION_DRAWABLE = 0;
        public static final int STATE_LIST_DITHER = 0;
        public static final int STATE_LIST_ITEM_DRAWABLE = 0;
        public static final int ANIMATED_STATE_LIST_ENTER_FADE_DURATION = 4;
        public static final int STATE_LIST_ENTER_FADE_DURATION = 4;
        public static final int ANIMATED_STATE_LIST_EXIT_FADE_DURATION = 5;

        public static final int STATE_LIST_EXIT_FADE_DURATION = 5;
        public static final int ANIMATED_STATE_LIST_VISIBLE = 1;
        public static final int ANIMATED_STATE_LIST_ITEM_DRAWABLE = 1;
        public static final int ANIMATED_STATE_LIST_TRANSITION_TO_ID = 1;
        public static final int STATE_LIST_VISIBLE = 1;

        public static final int ANIMATED_STATE_LIST_CONSTANT_SIZE = 3;
        public static final int ANIMATED_STATE_LIST_TRANSITION_REVERSIBLE = 3;
        public static final int STATE_LIST_CONSTANT_SIZE = 3;

        public static final int ANIMATED_STATE_LIST_VARIABLE_PADDING = 2;
        public static final int ANIMATED_STATE_LIST_TRANSITION_FROM_ID = 2;
        public static final int STATE_LIST_VARIABLE_PADDING = 2;


        /**
         * Same six attributes in the same order as STATE_LIST, so the ANIMATED_STATE_LIST_* and
         * STATE_LIST_* positions match one for one.
         */
        public static final int[] ANIMATED_STATE_LIST = new int[] {
                android.R.attr.dither,
                android.R.attr.visible,
                android.R.attr.variablePadding,
                android.R.attr.constantSize,
                android.R.attr.enterFadeDuration,
                android.R.attr.exitFadeDuration
        };

        /**
         * Position 0 holds id and position 1 holds drawable, matching ANIMATED_STATE_LIST_ITEM_ID
         * and ANIMATED_STATE_LIST_ITEM_DRAWABLE.
         */
        public static final int[] ANIMATED_STATE_LIST_ITEM = new int[] {
                android.R.attr.id, android.R.attr.drawable
        };

        /**
         * Positions 0 to 3 line up with the TRANSITION_DRAWABLE, TRANSITION_TO_ID,
         * TRANSITION_FROM_ID and TRANSITION_REVERSIBLE constants.
         */
        public static final int[] ANIMATED_STATE_LIST_TRANSITION = new int[] {
                android.R.attr.drawable, android.R.attr.toId, android.R.attr.fromId, android.R.attr.reversible
        };

        public static final int[] STATE_LIST = new int[] {
                android.R.attr.dither,
                android.R.attr.visible,
                android.R.attr.variablePadding,
                android.R.attr.constantSize,
                android.R.attr.enterFadeDuration,
                android.R.attr.exitFadeDuration
        };

        /**
         * A single entry, so STATE_LIST_ITEM_DRAWABLE is 0.
         */
        public static final int[] STATE_LIST_ITEM = new int[] {
                android.R.attr.drawable
        };
    }
}
