package com.fsa.decoder;

/**
 * Stand-in for the vendor decoder SDK (com.fsa.decoder, not served by any registry): one decoded
 * bar code's text bytes.
 */
public class DecodeResult {
    public byte[] byteBarcodeData = new byte[0];
    public int length;
}
