/*
 * Static helper for one RSA modular exponentiation with an RsaKey, adding or removing no padding.
 */
package crypto.rsa;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class RsaUtil {
    public static final SecureRandom random = new SecureRandom();

    // Raw RSA: input^exponent mod modulus, output sized to the modulus length.
    public static byte[] rsaCrypt(byte[] input, RsaKey key) throws javax.crypto.BadPaddingException {
        BigInteger modulus = key.modulus;
        BigInteger exponent = key.exponent;
        // Signum 1 reads the bytes as an unsigned big-endian number, so a first byte of 0x80 or
        // above is not negative, and an empty array gives zero.
        BigInteger message = new BigInteger(1, input);
        if (message.compareTo(modulus) >= 0) {
            throw new javax.crypto.BadPaddingException("Message is larger than modulus");
        } else {
            BigInteger result = message.modPow(exponent, modulus);
            // Byte length rounded up from the bit length: a 2047-bit modulus gives (2047+7)>>3 =
            // 256.
            int size = modulus.bitLength() + 7 >> 3;
            byte[] bytes = result.toByteArray();
            int length = bytes.length;
            if (length == size) {
                return bytes;
            } else if (length == size + 1 && bytes[0] == 0) {
                // Drop the leading sign byte.
                byte[] trimmed = new byte[size];
                System.arraycopy(bytes, 1, trimmed, 0, size);
                return trimmed;
            } else if (length >= size) {
                return null;
            } else {
                // Left-pad with zeros to the modulus length.
                byte[] padded = new byte[size];
                // For size 256 and a 254-byte result, the copy starts at offset 2 and leaves two
                // zero bytes in front.
                System.arraycopy(bytes, 0, padded, size - length, length);
                return padded;
            }
        }
    }
}
