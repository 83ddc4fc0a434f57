package it.brirevio.sara.sinistro;

import app.player.PlayerModule;

/**
 * Joins four strings, separated by spaces.
 */
public final class JoinFourStringsFunction implements kotlin.jvm.functions.Function4 {
    @Override
    public final Object d(Object a, Object b, Object c, Object d) {
        // Each argument must be a String or the cast throws. A null String is appended as "null".
        String first = (String) a;
        String second = (String) b;
        String third = (String) c;
        String fourth = (String) d;
        
        int zero = SinistroInfoDriverViewModel.zero;
        // Example: ("A","B","C","D") builds "A B C", then passes " " and "D" to concat.
        return PlayerModule.concat(
            new StringBuilder().append(first).append(" ").append(second).append(" ").append(third), 
            " ", 
            fourth);
    }
}
