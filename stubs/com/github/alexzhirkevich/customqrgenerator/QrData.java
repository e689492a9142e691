/*
 * Stand-in for com.github.alexzhirkevich:custom-qr-generator (QrData), which no registry here serves.
 * Only what the app calls: the Url kind of QR content.
 */
package com.github.alexzhirkevich.customqrgenerator;

public interface QrData {

    /** The text the QR code carries. */
    String encode();

    /** A link. */
    final class Url implements QrData {
        private final String url;

        public Url(String url) {
            this.url = url;
        }

        @Override
        public String encode() {
            return url;
        }
    }
}
