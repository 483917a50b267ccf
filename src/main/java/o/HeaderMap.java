package o;

import java.util.LinkedHashMap;

/** The headers of a content source (o.ContentSource), by name. */
public class HeaderMap extends LinkedHashMap<String, String> {
}
