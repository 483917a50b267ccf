package o

/** Encodes a report session's events; o.ReportModule resolves it from the scope. */
interface SessionEventEncoder
