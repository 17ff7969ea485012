/* Stand-in for Google Maps SDK (play-services-maps): a plain map model with no Google Play services. */
package com.google.android.gms.maps.model;

/** What every shape on the stand-in map shares: an id, a tag and its removal from the map. */
public abstract class Shape {
  /** The map side of a shape: called when the shape is removed. */
  public interface Owner {
    void onRemove(Shape shape);
  }

  private final String id;
  private final Owner owner;
  private Object tag;
  private boolean removed;

  protected Shape(String id, Owner owner) {
    this.id = id;
    this.owner = owner;
  }

  public String getId() { return id; }

  public void setTag(Object tag) { this.tag = tag; }

  public Object getTag() { return tag; }

  public boolean isRemoved() { return removed; }

  public void remove() {
    if (!removed) {
      removed = true;
      if (owner != null) owner.onRemove(this);
    }
  }

  @Override public boolean equals(Object o) {
    return o instanceof Shape && o.getClass() == getClass() && ((Shape) o).id.equals(id);
  }

  @Override public int hashCode() { return id.hashCode(); }
}
