/*
 * Reads the "name" field of a JSON object as a semicolon-separated list of rules. Each piece gets
 * the first kind from RuleKinds.values(6) whose LiveDataUtils prefix it starts with, and the
 * quoted, comma-separated arguments between its outer parentheses are pulled out. applyTid then
 * takes one parsed rule whose three arguments start with "tid" and writes the other two into
 * PrefsStore as a key and a value.
 */
package app.rule;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera2.RuleKinds;

import livedata.LiveDataUtils;

import java.util.ArrayList;

import prefs.PrefsStore;

import org.json.JSONObject;

import session.SessionHolder;

public final class ParsedRule {
    public int kind;
    public String[] args;

    /**
     * Never returns null. A null object or an empty name gives an empty list, and pieces that
     * match no prefix are left out.
     */
    @NonNull
    public static ArrayList<ParsedRule> parseRules(@Nullable JSONObject json) {
        ArrayList<ParsedRule> list = new ArrayList();
        if (json == null) {
            return list;
        }
        String name = json.optString("name", "");
        String[] rules = null;
        if (!TextUtils.isEmpty(name)) {
            rules = name.split(";");
        }
        if (rules == null) {
            return list;
        }
        for (int i = 0; i < rules.length; i++) {
            // Kind 1 marks a rule without a known prefix; such rules are skipped.
            int kind = 1;
            String rule = rules[i];
            if (!TextUtils.isEmpty(rule)) {
                // The first matching prefix in array order wins, so order matters when one prefix
                // begins another.
                int[] values = RuleKinds.values(6);
                int count = values.length;
                int j = 0;
                while (true) {
                    if (j >= count) {
                        break;
                    }
                    int value = values[j];
                    if (rule.startsWith(LiveDataUtils.prefix(value))) {
                        kind = value;
                        break;
                    }
                    j++;
                }
            }
            if (kind != 1) {
                String rule2 = rules[i];
                ParsedRule parsedRule = new ParsedRule();
                parsedRule.kind = kind;
                ArrayList<String> mParams = new ArrayList();
                int startIndex = rule2.indexOf('(');
                int endIndex = rule2.lastIndexOf(')');
                String[] array = null;
                // Without a "(" before the last ")", args stays null. Example: "k('a', 'b')" gives
                // params "'a', 'b'", which the pattern splits into "'a" and "b'", and quote
                // stripping then leaves "a" and "b".
                if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
                    String params = rule2.substring(startIndex + 1, endIndex);
                    String spliter = "' *, *'";
                    // Only a comma with a quote on each side splits, so "k('a,b')" gives the
                    // single argument "a,b".
                    for (String s : params.split(spliter, -1)) {
                        mParams.add(s.trim().replaceAll("'", "").replaceAll("\"", ""));
                    }
                    array = mParams.toArray(new String[0]);
                }
                parsedRule.args = array;
                list.add(parsedRule);
            }
        }
        return list;
    }

    /**
     * Does nothing unless there are exactly three arguments, the first equals "tid", and the other
     * two are non-empty.
     */
    public static void applyTid(@NonNull ParsedRule parsedRule) {
        String[] params = parsedRule.args;
        if (params == null || params.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", params[0])) {
            String key = params[1];
            PrefsStore store = PrefsStore.getInstance(SessionHolder.getInstance().context);
            String value = params[2];
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            store.put(key, value);
        }
    }
}
