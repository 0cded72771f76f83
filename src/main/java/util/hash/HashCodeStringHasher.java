/*
 * Hashes a string to the decimal text of String.hashCode, which may be negative, e.g. "a" gives
 * "97".
 */
package util.hash;

public class HashCodeStringHasher implements StringHasher {
    @Override // util.hash.StringHasher
    public String hash(String s) {
        return String.valueOf(s.hashCode());
    }
}
