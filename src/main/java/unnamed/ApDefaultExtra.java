package unnamed;

// The default (empty) extra that a record or task is given when the caller has none.
public class ApDefaultExtra {
}
