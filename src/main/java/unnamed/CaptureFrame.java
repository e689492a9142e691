/*
 * Holds a capture result code, byte payload and success flag in final fields.
 */
package unnamed;

public final class CaptureFrame {

	public final int code;
	public final byte[] data;
	public final boolean success;


	public CaptureFrame(int code, byte[] data, boolean success) {
		this.code = code;
		this.data = data;
		this.success = success;
	}


}
