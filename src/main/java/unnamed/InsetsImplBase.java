package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

// Reads a view's window insets per compat type mask from the platform insets it wraps.
public abstract class InsetsImplBase {
    public final WindowInsetsCompat insets;
    public final WindowInsets platformInsets;

    public InsetsImplBase(WindowInsetsCompat insets, WindowInsets platformInsets) {
        this.insets = insets;
        this.platformInsets = platformInsets;
    }

    public abstract Insets getInsets(int typeMask);

    public abstract Insets getInsetsIgnoringVisibility(int typeMask);

    public abstract void bindView(View view);
}
