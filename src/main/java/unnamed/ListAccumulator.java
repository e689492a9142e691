package unnamed;

import java.util.ArrayList;

/**
 * The items gathered while a query's rows are read.
 */
public final class ListAccumulator extends ArrayList<Object> {
}
