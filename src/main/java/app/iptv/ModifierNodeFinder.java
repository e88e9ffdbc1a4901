/*
 * Finds the first TargetNode in a layout node's modifier chain and wraps it as a
 * SemanticsTreeNode. The search walks the chain through child links and looks only at entries
 * whose kindSet has bit 8. Within such an entry it searches depth-first through DelegatingNode
 * delegates, and it stops at the first TargetNode.
 */
package app.iptv;

import androidx.compose.ui.node.LayoutNode;

public final class ModifierNodeFinder {
   public final LayoutNode node;
   public ModifierNodeFinder(LayoutNode rootNode) {this.node = rootNode;}
   public final SemanticsTreeNode findModifierNode(){
      LayoutNode layoutNode=this.node;
      ModNode head=(ModNode)layoutNode.nodes.head;
      ModNode found=null;
      // If the head's aggregateChildKindSet lacks bit 8, nothing is searched and found is still
      // null when it reaches checkNotNull.
      if((head.aggregateChildKindSet&8)!=0){
         outer:
         for(ModNode entry=head;entry!=null;entry=entry.child){
            if((entry.kindSet&8)!=0){
               ModNode current=entry;NodeArray stack=null;
               while(current!=null){
                  if(current instanceof TargetNode){found=current;break outer;}
                  if((current.kindSet&8)!=0&&current instanceof DelegatingNode){
                     int count=0;
                     for(ModNode delegate=((DelegatingNode)current).delegate;delegate!=null;delegate=delegate.child){
                        if((delegate.kindSet&8)!=0){
                           count++;
                           // The first matching delegate becomes the next node to visit. A second
                           // match pushes that pending node and the new delegate onto a stack,
                           // created with room for 16 only at that point. Example: with delegates
                           // A (bit 8), B (no bit 8) and C (bit 8), current becomes A, then A and
                           // C are pushed and count ends at 2.
                           if(count==1){current=delegate;}
                           else{if(stack==null){stack=new NodeArray(new ModNode[16]);}if(current!=null){stack.add(current);current=null;}stack.add(delegate);}
                        }
                     }
                     // With exactly one match, the loop revisits that delegate without using the
                     // stack; with zero or several matches, the next node comes from
                     // StateFlows.pop(stack).
                     if(count==1){continue;}
                  }
                  current=StateFlows.pop(stack);
               }
            }
            // Stops walking the chain once an entry's aggregateChildKindSet has no bit 8; later
            // entries are not examined.
            if((entry.aggregateChildKindSet&8)==0){break;}
         }
      }
      Intrinsics.checkNotNull(found);
      // The TargetNode's node field is what gets wrapped, together with false, the layout node and
      // a fresh SemanticsScope for each call.
      return new SemanticsTreeNode(((ModNode)(TargetNode)found).node,false,layoutNode,new SemanticsScope());
   }

}
