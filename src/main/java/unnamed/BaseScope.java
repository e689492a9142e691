/*
 * Marker interface that extends Scope and declares nothing of its own.
 */
package unnamed;

public interface BaseScope extends Scope {

}
