// Stand-in for custom-qr-generator's QrBackground, which no registry here serves.
package com.github.alexzhirkevich.customqrgenerator.style;

public final class QrBackground {
}
