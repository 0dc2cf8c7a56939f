package app.common;

import java.util.HashMap;

/**
 * The name under which LayoutRegistry calls R8's outline of two puts of the generated
 * InnerLayoutIdLookup: the tag is the key, the layout id the value.
 */
public final class StringUtil {

  private StringUtil() {
  }

  public static void putPair(int firstId, HashMap map, String firstTag, int secondId, String secondTag) {
    map.put(firstTag, firstId);
    map.put(secondTag, secondId);
  }
}
