package unnamed;

// A config whose text form (toString) is the config string.
public interface ConfigProvider {
}
