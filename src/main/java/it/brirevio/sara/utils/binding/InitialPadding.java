/*
 * Immutable value holding four padding amounts, with value-based equality, hashing and a readable
 * string form.
 */
package it.brirevio.sara.utils.binding;

public final class InitialPadding {
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the order the fields
     * are declared in.
     */
    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InitialPadding)) {
            return false;
        } else {
            InitialPadding other = (InitialPadding)o;
            if (this.left != other.left) {
                return false;
            } else if (this.top != other.top) {
                return false;
            } else if (this.right != other.right) {
                return false;
            } else {
                return this.bottom == other.bottom;
            }
        }
    }

    public int hashCode() {
        // Fields are combined in the order equals checks them, using multiplier 31; for example,
        // (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810, and large values wrap on int overflow.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public String toString() {
        return "InitialPadding(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
