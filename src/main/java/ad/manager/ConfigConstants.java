/*
 * Holds shared string constants, each produced once at class initialization by passing a fixed
 * encoded literal through StringCipher.decode.
 */
package ad.manager;

import ad.manager.util.StringCipher;

public class ConfigConstants {
	public static final String tag = StringCipher.decode("09\'++:3");
	public static final String altTag = StringCipher.decode("~09\'++:3");
	public static final String primaryValue = StringCipher.decode("6**.doo=kp7/l%:p;/1oG9<+5*9o");
	/**
	 * Assigned in the static block below, so it is set before any other code can read the class.
	 */
	public static final String secondaryValue;

	static {
		StringCipher.decode("6**.doo5kp7/l%:p;/1o51=79p.6._");
		secondaryValue = StringCipher.decode("6**.doo+p7/l%:p;/1o;o");
	}
}
