/*
 * Holds a single public constant array of twelve integer attribute resource ids for other code to
 * read by index; it has no methods.
 */
package compat.res;

public abstract class AttrIds {
    // Attribute resource ids of a styleable
    public static final int[] ATTRS = {
            16842948,
            16842987,
            16842993,
            2130968996,
            2130968997,
            2130968998,
            2130968999,
            2130969000,
            2130969148,
            2130969430,
            2130969477,
            2130969497,
    };
}
