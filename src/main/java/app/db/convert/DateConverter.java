/*
 * Converts between java.util.Date and epoch-millisecond Long values for storage, mapping null to
 * null both ways. For example, 1500L gives a Date 1.5 s past the epoch, and back again.
 * dateToTimestamp and fromTimestamp only delegate.
 */
package app.db.convert;

import java.util.Date;

public final class DateConverter {
    public final Long toTimestamp(Date date) {
        if (date != null) {
            long time = date.getTime();
            return time;
        } else {
            return null;
        }
    }

    public final Date toDate(Long value) {
        if (value != null) {
            long millis = value;
            Date date = new Date(millis);
            return date;
        } else {
            return null;
        }
    }

    public final Long dateToTimestamp(Date date) {
        return toTimestamp(date);
    }

    public final Date fromTimestamp(Long value) {
        return toDate(value);
    }
}
