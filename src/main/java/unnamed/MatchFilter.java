/*
 * Contract that checks a span of a character sequence with its match info and later yields a
 * result.
 */
package unnamed;

public interface MatchFilter {
    boolean matchRange(CharSequence charSequence, int i, int i2, MatchInfo matchInfo);

    Object getResult();
}
