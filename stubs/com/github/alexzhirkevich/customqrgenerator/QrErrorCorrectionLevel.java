// Stand-in for custom-qr-generator's QrErrorCorrectionLevel, which no registry here serves.
package com.github.alexzhirkevich.customqrgenerator;

public enum QrErrorCorrectionLevel {
}
