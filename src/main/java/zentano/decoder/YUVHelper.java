/*
 * Native image helpers from the YUVControl library, loaded once when the class initializes.
 */
package zentano.decoder;

public class YUVHelper {
    public static native void Mirror(byte[] data, int width, int height);

    public static native void YUVExtractY(byte[] data, int width, int height);

    static {
        System.loadLibrary("YUVControl");
    }

}
