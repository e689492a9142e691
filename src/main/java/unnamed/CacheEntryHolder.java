/*
 * Pairs an input processor with two volatile slots, one for a cached rule and one for its result.
 */
package unnamed;

public final class CacheEntryHolder {
    public final InputTextProcessor source;
    public volatile StreamCache cachedRule;
    public volatile RuleResult cachedResult;

    public CacheEntryHolder(InputTextProcessor val){
        source=val;
    }
}
