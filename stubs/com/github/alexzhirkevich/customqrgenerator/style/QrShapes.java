// Stand-in for custom-qr-generator's QrShapes, which no registry here serves.
package com.github.alexzhirkevich.customqrgenerator.style;

public final class QrShapes {
}
