package app.keyed;

import androidx.collection.h_2;

public class KeyedIndex {
    /**
     * Each element is passed with its getKey() value. A null array or element throws
     * NullPointerException.
     */
    public static h_2 indexByKey(Keyed[] k) {
        h_2 index = new h_2<>();
        for(Keyed keyed:k){
            index.f(keyed.getKey(),keyed);
        }
        return index;
    }
}
