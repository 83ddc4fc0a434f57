package it.brirevio.sara.more;

/**
 * Declares only VALUE, equal to 0, and no mapping logic.
 */
public final class EditModeMapper {
    
    public static final int VALUE = 0;
}
