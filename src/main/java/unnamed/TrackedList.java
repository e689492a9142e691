/*
 * Java List that also carries Kotlin's KMappedMarker interface.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface TrackedList<T> extends List<T>, KMappedMarker {

}
