package it.brirevio.sara.prelogin;

public final class PreLoginKeys {
    /**
     * Constant 0, inlined into callers at compile time, so recompile them after edits.
     */
    public static final int DEFAULT_VALUE = 0;
}
