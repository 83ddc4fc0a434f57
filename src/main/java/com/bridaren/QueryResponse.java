/*
 * Immutable pair of a count and an updated flag, with equality, hashing and text form based on
 * both values.
 */
package com.bridaren;

public final class QueryResponse {
    public final int count;
    public final boolean updated;

    public QueryResponse(int count, boolean updated) {
        this.count = count;
        this.updated = updated;
    }

    public final int hashCode() {
        // Uses Boolean's hash constants, so count 2 with updated true hashes to 2*31 + 1231 =
        // 1293.
        return (this.count * 31) + (this.updated ? 1231 : 1237);
    }

    public final boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof QueryResponse)) {
            return false;
        }
        QueryResponse queryResponse = (QueryResponse) obj;
        if (this.count != queryResponse.count) {
            return false;
        }
        if (this.updated == queryResponse.updated) {
            equal = true;
        }
        return equal;
    }

    public final String toString() {
        // Produces text such as QueryResponse(count=2, updated=true).
        StringBuilder sb = new StringBuilder("QueryResponse(count=");
        sb.append(this.count);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(')');
        return sb.toString();
    }
}
