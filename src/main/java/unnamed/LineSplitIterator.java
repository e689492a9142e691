/*
 * Lazy iterator over the lines of a string, splitting on \n, \r or \r\n. hasNext finds the next
 * line end and break length once and caches them in state. next returns the line and moves
 * position past the break. For example, "a\r\nb" gives "a" and then "b". "a\n" gives "a" and then
 * an empty string, and an empty text gives one empty line.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineSplitIterator implements Iterator, KMappedMarker {
    public final String text;
    // length of the line break after the current line, -1 after the last line
    public int nextStart;
    public int position;
    public int lineEnd;
    public int state; // 0 not computed, 1 ready, 2 done

    public LineSplitIterator(String text) {
        super();
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls reuse the cached result until next resets state to 0.
        int state = this.state;
        if (state != 0) {
            return state == 1;
        }

        int start = nextStart;
        int breakLength = 2;
        if (start < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int end = text.length();
        int index = position;
        int textLength = text.length();
        while (true) {
            if (index >= textLength) {
                breakLength = -1;
                break;
            }
            char ch = text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int after;
            // A lone \r or \n counts as a 1-character break; \r followed by \n keeps the default
            // of 2.
            if (ch != '\r' || (after = index + 1) >= text.length() || text.charAt(after) != '\n') {
                breakLength = 1;
            }
            end = index;
            break;
        }

        this.state = 1;
        // Reaching the end of the text stores -1 here, so the next hasNext reports done after this
        // last line is returned.
        nextStart = breakLength;
        lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            state = 0;
            int start = this.position;
            int end = this.lineEnd;
            // After the last line, this adds -1, but position is not read again because nextStart
            // is negative.
            position = this.lineEnd + this.nextStart;
            return this.text.subSequence(start, end).toString();
        } else {
            // If DebugLog.failNoElement returns normally, next yields null.
            DebugLog.failNoElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
