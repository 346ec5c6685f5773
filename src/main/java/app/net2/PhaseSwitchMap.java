/*
 * Fills two ordinal-to-case tables once, at class initialization, for Phase and Variant. Each
 * table is sized from its enum's values(), which also loads that enum, and slots that are not set
 * read 0.
 */
package app.net2;

import app.model.Variant;

public abstract class PhaseSwitchMap {
	public static final int[] $SwitchMap$app$model$Phase;
	public static final int[] $SwitchMap$app$model$Variant;

	static {
		// Phase ordinals 0 to 3 map in order to cases 1 to 4.
		int[] mapping = new int[app.model.Phase.values().length];
		try {
			mapping[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			mapping[3] = 4;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$model$Phase = mapping;
		int[] intEnumMapping = new int[app.enums.EnumTable.values(4).length];
		try {
			intEnumMapping[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			intEnumMapping[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			intEnumMapping[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			intEnumMapping[3] = 4;
		} catch (NoSuchFieldError e) {
		}
		// Variant is not in ordinal order: ordinal 4 takes case 3, which pushes ordinals 2 and 3
		// to cases 4 and 5, while ordinals 0, 1 and 5 give 1, 2 and 6.
		int[] variantMapping = new int[Variant.values().length];
		try {
			variantMapping[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			variantMapping[1] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			variantMapping[4] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			variantMapping[2] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			variantMapping[3] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			variantMapping[5] = 6;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$model$Variant = variantMapping;
	}
}
