/*
 * Function object that passes its input, cast to Cache, to one of two loader methods chosen by
 * kind, with loader and connection fixed at construction.
 */
package unnamed;

public final class CService9 implements UnaryFunction {
    public final WorkDataLoader loader;
    public final Priority connection;
    public final int kind;

    public CService9(WorkDataLoader loader, Priority connection, int kind) {
        this.loader = loader;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                loader.loadProgress(connection, (Cache) input);
                break;
            // Any kind other than 0 goes to loadTags.
            default:
                loader.loadTags(connection, (Cache) input);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
