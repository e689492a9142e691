package unnamed;

/**
 * The payment client's security service (signing and the like).
 */
public interface ServiceInterface {
}
