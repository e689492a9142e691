package unnamed;

// Base of the records that describe a registered back handler.
public abstract class CallbackInfoBase {
}
