package util;

/**
 * The name under which DataBinderMapperImpl calls R8's outline of a string concatenation
 * ("… Received: " + tag).
 */
public final class StringUtil {

  private StringUtil() {
  }

  public static String concat(String text, Object value) {
    return text + value;
  }
}
