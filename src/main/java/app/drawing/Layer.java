/*
 * Declares the query and mutation contract over a drawing tree, keyed by Selector, Tag, Element,
 * Branch, Group and Child handles. It holds no state and has no default methods, so every
 * behaviour comes from the implementing class. Lookups return ItemList, Style, Value, Spec or
 * Child wrappers, and the boolean predicates test either one handle or a pair of them, as
 * hasOverlap and isSameNode do.
 */
package app.drawing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import hit.HitResult;

import element.AnimSpec;
import element.Child;
import element.ItemList;
import element.Path;
import element.Spec;
import element.Style;
import element.Value;

import graph.Vertex;

import tree.Branch;
import tree.Element;
import tree.Group;
import tree.Selector;
import tree.Tag;

public interface Layer {
    ItemList getChild(Child parent);
    int sizeOfFilter(Selector filter);
    ItemList getTransforms(Selector selector);
    Value getPoint(Selector selector);
    Style getPivot(Selector selector);
    Style getSize(Selector selector);
    Style getState(Selector selector);
    Renderer getRenderer(Element element);
    HitResult hitTest(Tag tag, int hitFlag) ;
    ItemList getSiblingList(Branch branch);
    void setTarget(Element element, Tag tag);
    void removeFilter(Selector filter);
    ItemList mergeWith(Element start, Element end);
    boolean isMarked(Tag tag);
    AnimSpec getRoot(Element element);
    int indexOfItem(Tag tag);
    boolean isPinned(Tag tag);
    Value getKeys(Element element);
    Spec getMatrixSpec(Selector filter);
    Child getItemAt(Element element, int index);
    Style setEnabled(Element element, boolean enabled);
    int sizeOf(HitResult result);
    /**
     * Takes a raw ArrayList, so element types are not checked at compile time and the
     * implementation must cast whatever it reads from it.
     */
    ItemList fromList(ArrayList items);
    Child getLayerAt(Group group, int index);
    boolean isSelected(Element element);
    boolean isSelectable(Element element);
    boolean containsNode(Element element);
    int indexOfChild(Child child);
    boolean isEmptyList(ItemList list);
    Style createStyle(Spec spec);
    Owner getOwner(Branch branch);
    /**
     * Like detach and removeFilter, this mutator returns nothing, so a caller cannot tell from the
     * call whether anything was actually removed.
     */
    void unregister(Element element);
    Style getParent(Element element);
    Style createFrom(Spec spec);
    Style createFromAnimation(AnimSpec animSpec);
    Child getLayerOf(Vertex vertex);
    int indexOfLayer(Branch branch);
    boolean isDrawable(Tag tag);
    int countLayers(Group group);
    boolean isClipped(Selector filter);
    boolean isCollapsed(Child child);
    boolean containsLayer(Branch branch);
    boolean matches(HitResult result, Tag tag);
    boolean isLocked(Tag tag);
    boolean hasOverlap(Tag first, Tag second);
    boolean isHidden(Element element);
    /**
     * Returns a raw Collection, so callers receive Object elements and must cast them themselves.
     */
    Collection collect(Tag tag);
    boolean isTransparent(Selector selector);
    Branch getParentLayer(Element element);
    boolean isOpaque(Tag tag);
    Element getParentNode(Element element);
    Child getChildAt(Selector filter, int index);
    Group getGroupOf(Element element);
    boolean isRoot(Element element);
    boolean isLeaf(Element element);
    boolean isDescendantOf(Branch branch);
    /**
     * Also raw, so a caller iterating the Set gets plain Object values.
     */
    Set setOf(Element element);
    boolean isAttached(Tag tag);
    Path getPathOf(Selector filter);
    boolean isMoving(Tag tag);
    boolean isSameNode(Element first, Element second);
    void detach(Element element);
    Selector resolveFilter(Selector filter);
}
