package gnu.lists;

import java.util.AbstractList;

/** Stand-in for Kawa's LList: a fixed list of the items it is made of. */
public class LList extends AbstractList<Object>
{
  public static final LList Empty = new LList();
  private final Object[] items;
  private LList(Object... items) { this.items = items; }
  /**
   * Kawa returns a Pair here; this stub does not.
   */
  public static LList list1(Object item) { return new LList(item); }
  public static LList list2(Object first, Object second) { return new LList(first, second); }
  public Object get(int index) { return items[index]; }
  public int size() { return items.length; }
}
