/*
 * Builds a table once, when the class initializes, that turns each Category ordinal into a 1-based
 * case number for a switch. The array is sized from Category.values(), so it always has one slot
 * per constant. Ordinals 0 to 12 map in order to 1 to 13, and any later ordinal keeps the default
 * 0.
 */
package app.net2;

public abstract class CategorySwitchMap {
    public static final int[] $SwitchMap$app$model$Category;

    static {
        int[] mapping = new int[app.model.Category.values().length];
        try {
            // Each store has its own NoSuchFieldError catch, so such an error would skip only that
            // entry. For example, ordinal 4 reads back case 5.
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
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$Category = mapping;
    }
}
