package com.fsa.decoder;

/**
 * Stand-in for the vendor decoder SDK (com.fsa.decoder, not served by any registry): the four
 * corners of a decoded bar code in image pixels.
 */
public class DecoderResultBounds {
    public int x1, y1, x2, y2, x3, y3, x4, y4;
}
