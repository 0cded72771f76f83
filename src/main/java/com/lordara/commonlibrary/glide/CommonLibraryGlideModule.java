package com.lordara.commonlibrary.glide;

import b.b.a.e.a_2;

/**
 * Declares no members; all behaviour comes from the superclass.
 */
public class CommonLibraryGlideModule extends a_2 {
}
