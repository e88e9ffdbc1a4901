/*
 * A BaseNode tagged with an integer kind. Whatever the kind, clone returns copyNode() and getRoot
 * returns the inherited root.
 */
package app.iptv;

public final class KindedNode extends BaseNode implements NodeInterface {
   public final int kind;
   /**
    * The owner goes to BaseNode; kind is read only by the two switches below.
    */
   public KindedNode(OwnerRef owner,int kind) {super(owner);this.kind=kind;}
   @Override
   public final Object clone(){switch(this.kind){case 0:return this.copyNode();case 1:return this.copyNode();case 2:return this.copyNode();case 3:return this.copyNode();case 4:return this.copyNode();default:return this.copyNode();}}
   @Override
   public final OwnerRef getRoot(){switch(this.kind){case 0:return this.root;case 1:return this.root;case 2:return this.root;case 3:return this.root;case 4:return this.root;default:return this.root;}}

}
