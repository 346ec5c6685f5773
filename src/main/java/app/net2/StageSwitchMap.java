/*
 * Builds ordinal-to-case tables in one static initializer; only the Stage and Variant tables end
 * up in the two final fields. Each table is sized from its enum's values() length, or from
 * EnumTable.values(n), so it grows with the enum, and ordinals with no entry read 0. Calling
 * values() on each enum loads and initializes it the first time this class initializes. Each store
 * has its own NoSuchFieldError catch, so such an error would skip just that entry. The fields are
 * final, but the arrays they hold stay writable.
 */
package app.net2;

import app.model.Level;
import app.model.Mode;
import app.model.Variant;

public abstract class StageSwitchMap {
		public static final int[] $SwitchMap$app$model$Stage;
		public static final int[] $SwitchMap$app$model$Variant;

		static {
			// Stage ordinals 0 to 3 map in order to cases 1 to 4; ordinal 2, for example, reads
			// back 3.
			int[] mapping = new int[app.model.Stage.values().length];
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
			$SwitchMap$app$model$Stage = mapping;
			// Not in ordinal order: ordinal 0 gives 1, ordinal 2 gives 2, ordinal 3 gives 3 and
			// ordinal 1 comes last with 4.
			int[] intEnumMapping4 = new int[app.enums.EnumTable.values(4).length];
			try {
				intEnumMapping4[0] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping4[2] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping4[3] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping4[1] = 4;
			} catch (NoSuchFieldError e) {
			}
			// Ordinal 4 comes third in case order. This table goes into the Variant field.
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
				// Ordinals 2 and 3 shift one case later, to 4 and 5, because ordinal 4 already
				// took case 3; ordinal 5 still gives 6.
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
			// The Flavor table built here is stored nowhere.
			int[] flavorMapping = new int[app.model.Flavor.values().length];
			try {
				// Flavor ordinals 0 to 6 map in order to cases 1 to 7.
				flavorMapping[0] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				flavorMapping[1] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				flavorMapping[2] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				flavorMapping[3] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				flavorMapping[4] = 5;
			} catch (NoSuchFieldError e) {
			}
			try {
				flavorMapping[5] = 6;
			} catch (NoSuchFieldError e) {
			}
			try {
				flavorMapping[6] = 7;
			} catch (NoSuchFieldError e) {
			}
			// Sized by EnumTable.values(6); ordinals 0 to 5 map in order to cases 1 to 6.
			int[] intEnumMapping6 = new int[app.enums.EnumTable.values(6).length];
			try {
				intEnumMapping6[0] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping6[1] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping6[2] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping6[3] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping6[4] = 5;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping6[5] = 6;
			} catch (NoSuchFieldError e) {
			}
			// Level and Mode keep ordinal order: Level ordinals 0 to 2 give 1 to 3, and Mode
			// ordinals 0 to 3 give 1 to 4.
			int[] levelMapping = new int[Level.values().length];
			try {
				levelMapping[0] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				levelMapping[1] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				levelMapping[2] = 3;
			} catch (NoSuchFieldError e) {
			}
			int[] modeMapping = new int[Mode.values().length];
			try {
				modeMapping[0] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				modeMapping[1] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				modeMapping[2] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				modeMapping[3] = 4;
			} catch (NoSuchFieldError e) {
			}
			// Here ordinal 0 comes last: ordinals 1 and 2 give cases 1 and 2, and ordinal 0 gives
			// 3.
			int[] intEnumMapping3 = new int[app.enums.EnumTable.values(3).length];
			try {
				intEnumMapping3[1] = 1;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping3[2] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				intEnumMapping3[0] = 3;
			} catch (NoSuchFieldError e) {
			}
		}
}
