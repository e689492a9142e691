/*
 * Collects image compression statistics into fields and exposes them as strings and as a map with
 * short keys, for an event tagged UC-MM-C31. An instance is built through fromBitmap, which
 * measures the time since a start timestamp, or through fromImageInfo directly. Both keep the
 * constructor's defaults when the result fails or its output cannot be read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alipay.multimedia.img.ImageInfo;
import com.alipay.multimedia.img.encode.EncodeOptions;
import com.alipay.multimedia.img.encode.EncodeResult;

import java.util.HashMap;

public final class ImageCompressPerf extends AssertUtils {

    public int  width;
    public int  height;
    public int  dstWidth ;
    public int  dstHeight;
    public int  resultCode;       // 结果编码
    public long fileSize;
    public int  originFormat ;
    public int  outFormat ;       // 输出格式
    public long costTime;         // 耗时
    public int  quality ;         // 压缩质量
	public String psnr = "";

    /**
     * Source size, quality and the output flag are recorded first. Output size, origin format,
     * psnr and file size are recorded only on success, and an exception while reading them keeps
     * the defaults.
     */
    public static ImageCompressPerf fromImageInfo(long costTime, ImageInfo srcInfo, EncodeOptions options, EncodeResult result) {
        ImageCompressPerf perf = new ImageCompressPerf();
        perf.resultCode = result.code;
        perf.costTime = costTime >= 0 ? costTime : 0;
        perf.width = srcInfo.correctWidth;
        perf.height = srcInfo.correctHeight;
        perf.quality = options.quality;
        // Only outFormat 5 maps to 1; any other value gives 0.
        perf.outFormat = (options.outFormat == 5 ? 1 : 0);

        if (result.isSuccess()) {
            try {
                ImageInfo imageInfo = result.imageInfo;
                // Without decoded info, the output is read again from the written file when a path
                // is set, and otherwise from the encoded bytes.
                if (imageInfo == null) {
                    if(!TextUtils.isEmpty(result.encodeFilePath)){
                        imageInfo = ImageInfo.getImageInfo(result.encodeFilePath);
                    }else{
                        imageInfo = ImageInfo.getImageInfo(result.encodeData);
                    }
                }

                perf.dstWidth = imageInfo.correctWidth;
                perf.dstHeight = imageInfo.correctHeight;
                // format may be null; 6 is the same fallback the constructor uses.
                perf.originFormat = (imageInfo.format != null ? imageInfo.format : 6);
                perf.outFormat = (options.outFormat == 5 ? 1 : 0);

                if (result.object != null) {
                    perf.psnr = (String) result.object;
                }
                // Only in-memory output gives a size; output written to a file leaves fileSize at
                // 0.
                if (result.encodeData != null) {
                    perf.fileSize = result.encodeData.length;
                }
            } catch (Exception e) {
            }
        }
        return perf;
    }

    /**
     * A null bitmap leaves the ImageInfo as constructed.
     */
    public static ImageCompressPerf fromBitmap(long startTime, Bitmap bitmap, EncodeOptions options, EncodeResult result) {
        // 计算压缩耗时
        long costTime = System.currentTimeMillis() - startTime;

        ImageInfo imageInfo = new ImageInfo();
        if (bitmap != null) {
            imageInfo.width = imageInfo.correctWidth = bitmap.getWidth();
            imageInfo.height = imageInfo.correctHeight = bitmap.getHeight();
        }
        return fromImageInfo(costTime, imageInfo, options, result);
    }

    /**
     * Sizes of −1 and format 6 mark values not filled in from a successful result.
     */
    public ImageCompressPerf() {
        this.dstWidth  = -1;
        this.dstHeight = -1;
        this.outFormat = 0;
        this.originFormat = 6;
        psnr = "";
    }


    @Override
    public final void fillMap(HashMap map) {
        map.put("w", String.valueOf(this.width));
        map.put("h", String.valueOf(this.height));
        map.put("dw", String.valueOf(this.dstWidth));
        map.put("dh", String.valueOf(this.dstHeight));
        map.put("cl", String.valueOf(this.quality));
        map.put("oft", String.valueOf(this.originFormat));
        map.put("cpt", String.valueOf(this.outFormat));
        map.put("psnr", this.psnr);
    }

    @Override
    public final String getTag() {
        return "UC-MM-C31";
    }

    @Override
    public final String getEventName() {
        return "CompressImagePerf";
    }

    @Override
    public final String getCodeString() {
        return String.valueOf(this.resultCode);
    }

    @Override
    public final String getSizeString() {
        return String.valueOf(this.fileSize);
    }

    @Override
    public final String getCostString() {
        return String.valueOf(this.costTime);
    }
}
