package it.brirevio.sara.sinistro;

/**
 * Joins four strings, separated by spaces.
 */
public final class JoinFourStringsFunction implements kotlin.jvm.functions.Function4 {
    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        // Each argument must be a String or the cast throws. A null String is appended as "null".
        String first = (String) a;
        String second = (String) b;
        String third = (String) c;
        String fourth = (String) d;
        
        // Example: ("A","B","C","D") gives "A B C D".
        return new StringBuilder().append(first).append(" ").append(second).append(" ").append(third)
            .append(" ").append(fourth).toString();
    }
}
