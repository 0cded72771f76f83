/*
 * Declares static methods whose String results come from native code in the "util" library. None
 * of them has a Java body, and e is the only one that takes an argument, a key string.
 */
package com.lordara.common;

public class a_2 {

    static {
        // Runs once, when the class is initialized, before any native method can be called. If the
        // library cannot be found, an UnsatisfiedLinkError is thrown and class initialization
        // fails.
        System.loadLibrary("util");
    }

    public static native String a();

    public static native String b();

    public static native String c();

    public static native String d();

    public static native String e(String key);

    public static native String f();

    public static native String g();

    public static native String h();

    public static native String i();

    public static native String j();

    public static native String k();

    public static native String l();

    public static native String m();

    public static native String n();

    public static native String o();

    public static native String p();

    public static native String q();

    public static native String r();

    public static native String s();

    public static native String t();

    public static native String u();

    public static native String v();

    public static native String w();

    public static native String x();

    public static native String y();

    public static native String z();
}
