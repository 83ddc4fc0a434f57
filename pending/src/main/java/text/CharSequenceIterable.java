/*
 * Exposes a CharSequence as an ItemSequence of strings, and every iterator() call starts a fresh
 * CharSequenceIterator over the same stored text.
 */
package text;

import sequence.ItemSequence;

import java.util.Iterator;

public final class CharSequenceIterable implements ItemSequence<String> {
   public final CharSequence text;

   public CharSequenceIterable(CharSequence text) {
      this.text = text;
   }

   @Override
   public final Iterator<String> iterator() {
      return new CharSequenceIterator(this.text);
   }
}
