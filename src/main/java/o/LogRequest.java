/*
 * Holds one log request as an immutable value: two required long timestamps plus optional client
 * info, numeric source, source name, event list and QoS tier. The nested Builder gathers these
 * fields, and its build() refuses to go on unless both timestamps were set, then passes everything
 * to the private constructor. equals compares against any LogRequestBase through its accessor
 * methods, field by field with null-aware checks. hashCode folds the same seven fields together
 * with the multiplier 1000003, so requests that are equal by those fields hash alike.
 */
package o;

import java.util.List;

final class LogRequest extends LogRequestBase
{
    /**
     * Required: build() throws unless both this and requestUptimeMs were given.
     */
    private final long requestTimeMs;
    private final long requestUptimeMs;
    /**
     * The five fields from here on may be null; toString, equals and hashCode each handle null for
     * them.
     */
    private final ClientInfo clientInfo;
    private final Integer logSource;
    private final String logSourceName;
    /**
     * Holds the same list reference the builder received; nothing here copies it, so later changes
     * to that list show through logEvents().
     */
    private final List<LogEvent> logEvents;
    private final QosTier qosTier;

    /**
     * Assigns fields without any checks; the required-field check lives in Builder.build().
     */
    private LogRequest(long l, long l1, ClientInfo clientinfo, 
            Integer integer, String s, List<LogEvent> list, QosTier qostier)
    {
        requestTimeMs = l;
        requestUptimeMs = l1;
        clientInfo = clientinfo;
        logSource = integer;
        logSourceName = s;
        logEvents = list;
        qosTier = qostier;
    }


    @Override
    public final long requestTimeMs()
    {
        return requestTimeMs;
    }

    @Override
    public final long requestUptimeMs()
    {
        return requestUptimeMs;
    }

    @Override
    public final ClientInfo clientInfo()
    {
        return clientInfo;
    }

    @Override
    public final Integer logSource()
    {
        return logSource;
    }

    @Override
    public final String logSourceName()
    {
        return logSourceName;
    }

    @Override
    public final List<LogEvent> logEvents()
    {
        return logEvents;
    }

    @Override
    public final QosTier qosTier()
    {
        return qosTier;
    }

    @Override
    public final String toString()
    {
        // Null fields print as "null", since StringBuilder.append renders a null reference that
        // way.
        return (new StringBuilder()).append("LogRequest{requestTimeMs=").append(requestTimeMs).append(", requestUptimeMs=").append(requestUptimeMs).append(", clientInfo=").append(clientInfo).append(", logSource=").append(logSource).append(", logSourceName=").append(logSourceName).append(", logEvents=").append(logEvents).append(", qosTier=").append(qosTier).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        boolean flag;
        // Accepts any LogRequestBase, not only LogRequest, and reads the other side through its
        // accessors, so a different implementation holding the same values compares equal.
        if (obj instanceof LogRequestBase)
        {
            obj = (LogRequestBase)obj;
            // Timestamps are primitives and compare with ==; each later field is checked only
            // after all earlier ones matched, and for each of them null equals only null.
            if (requestTimeMs == ((LogRequestBase) (obj)).requestTimeMs() && requestUptimeMs == ((LogRequestBase) (obj)).requestUptimeMs())
            {
                if (clientInfo == null ? ((LogRequestBase) (obj)).clientInfo() == null : clientInfo.equals(((LogRequestBase) (obj)).clientInfo()))
                {
                    if (logSource == null ? ((LogRequestBase) (obj)).logSource() == null : logSource.equals(((LogRequestBase) (obj)).logSource()))
                    {
                        if (logSourceName == null ? ((LogRequestBase) (obj)).logSourceName() == null : logSourceName.equals(((LogRequestBase) (obj)).logSourceName()))
                        {
                            if (logEvents == null ? ((LogRequestBase) (obj)).logEvents() == null : logEvents.equals(((LogRequestBase) (obj)).logEvents()))
                            {
                                if (qosTier == null ? ((LogRequestBase) (obj)).qosTier() == null : qosTier.equals(((LogRequestBase) (obj)).qosTier()))
                                {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any field differs.
            flag = false;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Stays 0 when qosTier is null, like the other optional fields' hash parts below.
        int i = 0;
        // Folds the high 32 bits into the low ones, then XORs in 1000003; e.g. requestTimeMs 5
        // gives 5 ^ 1000003 = 1000006.
        int j = (int)((requestTimeMs >>> 32 ^ requestTimeMs) ^ 1000003);
        int k = (int)(requestUptimeMs >>> 32 ^ requestUptimeMs);
        int l;
        int i1;
        int j1;
        int k1;
        if (clientInfo == null)
        {
            l = 0;
        } else
        {
            l = clientInfo.hashCode();
        }
        if (logSource == null)
        {
            i1 = 0;
        } else
        {
            i1 = logSource.hashCode();
        }
        if (logSourceName == null)
        {
            j1 = 0;
        } else
        {
            j1 = logSourceName.hashCode();
        }
        if (logEvents == null)
        {
            k1 = 0;
        } else
        {
            k1 = logEvents.hashCode();
        }
        if (qosTier != null)
        {
            i = qosTier.hashCode();
        }
        // Int multiplication here wraps on overflow, which only scrambles bits further; with *
        // binding tighter than ^, each step is previous * 1000003 then XOR the next field's hash.
        return (((((k ^ j * 1000003) * 1000003 ^ l) * 1000003 ^ i1) * 1000003 ^ j1) * 1000003 ^ k1) * 1000003 ^ i;
    }

    /**
     * Package-visible route to the private constructor; the trailing byte is never read, and the
     * raw List parameter leaves the element type unchecked.
     */
    LogRequest(long l, long l1, ClientInfo clientinfo, 
            Integer integer, String s, List list, QosTier qostier, byte byte0)
    {
        this(l, l1, clientinfo, integer, s, list, qostier);
    }

    /**
     * Mutable collector whose setters return this for chaining; fields can be set in any order and
     * overwritten before build().
     */
    public static final class Builder extends LogRequestBase.Builder
    {

        /**
         * Boxed so that null can mark a timestamp that was never set.
         */
        private Long requestTimeMs;
        private Long requestUptimeMs;
        private ClientInfo clientInfo;
        private Integer logSource;
        private String logSourceName;
        private List<LogEvent> logEvents;
        private QosTier qosTier;

        @Override
        public final LogRequestBase.Builder requestTimeMs(long l)
        {
            requestTimeMs = Long.valueOf(l);
            return this;
        }

        @Override
        public final LogRequestBase.Builder requestUptimeMs(long l)
        {
            requestUptimeMs = Long.valueOf(l);
            return this;
        }

        @Override
        public final LogRequestBase.Builder clientInfo(ClientInfo clientinfo)
        {
            clientInfo = clientinfo;
            return this;
        }

        /**
         * This setter and logSourceName are package-private, unlike the public setters around
         * them.
         */
        @Override
        final LogRequestBase.Builder logSource(Integer integer)
        {
            logSource = integer;
            return this;
        }

        @Override
        final LogRequestBase.Builder logSourceName(String s)
        {
            logSourceName = s;
            return this;
        }

        @Override
        public final LogRequestBase.Builder logEvents(List<LogEvent> list)
        {
            logEvents = list;
            return this;
        }

        @Override
        public final LogRequestBase.Builder qosTier(QosTier qostier)
        {
            qosTier = qostier;
            return this;
        }

        /**
         * build() does not reset the builder, so calling it again yields an equal request that
         * shares the same logEvents list.
         */
        @Override
        public final LogRequestBase build()
        {
            // Collects the name of each missing timestamp, each led by a space; with neither set
            // the message becomes "Missing required properties: requestTimeMs requestUptimeMs".
            String s = "";
            if (requestTimeMs == null)
            {
                s = (new StringBuilder()).append(s).append(" requestTimeMs").toString();
            }
            if (requestUptimeMs == null)
            {
                s = (new StringBuilder()).append(s).append(" requestUptimeMs").toString();
            }
            if (!s.isEmpty())
            {
                throw new IllegalStateException((new StringBuilder()).append("Missing required properties:").append(s).toString());
            } else
            {
                // Neither Long can be null here, because the branch above throws in that case.
                long l = requestTimeMs.longValue();
                long l1 = requestUptimeMs.longValue();
                ClientInfo clientinfo = clientInfo;
                Integer integer = logSource;
                String s1 = logSourceName;
                List<LogEvent> list = logEvents;
                QosTier qostier = qosTier;
                return new LogRequest(l, l1, clientinfo, integer, s1, list, qostier);
            }
        }

        public Builder()
        {
        }
    }

}
