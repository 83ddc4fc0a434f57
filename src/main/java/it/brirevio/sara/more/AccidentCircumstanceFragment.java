package it.brirevio.sara.more;

/**
 * Holds only the constant VALUE, equal to 0, and no fragment behaviour.
 */
public final class AccidentCircumstanceFragment {
    
    public static final int VALUE = 0;
}
