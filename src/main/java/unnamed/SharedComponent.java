package unnamed;

/**
 * The component that the shared holder makes once per process.
 */
public class SharedComponent {
}
