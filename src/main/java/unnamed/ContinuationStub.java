/*
 * Final subclass of StubBase that adds no fields or behaviour.
 */
package unnamed;

public final class ContinuationStub extends StubBase {}
