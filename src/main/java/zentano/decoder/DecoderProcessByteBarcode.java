/*
 * Carries the four arguments of a multi-code decode inside a Message so that DecoderHelper's
 * handler can replay them: the frame bytes, the gray flag (paramBoolean1), the mirror flag
 * (paramBoolean2, always false when DecoderHelper queues it) and the int passed to the decoder.
 */
package zentano.decoder;

public class DecoderProcessByteBarcode {
    private byte[] paramArrayOfByte;
    private boolean paramBoolean1;
    private boolean paramBoolean2;
    private int paramInt;

    public byte[] getParamArrayOfByte() {
        return this.paramArrayOfByte;
    }

    public int getParamInt() {
        return this.paramInt;
    }

    public boolean isParamBoolean1() {
        return this.paramBoolean1;
    }

    public boolean isParamBoolean2() {
        return this.paramBoolean2;
    }

    public void setParamArrayOfByte(byte[] paramArrayOfByte) {
        this.paramArrayOfByte = paramArrayOfByte;
    }

    public void setParamBoolean1(boolean paramBoolean1) {
        this.paramBoolean1 = paramBoolean1;
    }

    public void setParamBoolean2(boolean paramBoolean2) {
        this.paramBoolean2 = paramBoolean2;
    }

    public void setParamInt(int paramInt) {
        this.paramInt = paramInt;
    }
}
