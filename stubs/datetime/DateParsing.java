// Stand-in for renamed library code that only the support sources use: the members they call.
package datetime;

import java.time.Instant;

public class DateParsing {
    /** Milliseconds of an ISO-8601 date-time such as 2026-12-12T08:00:00Z. */
    public static long parseDateTime(String text) {
        return Instant.parse(text).toEpochMilli();
    }
}
