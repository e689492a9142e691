/*
 * Converts YUV frames into an RGBA ByteBuffer through one YUVConverter, after picking an output
 * size. The overloads that take an orientation or a request call calcOutSize to fill the cached
 * outWidth/outHeight, then call convertToBuffer; the plain overload reuses whatever size is
 * already cached. convertToBuffer writes only when the buffer is large enough, and after release
 * it does nothing because it checks the released flag.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.video.APYuvConverter;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APYuvConvReq;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.Resolution;
import com.alipay.multimedia.gles.YUVConverter;
import com.alipay.multimedia.img.base.StaticOptions;
import com.alipay.xmedia.common.biz.log.Logger;

import java.nio.ByteBuffer;

public final class GlYuvConverter extends APYuvConverter {

	public final YUVConverter converter;
	
	/**
	 * 标识转换器是否已经释放.
	 */
	public boolean released = false;

	/**
	 * Output size chosen by calcOutSize; zero means none has been chosen yet, and then
	 * convertToBuffer checks the buffer against the input size.
	 */
	public int outWidth = 0;

	public int outHeight = 0;

	public GlYuvConverter() {
		if (StaticOptions.supportNativeProcess) {
			ConfigManager.getInstance().getConfig().options.getClass();
		}
		converter = new YUVConverter();
		ConfigManager.getInstance().getConfig().options.getClass();
		converter.setCheckSwitch(true);
	}

	@Override
	public final void convertYuvToRGBA(byte[] yuv, int width, int height, ByteBuffer rgb) {
		convertToBuffer(yuv, width, height, rgb, outWidth, outHeight, 0, true);
	}

	@Override
	public final void convertYuvToRGBA(byte[] yuv, int width, int height, ByteBuffer rgb, int orientation, boolean frontFacing,
			Resolution outputLevel) {
		calcOutSize(orientation, outputLevel, -1, -1);
		convertToBuffer(yuv, width, height, rgb, outWidth, outHeight, orientation, frontFacing);
	}

	@Override
	public final void convertYuvToRGBA(APYuvConvReq req) {
		if (null != req) {
			calcOutSize(req.mOrientation, req.mLevel, req.mOutWidth, req.mOutHeight);
			convertToBuffer(req.mYuvData, req.mWidth, req.mHeight, req.mRgbBuffer, outWidth, outHeight,
					req.mOrientation, req.bFacingBack);
		}
	}

	@Override
	public final void release() {
		released = true;
		if (converter != null) {
			converter.release();
		}
	}

	/**
	 * calc out width and hieght;
	 * 
	 * @param width
	 *            小于0表示不作校验，以outputLevel为准
	 * @param height
	 *            小于0表示不作校验，以outputLevel为准
	 */
	public final void calcOutSize(int orientation, Resolution outputLevel, int width, int height) {
		// The size is computed once: after a positive width is stored, later calls keep it even if
		// the orientation, level or requested size changes.
		if (this.outWidth > 0) {
			return;
		}

		if (width > 0 && width < 2048 && height > 0 && height < 2048) {
			this.outWidth = width;
			this.outHeight = height;
			swapIfRotated(orientation);
			Logger.D("YuvConverter",
					"calcOutWidthAndHeight mOutWidth=" + this.outWidth + ";mOutHeight=" + this.outHeight);
			return;
		} else if (width >= 2048 || height >= 2048) {
			if (height > width) {
				this.outHeight = 2048;
				this.outWidth = 2048 * width / height;
			} else {
				this.outWidth = 2048;
				this.outHeight = 2048 * height / width;
			}
			swapIfRotated(orientation);
			Logger.D("YuvConverter",
					"calcOutWidthAndHeight mOutWidth=" + this.outWidth + ";mOutHeight=" + this.outHeight);
			return;
		}
		if (null != outputLevel) {
			switch (outputLevel) {
			case V360P:
				this.outWidth = 360;
				this.outHeight = 640;
				break;
			case V540P:
				this.outWidth = 540;
				this.outHeight = 960;
				break;
			case V720P:
				this.outWidth = 720;
				this.outHeight = 1280;
				break;

			// Any other level leaves the size at zero, so the next call tries again.
			default:
				break;
			}
			swapIfRotated(orientation);
			Logger.D("YuvConverter",
					"calcOutWidthAndHeight mOutWidth=" + this.outWidth + ";mOutHeight=" + this.outHeight);
		}
	}

	public final void swapIfRotated(int orientation) {
		// Level sizes are stored narrow side first (e.g. 540x960), so a quarter turn swaps them;
		// V540P at orientation 90 yields 960x540.
		if (orientation == 90 || orientation == 270) {
			int temp = this.outWidth;
			this.outWidth = this.outHeight;
			this.outHeight = temp;
		}
	}

	/**
	 * convert to buffer.
	 */
	public final void convertToBuffer(byte[] yuv, int width, int height, ByteBuffer rgb, int outWidth, int outHeight,
			int orientation, boolean frontFacing) {
		if (released || rgb == null) {
			return;
		}

		// RGBA takes 4 bytes per pixel, so 720x1280 needs 3,686,400 bytes; a smaller buffer is
		// skipped without any error.
		if (outWidth > 0 && outHeight > 0) {
			if (rgb.capacity() >= (outWidth * outHeight * 4)) {
				converter.converYuvToRGBA(yuv, width, height, rgb, outWidth, outHeight, orientation, frontFacing);
			}
		} else {
			if (rgb.capacity() >= (width * height * 4)) {
				converter.converYuvToRGBA(yuv, width, height, rgb, outWidth, outHeight, orientation, frontFacing);
			}
		}
	}

}
