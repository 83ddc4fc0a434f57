package app.background;

/** The governor's answer: whether the request or change went through, and the status behind it. */
public final class ExclusionReason2 {
    public final boolean allowed;
    public final SuppressionStatus status;

    public ExclusionReason2(boolean allowed, SuppressionStatus status) {
        this.allowed = allowed;
        this.status = status;
    }

    @Override
    public String toString() {
        return "ExclusionReason2(allowed=" + allowed + ", status=" + status + ")";
    }
}
