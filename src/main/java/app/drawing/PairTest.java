package app.drawing;

import element.Value;

/**
 * 对两个值进行判断的谓词。
 */
public interface PairTest {
    /**
     * Returns true when the pivot and dependency values satisfy the implementation's rule.
     */
    boolean test(Value pivot, Value dependency);
}
