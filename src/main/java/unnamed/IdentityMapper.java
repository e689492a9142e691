package unnamed;

// Maps a value to another; the identity mapper returns it unchanged.
public interface IdentityMapper {
    Object transform(Object value);
}
