package app.journey2;

/**
 * Result of a journey list sync.
 *
 * @property lastUpdated The time of the last update. 时间戳
 * @property gotUpdates Determines if there have been updates. 是否更新
 */
public final class JourneyListSyncResult {

    public final long lastUpdated;

    public final boolean gotUpdates;

    public JourneyListSyncResult(long lastUpdated, boolean gotUpdates) {
        this.lastUpdated = lastUpdated;
        this.gotUpdates = gotUpdates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JourneyListSyncResult)) return false;
        JourneyListSyncResult that = (JourneyListSyncResult) o;
        if (this.lastUpdated != that.lastUpdated) return false;
        // Results are equal only when both the timestamp and the flag match.
        return this.gotUpdates == that.gotUpdates;
    }

    @Override
    public final int hashCode() {
        long updated = this.lastUpdated;
        // 1231 and 1237 are the values Boolean.hashCode uses, and the long is folded like
        // Long.hashCode. For example, lastUpdated 0 with gotUpdates true gives 1231.
        return (31 * (((int) (updated ^ (updated >>> 32)))) + (this.gotUpdates ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "JourneyListSyncResult(lastUpdated=" + this.lastUpdated + ", gotUpdates=" + this.gotUpdates + ')';
    }
}
