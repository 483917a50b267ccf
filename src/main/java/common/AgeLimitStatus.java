/*
 * Defines a contract with one accessor that returns a java.util.Date value.
 */
package common;

import java.util.Date;

public interface AgeLimitStatus {
    Date getDate();
}
