package shared;

/** Held by AppUtils.helper; nothing in the app calls a member of it. */
public class Helper {
}
