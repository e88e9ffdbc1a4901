/*
 * Keeps a newest-first linked list of history entries, capped by the total text length they add.
 * append skips an entry equal to the head. It replaces the head entry when the texts match.
 * Otherwise it pushes a new head, clears cache and grows length. Once length passes 100,000, the
 * oldest node is dropped.
 */
package app.iptv;

public final class TextHistory {
    public final int capacity = 100000;
    public Node cache;
    public Node head;
    public int length;
    public Long lastSeen;
    public boolean pending;

    public final void append(HistoryEntry historyEntry) {
        Node first;
        // pending is cleared on every append, including ones that change nothing.
        this.pending = false;
        Node current = this.head;
        if (historyEntry.equals(current != null ? (HistoryEntry) current.value : null)) {
            return;
        }
        String text = historyEntry.token.text;
        Node previous = this.head;
        if (Intrinsics.areEqual(text, previous != null ? ((HistoryEntry) previous.value).token.text : null)) {
            Node top = this.head;
            if (top != null) {
                top.value = historyEntry;
                return;
            }
            return;
        }
        this.head = new Node(this.head, 11, historyEntry);
        this.cache = null;
        this.length = historyEntry.token.text.length() + this.length;
        // For example, a length of 99,990 plus a 20-character text gives 100,010, which is over
        // capacity, so the last node is unlinked. With a single node, nothing is dropped.
        if (this.length > this.capacity && (first = this.head) != null && ((Node) first.next) != null) {
            // Walk to the second-to-last node and drop the last one.
            Node node = first;
            while (true) {
                Node next;
                Node afterNext;
                if (node != null && (next = (Node) node.next) != null) {
                    afterNext = (Node) next.next;
                } else {
                    afterNext = null;
                }
                if (afterNext == null) {
                    break;
                }
                node = (Node) node.next;
            }
            if (node == null) {
                return;
            }
            node.next = null;
            return;
        }
    }
}
