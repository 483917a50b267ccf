/*
 * Contract for a store holding a settable key plus several lists of log-related records.
 */
package app;

import java.util.List;

public interface LogRepository {

    String getKey();

    void setKey(String key);

    List<FileLogStore> getFileLogStores();

    List<InterfaceEntry> getInterfaces();

    List<LogEntry> getPendingLogs();

    List<LogEntry> getLogEntries();
}
