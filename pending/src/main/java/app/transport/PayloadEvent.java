/*
 * Immutable event carrying a non-null payload and a priority but no code: getCode always returns
 * null, and equality, hashing and toString use payload and priority alone.
 */
package app.transport;

public final class PayloadEvent<T> extends ExclusionReason2<T> {
    public final T payload;
    public final CollectorState priority;

    /**
     * Only payload is checked for null; it is cast to T without a check, and collectorState is
     * stored as given.
     */
    public PayloadEvent(Object payload, CollectorState collectorState) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = (T) payload;
            this.priority = collectorState;
        }
    }

    @Override
    public final Integer getCode() {
        return null;
    }

    @Override
    public final T getPayload() {
        return this.payload;
    }

    @Override
    public final CollectorState getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Any ExclusionReason2 with a null code and equal payload and priority counts as
            // equal, so equality holds across implementations of that type.
            if (obj instanceof ExclusionReason2) {
                ExclusionReason2 exclusionReason2 = (ExclusionReason2) obj;
                if (exclusionReason2.getCode() == null && this.payload.equals(exclusionReason2.getPayload())) {
                    if (!this.priority.equals(exclusionReason2.getPriority())) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the payload and priority hashes by xor and multiplication with 1000003, using
        // the same two fields that equals compares.
        return (((((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode())));
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
