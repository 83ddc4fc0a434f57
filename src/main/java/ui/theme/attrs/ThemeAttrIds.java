/*
 * Holds two public arrays of integer ids, named primary and secondary attributes.
 */
package ui.theme.attrs;

public final class ThemeAttrIds {

	public static final int[] PRIMARY_ATTRS = {
			2130969175,
			2130969654,
	};

	public static final int[] SECONDARY_ATTRS = {
			16842931,
			2130969190,
			2130969191,
			2130969192,
			2130969241,
			2130969251,
			2130969252,
	};
}
