package app.drawing;

import element.Content;

/**
 * 链式节点：保存一个内容及其后继节点。
 */
public final class Node {
    /**
     * Both fields are final, so a chain built from nodes cannot be changed after construction.
     */
    public final Content head;
    /**
     * Null ends the chain.
     */
    public final Node next;

    public Node(Content head, Node next) {
        this.head = head;
        this.next = next;
    }
}
