package common.constant;

/**
 * Key prefixes of the ad networks in the remote config (adapters are created per prefix).
 */
public class AdNetworks {
    /** Pangle */
    public static final String PRIMARY = "csj";
    /** GDT */
    public static final String SECONDARY = "gdt";
    /** Kuaishou */
    public static final String TERTIARY = "ks";
    /** Baidu */
    public static final String QUATERNARY = "bd";
    /** Mintegral */
    public static final String QUINARY = "mtg";
    /** Mob68 */
    public static final String SENARY = "mob68";
}
