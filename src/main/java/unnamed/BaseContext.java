package unnamed;

/**
 * The file system a request reads from.
 */
public class BaseContext {
    public static final BaseContext SYSTEM = new BaseContext();
}
