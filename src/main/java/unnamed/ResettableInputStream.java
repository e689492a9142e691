/*
 * Buffered input stream whose rewind jumps back to the start of its current buffer.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class ResettableInputStream extends BufferedInputStream {
	
	public final void rewind() {
		this.pos = 0;
	}

	public ResettableInputStream(InputStream inputStream) {
		super(inputStream);
	}
}
