/*
 * Static converters between the AP-prefixed API image types and the internal image library types.
 * Decode, encode and color results go from internal to API form. Crop, decode and encode options
 * go from API to internal form. Each method fills a new destination object field by field. Nested
 * image info and size values are rebuilt as new objects, and other fields are assigned as they
 * are.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.APImageInfo;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APCropOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APDecodeResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.effect.APCalcColorResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APCenterCropMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeOptions;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APEncodeResult;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMaxLenMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMinLenMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APMode;
import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.encode.APSpecificCropMode;
import com.alipay.multimedia.img.ImageSize;
import com.alipay.multimedia.img.decode.CropOptions;
import com.alipay.multimedia.img.decode.DecodeOptions;
import com.alipay.multimedia.img.decode.DecodeResult;
import com.alipay.multimedia.img.encode.EncodeOptions;
import com.alipay.multimedia.img.encode.EncodeResult;
import com.alipay.multimedia.img.encode.mode.CenterCropMode;
import com.alipay.multimedia.img.encode.mode.MaxLenMode;
import com.alipay.multimedia.img.encode.mode.MinLenMode;
import com.alipay.multimedia.img.encode.mode.NoneScaleMode;
import com.alipay.multimedia.img.encode.mode.SpecificCropMode;
import com.alipay.streammedia.mmengine.filter.CalcColorResult;

public abstract class ImageConverters {

    /**
     * decodeResult must be non-null; when srcInfo is null the API result keeps its default
     * srcInfo.
     */
    public static APDecodeResult convertDecodeResult(DecodeResult decodeResult) {
        APDecodeResult sourceResult = new APDecodeResult();
        sourceResult.bitmap = decodeResult.bitmap;
        sourceResult.code = decodeResult.code;
        sourceResult.extra = decodeResult.extra;
        if (decodeResult.srcInfo != null) {
            // A new APImageInfo is built from width, height and orientation instead of sharing the
            // internal info object.
            APImageInfo imageInfo = new APImageInfo(decodeResult.srcInfo.width, decodeResult.srcInfo.height, decodeResult.srcInfo.orientation);
            sourceResult.srcInfo = imageInfo;
        }
        return sourceResult;
    }

    /**
     * The only converter here that accepts null, returning null for it; the others read their
     * argument at once and throw NullPointerException.
     */
    public static APCalcColorResult convertCalcColorResult(CalcColorResult calcColorResult) {
        if (calcColorResult != null) {
            APCalcColorResult sourceResult = new APCalcColorResult();
            sourceResult.black = calcColorResult.black;
            sourceResult.blue = calcColorResult.blue;
            sourceResult.green = calcColorResult.green;
            sourceResult.red = calcColorResult.red;
            return sourceResult;
        }
        return null;
    }


    /**
     * Same pattern as the decode result: encodeResult must be non-null, and imageInfo is rebuilt
     * only when present.
     */
    public static APEncodeResult convertEncodeResult(EncodeResult encodeResult) {
        APEncodeResult sourceResult = new APEncodeResult();
        sourceResult.code = encodeResult.code;
        sourceResult.encodeData = encodeResult.encodeData;
        sourceResult.extra = encodeResult.extra;
        sourceResult.encodeFilePath = encodeResult.encodeFilePath;
        if (encodeResult.imageInfo != null) {
            APImageInfo imageInfo = new APImageInfo(encodeResult.imageInfo.width, encodeResult.imageInfo.height, encodeResult.imageInfo.orientation);
            sourceResult.imageInfo = imageInfo;
        }
        return sourceResult;
    }




    public static CropOptions convertCropOptions(APCropOptions cropOptions) {
        CropOptions destination = new CropOptions();
        // cutSize must be non-null, since its width and height are read to build a new ImageSize;
        // the remaining fields are assigned as they are.
        ImageSize imageSize = new ImageSize(cropOptions.cutSize.getWidth(), cropOptions.cutSize.getHeight());
        destination.cutSize = imageSize;
        destination.autoUseAshmem = cropOptions.autoUseAshmem;
        destination.startPoint = cropOptions.startPoint;
        destination.autoRotate = cropOptions.autoRotate;
        destination.inPreferredConfig = cropOptions.inPreferredConfig;
        destination.smartFaceCut = cropOptions.smartFaceCut;

        destination.usePreferSizeInstead = cropOptions.usePreferSizeInstead;
        destination.inPreferQualityOverSpeed = cropOptions.inPreferQualityOverSpeed;
        destination.scaleType = cropOptions.scaleType;

        destination.inPerformance = cropOptions.inPerformance;
        destination.forceRotate = cropOptions.forceRotate;
        destination.canUseJpgThumbnailData = cropOptions.canUseJpgThumbnailData;

        return destination;
    }

    /**
     * Only MaxLenMode and MinLenMode are carried over, each rebuilt with its len; any other mode,
     * or null, leaves the internal mode at its default.
     */
    public static DecodeOptions convertDecodeOptions(APDecodeOptions decodeOptions) {
        DecodeOptions decodeOptions2 = new DecodeOptions();
        decodeOptions2.inPreferQualityOverSpeed = decodeOptions.inPreferQualityOverSpeed;
        decodeOptions2.inPreferredConfig = decodeOptions.inPreferredConfig;

        decodeOptions2.autoUseAshmem = decodeOptions.autoUseAshmem;
        decodeOptions2.autoRotate = decodeOptions.autoRotate;

        decodeOptions2.forceRotate = decodeOptions.forceRotate;
        if (decodeOptions.mode instanceof APDecodeOptions.MaxLenMode) {
            decodeOptions2.mode = new DecodeOptions.MaxLenMode(((APDecodeOptions.MaxLenMode)decodeOptions.mode).len);
        }
        else if (decodeOptions.mode instanceof APDecodeOptions.MinLenMode) {
            decodeOptions2.mode = new DecodeOptions.MinLenMode(((APDecodeOptions.MinLenMode)decodeOptions.mode).len);
        }
        return decodeOptions2;
    }

    public static EncodeOptions convertEncodeOptions(APEncodeOptions encodeOptions) {
        EncodeOptions options = new EncodeOptions();
        options.quality = encodeOptions.quality;
        options.requireOutputInfo = encodeOptions.requireOutputInfo;
        options.outFormat = encodeOptions.outFormat;
        options.outputFile = encodeOptions.outputFile;
        options.autoRotate = encodeOptions.autoRotate;
        options.forceRotate = encodeOptions.forceRotate;
        APMode mode = encodeOptions.mode;
        // mode must be non-null, since its type is read. The type code picks the API class to cast
        // to, so a code that disagrees with the actual class throws ClassCastException. Codes
        // outside 0 to 4 leave options.mode at its default.
        switch (mode.type) {
            case 0: {
                APMaxLenMode aPMaxLenMode = (APMaxLenMode)mode;
                MaxLenMode maxLenMode = new MaxLenMode(aPMaxLenMode.len);
                options.mode = maxLenMode;
                break;
            }
            case 1: {
                APMinLenMode aPMinLenMode = (APMinLenMode)mode;
                MinLenMode minLenMode = new MinLenMode(aPMinLenMode.len);

                options.mode = minLenMode;
                break;
            }
            case 2: {
                APCenterCropMode aPCenterCropMode = (APCenterCropMode)mode;
                // Example: an API center-crop mode with width 200 and height 100 becomes
                // CenterCropMode(200, 100).
                CenterCropMode centerCropMode = new CenterCropMode(aPCenterCropMode.width,
                        aPCenterCropMode.height);
                options.mode = centerCropMode;
                break;
            }
            case 3: {
                APSpecificCropMode aPSpecificCropMode = (APSpecificCropMode)mode;
                SpecificCropMode specificCropMode = new SpecificCropMode(aPSpecificCropMode.x,
                        aPSpecificCropMode.y,
                        aPSpecificCropMode.width,
                        aPSpecificCropMode.height);
                options.mode = specificCropMode;
                break;
            }
            case 4: {
                // Type 4 carries no parameters, so the API mode is not cast.
                NoneScaleMode noneScaleMode = new NoneScaleMode();
                options.mode = noneScaleMode;
            }
        }

        return options;
    }

}
