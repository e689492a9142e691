/*
 * Two named public static int values, consecutive and not final.
 */
package unnamed;

public abstract class SrlRes {
    public static int srl_component_falsify = 2131821015;
    public static int srl_content_empty = 2131821016;
}
