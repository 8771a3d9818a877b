/*
 * Holds an index and a flag fixed at creation, plus a count that callers may change.
 */
package secret;

public final class CounterState {
  public final boolean flag;
  public final int index;
  public int count;

  public CounterState(int index, boolean flag, int count) {
    this.index = index;
    this.flag = flag;
    this.count = count;
  }
}
