package unnamed;

import android.graphics.Path;

// Gives the clip path of a shape drawn at the given size.
public interface ClipPathProvider {
    Path createClipPath(float size, ShapeSpec shape);
}
