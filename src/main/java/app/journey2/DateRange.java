/*
 * Immutable pair of long dates compared field by field, so two ranges with equal start and end are
 * interchangeable as map keys or set members.
 */
package app.journey2;

/**
 * A range between a start date and an end date.
 *
 * @property startDate Start date.
 * @property endDate End date.
 */
public final class DateRange {

    public final long startDate;

    public final long endDate;

    public DateRange(long startDate, long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DateRange)) return false;
        DateRange that = (DateRange) o;
        if (this.startDate != that.startDate) return false;
        return this.endDate == that.endDate;
    }

    @Override
    public final int hashCode() {
        long first = this.startDate;
        long second = this.endDate;
        // Each long is folded to an int by XOR of its high and low halves before combining; start
        // 1, end 2 gives 31*1 + 2 = 33.
        return (31 * (((int) (first ^ (first >>> 32))))) + ((int) (second ^ (second >>> 32)));
    }

    @Override
    public final String toString() {
        return (new StringBuilder("DateRange(startDate=").append(this.startDate).append(", endDate=")
                .append(this.endDate).append(')')).toString();
    }
}
