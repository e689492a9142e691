package unnamed;

import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

/**
 * Splits text on a fixed delimiter.
 */
public final class StringSplitter {
    public final String delimiter;

    public StringSplitter(String delimiter) {
        this.delimiter = delimiter;
    }

    /**
     * A resumed call passes no text and splits the text its continuation saved.
     */
    public static Object split(StringSplitter splitter, String text, int limit, Continuation continuation) {
        if (text == null && continuation instanceof SuspendContinuation2) {
            text = ((SuspendContinuation2) continuation).text;
        }
        return text == null ? new String[0] : text.split(Pattern.quote(splitter.delimiter), limit);
    }
}
