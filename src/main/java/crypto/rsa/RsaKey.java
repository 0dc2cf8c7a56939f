/*
 * Modulus and exponent used by RsaUtil.rsaCrypt for modular exponentiation.
 */
package crypto.rsa;

import java.math.BigInteger;

public final class RsaKey {
    public BigInteger modulus;
    public BigInteger exponent;
}
