/*
 * Builds a sparse int-keyed map from an array of Keyed objects, where a later element with a
 * duplicate key replaces the earlier one.
 */
package app.keyed;

import androidx.collection.SparseArrayCompat;

public class KeyedIndex {
    public static SparseArrayCompat indexByKey(Keyed[] k) {
        SparseArrayCompat index = new SparseArrayCompat<>();
        for(Keyed keyed:k){
            index.put(keyed.getKey(),keyed);
        }
        return index;
    }
}
