/*
 * Holds a response's status code, its header lists by name, and a name.
 */
package common;

import java.util.List;
import java.util.Map;

final class ResponseData {
    protected int code;
    protected Map<String, List<String>> headers;
    protected String name;
}
