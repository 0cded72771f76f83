/*
 * Hashes a string to the MD5 digest of its bytes, written as a base-36 number.
 */
package util.hash;

import common.log.DebugLog;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5StringHasher implements StringHasher {
    @Override // util.hash.StringHasher
    public String hash(String s) {
        // getBytes uses the platform default charset.
        byte[] digest = md5Digest(s.getBytes());
        // BigInteger reads the 16 digest bytes as a signed value; abs makes it non-negative, and
        // base 36 uses 0-9 and a-z, so the length of the result varies.
        return new BigInteger(digest).abs().toString(36);
    }

    private byte[] md5Digest(byte[] data) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            DebugLog.logThrowable("Md5StringHasher", e.getMessage(), e);
            return null;
        }
    }
}
