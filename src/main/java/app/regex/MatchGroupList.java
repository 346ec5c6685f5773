/*
 * Presents the groups of the Matcher inside a MatcherResult as a list, where index 0 is the whole
 * match and groups that took no part read as empty strings; the search methods answer not-found
 * for non-String arguments before delegating to BaseList.
 */
package app.regex;

import java.util.regex.Matcher;

import collections.BaseList;
import matching.MatcherResult;

/**
 * Non-null groups list.
 */
public final class MatchGroupList extends BaseList {
    public final MatcherResult matcher;

    public MatchGroupList(MatcherResult matcher) {
        this.matcher = matcher;
    }

    @Override
    public final Object get(int index) {
        String group = ((Matcher) matcher.matcher).group(index);
        return group == null ? "" : group;
    }

    @Override
    public final int getSize() {
        // Adding one counts group 0, so a pattern with two groups gives size 3.
        return ((Matcher) matcher.matcher).groupCount() + 1;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof String)) {
            return false;
        }

        return super.contains((String) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof String)) {
            return -1;
        }

        return super.indexOf((String) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof String)) {
            return -1;
        }

        return super.lastIndexOf((String) o);
    }
}
