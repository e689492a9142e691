/*
 * Four ordered levels, from always overriding down to optional.
 */
package unnamed;

public enum Value {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
