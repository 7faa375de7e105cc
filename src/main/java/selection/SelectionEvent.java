package selection;

/** A plan chosen for purchase; position is the index into the plan list. */
public final class SelectionEvent {
  public final boolean fromUser;
  public final int position;

  public SelectionEvent(boolean fromUser, int position) {
    this.fromUser = fromUser;
    this.position = position;
  }
}
