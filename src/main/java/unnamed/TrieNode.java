/*
 * Trie node keyed by the codepoints of EmojiMetadata. addPath walks or creates one child per
 * codepoint from pos to maxDepth and stores the metadata on the last node it reaches.
 */
package unnamed;

import android.util.SparseArray;

import androidx.emoji2.text.EmojiMetadata;

public final class TrieNode{
    public EmojiMetadata value;
    public final SparseArray<TrieNode> children;

    public TrieNode(int maxIndex){
        children= new SparseArray<>(maxIndex);
    }

    /**
     * Example: pos 0 and maxDepth 2 visit codepoints 0, 1 and 2, reuse any child already present,
     * and set value on the third node down.
     */
    public final void addPath(EmojiMetadata key,int pos,int maxDepth){
        int keyAt = key.getCodepointAt(pos);
        TrieNode node=children==null?null:children.get(keyAt);
        if(node==null){
            node=new TrieNode(1);
            children.put(key.getCodepointAt(pos),node);
        }
        if(maxDepth>pos){
            node.addPath(key,pos+1,maxDepth);
        }else {
            node.value=key;
        }

    }



}
