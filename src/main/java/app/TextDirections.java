/*
 * Decides whether a span of text should be laid out right-to-left. Each public checker pairs an
 * optional scanning heuristic with a fallback default, either fixed or taken from the default
 * locale. isRtl checks the range, runs the heuristic over the chars, and falls back to the default
 * when the heuristic finds nothing decisive. Both heuristics convert Character directionality
 * values into the shared 0/1/2 result codes.
 */
package app;

import java.util.Locale;

public final class TextDirections
{
    /**
     * With no heuristic, LTR and RTL ignore the text and always answer false and true.
     */
    public static final TextDirectionChecker LTR = new FixedHeuristic(null, false);
    public static final TextDirectionChecker RTL = new FixedHeuristic(null, true);
    public static final TextDirectionChecker FIRSTSTRONG_LTR = new FixedHeuristic(FirstStrongHeuristic.INSTANCE, false);
    public static final TextDirectionChecker FIRSTSTRONG_RTL = new FixedHeuristic(FirstStrongHeuristic.INSTANCE, true);
    public static final TextDirectionChecker ANYRTL_LTR = new FixedHeuristic(AnyStrongHeuristic.RTL, false);
    public static final TextDirectionChecker LOCALE = LocaleHeuristic.INSTANCE;

    // Result codes: 0 = right-to-left, 1 = left-to-right, 2 = unknown
    static int classifyAny(final int n) {
        // Character.DIRECTIONALITY_LEFT_TO_RIGHT (0) maps to 1; RIGHT_TO_LEFT (1) and
        // RIGHT_TO_LEFT_ARABIC (2) map to 0; everything else, such as digits and spaces, is
        // unknown.
        if (n == 0) {
            return 1;
        }
        if (n != 1 && n != 2) {
            return 2;
        }
        return 0;
    }
    
    // Like classifyAny, but also honours the explicit embedding/override marks
    static int classifyFirstStrong(final int n) {
        if (n != 0) {
            if (n != 1 && n != 2) {
                // Directionality 16 and 17 (right-to-left embedding and override) break out to
                // return 0, while 14 and 15 (left-to-right embedding and override) return 1.
                switch (n) {
                    default: {
                        return 2;
                    }
                    case 16:
                    case 17: {
                        break;
                    }
                    case 14:
                    case 15: {
                        return 1;
                    }
                }
            }
            return 0;
        }
        return 1;
    }
    
    static class AnyStrongHeuristic implements DirectionHeuristic
    {
        static final AnyStrongHeuristic RTL;
        private final boolean mRtl;
        
        static {
            RTL = new AnyStrongHeuristic(true);
        }
        
        private AnyStrongHeuristic(final boolean mRtl) {
            this.mRtl = mRtl;
        }
        
        @Override
        public int detect(final CharSequence charSequence, final int n, final int n2) {
            boolean b = false;
            // With mRtl true, the first right-to-left char returns 0 at once. Left-to-right chars
            // only set b, so "ab" yields 1 and " 1" yields 2.
            for (int i = n; i < n + n2; ++i) {
                final int classifyAny = TextDirections.classifyAny(Character.getDirectionality(charSequence.charAt(i)));
                if (classifyAny != 0) {
                    if (classifyAny != 1) {
                        continue;
                    }
                    if (!this.mRtl) {
                        return 1;
                    }
                }
                else if (this.mRtl) {
                    return 0;
                }
                b = true;
            }
            if (!b) {
                return 2;
            }
            return this.mRtl ? 1 : 0;
        }
    }
    
    static class FirstStrongHeuristic implements DirectionHeuristic
    {
        static final FirstStrongHeuristic INSTANCE;
        
        static {
            INSTANCE = new FirstStrongHeuristic();
        }
        
        private FirstStrongHeuristic() {
        }
        
        @Override
        public int detect(final CharSequence charSequence, final int n, final int n2) {
            int n3 = 2;
            // Stops at the first char whose code is not 2, so for " aב" the space is skipped and
            // 'a' decides 1.
            for (int i = n; i < n + n2 && n3 == 2; n3 = TextDirections.classifyFirstStrong(Character.getDirectionality(charSequence.charAt(i))), ++i) {}
            return n3;
        }
    }
    
    interface DirectionHeuristic
    {
        int detect(CharSequence charSequence, int n, int n2);
    }
    
    static class FixedHeuristic extends TextDirectionHeuristicBase
    {
        private final boolean mRtl;
        
        FixedHeuristic(final DirectionHeuristic directionHeuristic, final boolean mRtl) {
            super(directionHeuristic);
            this.mRtl = mRtl;
        }
        
        @Override
        protected boolean defaultRtl() {
            return this.mRtl;
        }
    }
    
    static class LocaleHeuristic extends TextDirectionHeuristicBase
    {
        static final LocaleHeuristic INSTANCE;
        
        static {
            INSTANCE = new LocaleHeuristic();
        }
        
        LocaleHeuristic() {
            super(null);
        }
        
        @Override
        protected boolean defaultRtl() {
            // Uses the locale's layout direction and treats only the result 1 as right-to-left.
            return LocaleDirections.getLayoutDirection(Locale.getDefault()) == 1;
        }
    }
    
    abstract static class TextDirectionHeuristicBase implements TextDirectionChecker
    {
        private final DirectionHeuristic mHeuristic;
        
        TextDirectionHeuristicBase(final DirectionHeuristic mHeuristic) {
            this.mHeuristic = mHeuristic;
        }
        
        private boolean detectWith(final CharSequence charSequence, final int n, final int n2) {
            final int detect = this.mHeuristic.detect(charSequence, n, n2);
            // Code 0 means right-to-left and code 1 left-to-right; code 2 (no strong char) defers
            // to the subclass default.
            if (detect != 0) {
                if (detect != 1) {
                    return this.defaultRtl();
                }
                return false;
            }
            else {
                return true;
            }
        }
        
        protected abstract boolean defaultRtl();
        
        @Override
        public boolean isRtl(final CharSequence charSequence, final int n, final int n2) {
            // Rejects negative offsets and counts and any span past the end; n2 zero is allowed,
            // and a heuristic then finds nothing and the default decides.
            if (charSequence == null || n < 0 || n2 < 0 || charSequence.length() - n2 < n) {
                throw new IllegalArgumentException();
            }
            if (this.mHeuristic == null) {
                return this.defaultRtl();
            }
            return this.detectWith(charSequence, n, n2);
        }
    }
}
