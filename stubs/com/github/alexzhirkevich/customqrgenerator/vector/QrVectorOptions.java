/*
 * Stand-in for com.github.alexzhirkevich:custom-qr-generator (QrVectorOptions), which no registry
 * here serves. The app builds the default options only, so the stand-in has no settings.
 */
package com.github.alexzhirkevich.customqrgenerator.vector;

public final class QrVectorOptions {

    private QrVectorOptions() {
    }

    public static final class Builder {
        public QrVectorOptions build() {
            return new QrVectorOptions();
        }
    }
}
