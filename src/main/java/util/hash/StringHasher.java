/*
 * Maps a string to a string key; the hashCode and MD5 hashers in this package implement it.
 */
package util.hash;

public interface StringHasher {
    String hash(String str);
}
