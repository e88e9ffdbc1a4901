/*
 * Stores a sequence of bits in 64-bit words linked through next. The first word holds positions 0
 * to 63, and any index of 64 or more is passed to the next word as index minus 64. Besides
 * setting, clearing and reading bits, it can insert or remove a bit so that later bits shift by
 * one across word boundaries. It can also count the set bits below a position.
 */
package app.iptv;

public final class NestedBitSet {
   public final int kind;
   public long bits;
   public Object next;
   public NestedBitSet(BitSource source) {this.kind=1;Intrinsics.checkNotNullParameter(source, "source");this.next=source;this.bits=262144L;}
   public void clearAll(){this.bits=0L;NestedBitSet bs=(NestedBitSet)this.next;if(bs!=null){bs.clearAll();}}
   /**
    * Clearing past the end of the chain does nothing, because unlike setBit and getBit it never
    * creates a next word.
    */
   public void clearBit(int i){if(i>=64){NestedBitSet bs=(NestedBitSet)this.next;if(bs!=null){bs.clearBit(i-64);}}else{this.bits=~(1L<<i)&this.bits;}}
   /**
    * Counts set bits below position i across the chain. With a next word and i=70, that is all set
    * bits of this word plus next's bits below 6. Without a next word, any i of 64 or more counts
    * this whole word.
    */
   public int countBitsBelow(int i){NestedBitSet bs=(NestedBitSet)this.next;if(bs!=null){if(i<64){return Long.bitCount(this.bits&(1L<<i)-1L);}return bs.countBitsBelow(i-64)+Long.bitCount(this.bits);}if(i>=64){return Long.bitCount(this.bits);}return Long.bitCount((1L<<i)-1L&this.bits);}
   /**
    * Reading beyond the chain appends empty words on the way and returns false, so a read can
    * lengthen the chain.
    */
   public boolean getBit(int i){if(i>=64){this.ensureNext();return((NestedBitSet)this.next).getBit(i-64);}return(this.bits&(1L<<i))!=0L;}
   /**
    * Bits at i and above move up one place, and the bit pushed out of position 63 goes to position
    * 0 of the next word. That step runs whenever a next word exists or the pushed-out bit was 1.
    * Example: bits 1011 with true inserted at 1 gives (1010<<1)|1 = 10101, then setting bit 1
    * gives 10111.
    */
   public void insertBit(int i,boolean b){if(i>=64){this.ensureNext();((NestedBitSet)this.next).insertBit(i-64,b);}else{boolean carry=(0x8000000000000000L&this.bits)!=0L;long mask=(1L<<i)-1L;this.bits=(this.bits&~mask)<<1|this.bits&mask;if(b){this.setBit(i);}else{this.clearBit(i);}if(carry||(NestedBitSet)this.next!=null){this.ensureNext();((NestedBitSet)this.next).insertBit(0,carry);}}}
   /**
    * Appends a kind 0 word that starts at zero when the chain ends here.
    */
   public void ensureNext(){if((NestedBitSet)this.next==null){this.next=new NestedBitSet();}}
   public void setBit(int i){if(i>=64){this.ensureNext();((NestedBitSet)this.next).setBit(i-64);}else{this.bits=1L<<i|this.bits;}}
   /**
    * Returns the removed bit and shifts higher bits down by one. Bit 0 of the next word is pulled
    * into position 63, and the removal repeats on the next word at index 0. Example: bits 10110
    * with index 2 removed returns true and leaves 1010.
    */
   public boolean removeBit(int i){if(i>=64){this.ensureNext();return((NestedBitSet)this.next).removeBit(i-64);}long mask=1L<<i;boolean value=(this.bits&mask)!=0L;this.bits=this.bits&~mask;long lowerMask=mask-1L;this.bits=(lowerMask&this.bits)|Long.rotateRight(this.bits&~lowerMask,1);NestedBitSet et=(NestedBitSet)this.next;if(et!=null){if(et.getBit(0)){this.setBit(63);}((NestedBitSet)this.next).removeBit(0);}
   return value;}
   public NestedBitSet() {this.kind=0;this.bits=0L;}
   /**
    * Kind 0 prints higher words first, joined by "xx", and each word drops its leading zeros; kind
    * 1 uses Object's default text.
    */
   @Override
   public String toString(){switch(this.kind){case 0:{NestedBitSet s=(NestedBitSet)this.next;if(s==null){return Long.toBinaryString(this.bits);}return s.toString()+"xx"+Long.toBinaryString(this.bits);}default:{return super.toString();}}}

}
