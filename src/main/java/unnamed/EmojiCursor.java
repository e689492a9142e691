/*
 * Walks a TrieNode structure from a fixed source node, tracking the current node, an offset, a
 * state code and the last code point seen. reset() returns the cursor to the source with state 1
 * and offset 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCursor {
   public int codePoint;
   public TrieNode current;
   public int offset;
   public TrieNode node;
   public final TrieNode source;
   public int state = 1;

   public EmojiCursor(TrieNode source) {
      this.source = source;
      this.current = source;
   }

   public final void reset() {
      this.state = 1;
      this.current = this.source;
      this.offset = 0;
   }

   /**
    * Returns true at once when the current node's value is a default emoji. Otherwise it returns
    * true only if the last recorded code point is the selector.
    */
   public final boolean hasEmojiPresentationSelector() {
      boolean isDefault = this.current.value.isDefaultEmoji();
      int fieldOffset = isDefault ? 1 : 0;
      boolean result = true;
      if (fieldOffset != 0) {
         byte value = (byte) fieldOffset;
         boolean flag;
         if (value != 0) {
            flag = true;
         } else {
            flag = false;
         }

         if (flag) {
            return flag;
         }
      }

      // 65039 is U+FE0F, the emoji presentation selector
      int lastCodePoint = this.codePoint;
      if (lastCodePoint == 65039) {
         return result;
      } else {
         return false;
      }
   }
}
