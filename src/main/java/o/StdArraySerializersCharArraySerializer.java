/*
 * Single shared instance behind a private constructor, holding a selected day and a time zone that
 * are both fixed at null.
 */
package o;

import java.util.TimeZone;

final class StdArraySerializersCharArraySerializer {
    static final StdArraySerializersCharArraySerializer INSTANCE = new StdArraySerializersCharArraySerializer();
    final Long selectedDay = null;
    final TimeZone timeZone = null;

    private StdArraySerializersCharArraySerializer() {
    }
}
