/*
 * Walks a LinkedHashTreeMap through BaseIterator's nextNode and returns either whole nodes or
 * their keys, depending on which view created it.
 */
package com.squareup.moshi;

public final class NodeIterator extends BaseIterator {
  /** 0 yields the nodes themselves (entries), 1 yields their keys. */
  public final int kind;

  public NodeIterator(KeySet keySet) {
    super(keySet.map);
    this.kind = 1;
  }

  public NodeIterator(EntrySet entrySet) {
    super(entrySet.map);
    this.kind = 0;
  }

  @Override
  public Object next() {
    switch (kind) {
      case 0:
        return nextNode();
      default:
        // Every kind other than 0 yields keys; only the two constructors set kind, to 0 or 1.
        return nextNode().key;
    }
  }
}
