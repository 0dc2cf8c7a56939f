/*
 * Encoder that always fails: encode throws EncodeException naming the value's canonical class
 * name, which is null for anonymous or local classes.
 */
package app.detect;

public final class UnsupportedEncoder implements encoders.ValueEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public final void encode(Object value, Object context) throws encoders.EncodeException {
        encoders.EncodeContext encodeContext = (encoders.EncodeContext) context;
        throw new encoders.EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
