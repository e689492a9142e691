// Stand-in for custom-qr-generator's QrHighlighting, which no registry here serves.
package com.github.alexzhirkevich.customqrgenerator;

public final class QrHighlighting {
}
