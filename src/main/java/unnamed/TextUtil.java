package unnamed;

public final class TextUtil {
    private TextUtil() {
    }
}
