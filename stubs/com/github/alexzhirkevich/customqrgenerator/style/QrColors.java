// Stand-in for custom-qr-generator's QrColors, which no registry here serves.
package com.github.alexzhirkevich.customqrgenerator.style;

public final class QrColors {
}
