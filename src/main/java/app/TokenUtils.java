/*
 * Lazily created singleton around a clock that decides whether a token record needs renewal, plus
 * static checks on token strings and a sub-second random delay.
 */
package app;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenUtils {
    private static TokenUtils instance = null;
    private static long ttlSeconds = TimeUnit.HOURS.toSeconds(1);
    /**
     * The whole string must be 'A' followed by 38 word characters or hyphens, 39 characters in
     * all.
     */
    private static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public final Clock clock;

    private TokenUtils(Clock clock) {
        this.clock = clock;
    }

    // True when there is no auth token or it expires within ttlSeconds from now.
    public final boolean isUsable(TokenRecord record) {
        if (!TextUtils.isEmpty(record.getAuthToken())) {
            // Example: issued at 1000 plus 3600 to expire gives 4600, which is below a clock of
            // 2,000,000 ms (2000 s) plus the 3600 margin, so this returns true.
            return record.getIssuedAtSeconds() + record.getExpiresInSeconds() < TimeUnit.MILLISECONDS.toSeconds(this.clock.currentTimeMillis()) + ttlSeconds;
        }
        return true;
    }

    static boolean hasColon(String str) {
        return str.contains(":");
    }

    static boolean isToken(String str) {
        return TOKEN_PATTERN.matcher(str).matches();
    }

    public static long randomMillis() {
        // Truncation keeps the result between 0 and 999.
        return (long) (Math.random() * 1000.0d);
    }

    public static TokenUtils getInstance() {
        SystemClock2 clock;
        if (SystemClock2.instance == null) {
            SystemClock2.instance = new SystemClock2();
        }
        clock = SystemClock2.instance;
        if (instance == null) {
            instance = new TokenUtils(clock);
        }
        return instance;
    }
}
