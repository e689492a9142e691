/*
 * Immutable value holder for the style options of a vector QR code: offset, shapes, code shape,
 * colors, logo, background, error correction level and highlighting. The constructor rejects null
 * for every argument except offset. equals, hashCode and toString cover all eight fields, and they
 * treat padding as a fixed 0.0 and the fourth eye as disabled.
 */
package unnamed;

import com.github.alexzhirkevich.customqrgenerator.QrErrorCorrectionLevel;
import com.github.alexzhirkevich.customqrgenerator.QrHighlighting;
import com.github.alexzhirkevich.customqrgenerator.style.QrBackground;
import com.github.alexzhirkevich.customqrgenerator.style.QrColors;
import com.github.alexzhirkevich.customqrgenerator.style.QrLogo;
import com.github.alexzhirkevich.customqrgenerator.style.QrOffset;
import com.github.alexzhirkevich.customqrgenerator.style.QrShapes;

public final class QrVectorOptions {
    public final QrOffset offset;
    public final QrShapes shapes;
    public final SignatureQuery codeShape;
    public final QrColors colors;
    public final QrLogo logo;
    public final QrBackground background;
    public final QrErrorCorrectionLevel errorCorrectionLevel;
    public final QrHighlighting highlighting;

    public QrVectorOptions(QrOffset offset, QrShapes shapes, SignatureQuery codeShape, QrColors colors, QrLogo logo,
                           QrBackground background, QrErrorCorrectionLevel errorCorrectionLevel, QrHighlighting highlighting) {
        // Each getClass call is a null check that throws NullPointerException; offset is not
        // checked, but equals and hashCode dereference it.
        shapes.getClass();
        codeShape.getClass();
        colors.getClass();
        logo.getClass();
        background.getClass();
        errorCorrectionLevel.getClass();
        highlighting.getClass();
        this.offset = offset;
        this.shapes = shapes;
        this.codeShape = codeShape;
        this.colors = colors;
        this.logo = logo;
        this.background = background;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.highlighting = highlighting;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrVectorOptions)) {
            return false;
        }
        QrVectorOptions qrVectorOptions = (QrVectorOptions) other;
        // The constant 0.0f comparison is always true, so padding never makes two instances
        // differ; errorCorrectionLevel is compared by identity, the other fields by equality.
        return Float.valueOf(0.0f).equals(Float.valueOf(0.0f)) && this.offset.equals(qrVectorOptions.offset) && ObjectCompare.areEqual(this.shapes, qrVectorOptions.shapes) && ObjectCompare.areEqual(this.codeShape, qrVectorOptions.codeShape) && ObjectCompare.areEqual(this.colors, qrVectorOptions.colors) && ObjectCompare.areEqual(this.logo, qrVectorOptions.logo) && ObjectCompare.areEqual(this.background, qrVectorOptions.background) && this.errorCorrectionLevel == qrVectorOptions.errorCorrectionLevel && ObjectCompare.areEqual(this.highlighting, qrVectorOptions.highlighting);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier of 31, starting from the constant padding
        // hash; 961 is 31 squared, applied before highlighting is added. It uses the same fields
        // as equals, so equal instances hash alike.
        return this.highlighting.hashCode() + ((this.errorCorrectionLevel.hashCode() + ((this.background.hashCode() + ((this.logo.hashCode() + ((this.colors.hashCode() + ((this.codeShape.hashCode() + ((this.shapes.hashCode() + ((this.offset.hashCode() + (Float.hashCode(0.0f) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 961);
    }

    @Override
    public final String toString() {
        // padding and fourthEyeEnabled are fixed text here, not fields.
        return "QrVectorOptions(padding=0.0, offset=" + this.offset + ", shapes=" + this.shapes + ", codeShape=" + this.codeShape + ", colors=" + this.colors + ", logo=" + this.logo + ", background=" + this.background + ", errorCorrectionLevel=" + this.errorCorrectionLevel + ", fourthEyeEnabled=false, highlighting=" + this.highlighting + ")";
    }
}
