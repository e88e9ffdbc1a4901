/*
 * Records a semantics node's configuration and the ids of those children that appear as keys in a
 * given map.
 */
package app.iptv;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class KeyFilter {
    public final SemanticsTreeNode tree;
    public final SemanticsScope rootInfo;
    public final LinkedHashSet matchedKeys;

    public KeyFilter(SemanticsTreeNode node, Map map) {
        this.tree = node;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.matchedKeys = linkedHashSet;
        SemanticsScope semanticsScope = node.config;
        this.rootInfo = semanticsScope;
        // Children are fetched with the flags false and true; the linked set keeps them in child
        // order and drops repeated ids, so an id seen twice is stored once.
        List children = node.getChildren(false, true);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            SemanticsTreeNode child = (SemanticsTreeNode) children.get(i);
            if (map.containsKey(child.id)) {
                linkedHashSet.add(child.id);
            }
        }
    }
}
