/*
 * Wraps an ArrayList as a WrappedList tied to a source element, passed up through a SourceRef with
 * 0 and also kept in source.
 */
package app.net2;

import java.util.ArrayList;

public final class ListWrapper extends app.wrapper.WrappedList{
	public final app.source.SourceElement source;
	public ListWrapper(ArrayList values, app.source.SourceElement desc){super(values, new SourceRef(0, desc)); source = desc;}
}
