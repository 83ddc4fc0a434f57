package it.brirevio.sara.polizze;

import it.brirevio.sara.network.model.response.PaymentDTO;

import java.util.Comparator;

/**
 * Comparator shared by several lists; kind 0 sorts payments, any other kind sorts player entries.
 */
public final class PolizzaSortComparator implements Comparator {
    public final int kind;

    public PolizzaSortComparator(int kind) {
        super();
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object a, Object b)  {
        // The casts are unchecked: a list whose elements don't match kind fails with
        // ClassCastException at compare time.
        switch (kind) {
            case 0:
                return comparePayments((PaymentDTO) a, (PaymentDTO) b);
            default:
                return compareEntries((SpanEntry) a, (SpanEntry) b);
        }
    }

    /**
     * Payments that are not incassato come first; ties return 0, so a stable sort such as
     * List.sort keeps their input order.
     */
    private static int comparePayments(PaymentDTO paymentA, PaymentDTO paymentB) {
        //move all non-incassato entries to the top of the list
        if (!paymentA.isIncassato() && paymentB.isIncassato()) {
            return -1;
        }
        if (paymentA.isIncassato() && !paymentB.isIncassato()) {
            return 1;
        }
        return 0;
    }

    /**
     * Reverse order on a, then c, then d; c and d must be non-null or compareTo throws.
     */
    private static int compareEntries(SpanEntry a, SpanEntry b) {
        //descending by a, then by c, then by d
        int temp = Integer.compare(b.a, a.a);
        if (temp == 0) {
            temp = b.c.compareTo(a.c);
            if (temp == 0) {
                temp = b.d.compareTo(a.d);
            }
        }

        return temp;
    }

    /**
     * A styled span of the player's subtitle text as the other kind sorts it: its start (a), its
     * opening tag (c) and closing tag (d).
     */
    public static final class SpanEntry {
        public final int a;
        public final String c;
        public final String d;

        public SpanEntry(int a, String c, String d) {
            this.a = a;
            this.c = c;
            this.d = d;
        }
    }
}
